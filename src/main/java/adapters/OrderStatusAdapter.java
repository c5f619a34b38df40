/*
 * Keeps its own copy of the orders and uses a null entry at the end as the loading row. View type,
 * binding and removal all test for that null. Paging is driven from outside: addLoadingItem while
 * a page is fetched, removeLoadingItem when the fetch ends, then addItems with the new page. Order
 * rows inflate a layout and fill six text views from the model on each bind. Taps go to an
 * optional listener, and a JSONException it throws is logged rather than passed on.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.solvaza.models.oet.trade.model.OrderStatusItemModel;
import com.lorsatix.sg.syviro.R;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import org.json.JSONException;

/**
 * The order status list: one row an order (name, status, action, type, quantity filled, price and
 * date), and a loading row at the end while the next page loads.
 */
public class OrderStatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A tap on an order's row, with the row's position in the list.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, OrderStatusItemModel item, int position) throws JSONException;
    }

    private static final int TYPE_ORDER = 0;
    private static final int TYPE_LOADING = 1;

    private final Context context;
    /** The rows; null stands for the loading row. */
    private final List<OrderStatusItemModel> items = new ArrayList<>();
    private OnItemClickListener listener;

    public OrderStatusAdapter(Context context, List<OrderStatusItemModel> items) {
        this.context = context;
        // Copied into the adapter's own list, so later changes to the caller's list are not shown.
        this.items.addAll(items);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Appended at the end; if the loading row is still there, the new orders go after it, so
     * removeLoadingItem comes first.
     */
    public void addItems(List<OrderStatusItemModel> more) {
        int start = items.size();
        items.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    public void addLoadingItem() {
        // Always appended last, e.g. with 20 orders the loading row is at position 20.
        items.add(null);
        notifyItemInserted(items.size() - 1);
    }

    public void removeLoadingItem() {
        int last = items.size() - 1;
        // Only a null last entry is removed, so the call does nothing on an empty list or when no
        // loading row is shown.
        if (last >= 0 && items.get(last) == null) {
            items.remove(last);
            notifyItemRemoved(last);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? TYPE_LOADING : TYPE_ORDER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The loading row is a bare TextView built in code; order rows use the inflated layout.
        if (viewType == TYPE_LOADING) {
            TextView loading = new TextView(context);
            loading.setText(R.string.oet_order_status_loading);
            return new RecyclerView.ViewHolder(loading) {
            };
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_oet_order_status, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderStatusItemModel item = items.get(position);
        if (item == null) {
            // The loading row's text is set when it is created, so there is nothing to bind.
            return;
        }
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_order_name)).setText(item.getOrderName());
        ((TextView) view.findViewById(R.id.tv_order_status)).setText(item.getOrderStatus());
        ((TextView) view.findViewById(R.id.tv_order_action)).setText(item.getActionTakenValue() + " " + item.getOrderTypeValue());
        ((TextView) view.findViewById(R.id.tv_order_quantity)).setText(item.getQuantityFilledLabel() + " " + item.getQuantityFilledValue());
        ((TextView) view.findViewById(R.id.tv_order_price)).setText(item.getOrderPriceLabel() + " " + item.getOrderPriceCurrValue() + " " + item.getOrderPriceValue());
        ((TextView) view.findViewById(R.id.tv_order_date)).setText(item.getOrderDate());
        view.setOnClickListener(v -> {
            if (listener != null) {
                try {
                    // getAdapterPosition is read at tap time, so it reflects rows added or removed
                    // since binding; it is -1 if the row is no longer in the adapter.
                    listener.onItemClick(v, item, holder.getAdapterPosition());
                } catch (JSONException e) {
                    // onItemClick declares JSONException, so a failure in the listener ends here
                    // and the tap has no further effect.
                    Logger.error(e);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
