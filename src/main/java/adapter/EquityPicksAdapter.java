package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.solvaza.models.oet.trade.model.equityinsights.EquitiesExcelDatum;
import com.lorsatix.sg.syviro.R;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import org.json.JSONException;

/**
 * The bank's equity picks: one row a pick (its name and ticker, the date and price it was picked
 * at, and its target price); a tap on a row hands the pick to the listener set.
 */
public class EquityPicksAdapter extends RecyclerView.Adapter<EquityPicksAdapter.PickViewHolder> {

    /** A tap on a pick, with its position in the list. */
    public interface EquityPickListener {
        void onEquityPickSelected(View view, EquitiesExcelDatum item, int position);
    }

    /** A tap on a pick, as the picks' own screens take it. */
    public interface OnItemClickListener {
        void onItemClick(View view, EquitiesExcelDatum item, int position) throws JSONException;
    }

    static class PickViewHolder extends RecyclerView.ViewHolder {
        PickViewHolder(View view) {
            super(view);
        }
    }

    private final Context context;
    private final List<EquitiesExcelDatum> items = new ArrayList<>();
    /** Whether the rows show the pick's status (the picks screens) or not (the trade tab). */
    private final boolean showStatus;
    /** The Singapore picks (true) or the global ones. */
    private final boolean singapore;
    /** Open picks (bought) show their target price; closed ones their status. */
    private final boolean bought;
    private EquityPickListener listener;
    private OnItemClickListener itemClickListener;

    public EquityPicksAdapter(Context context, List<EquitiesExcelDatum> items, Boolean showStatus, Boolean singapore, Boolean bought) {
        this.context = context;
        if (items != null) {
            this.items.addAll(items);
        }
        this.showStatus = Boolean.TRUE.equals(showStatus);
        this.singapore = Boolean.TRUE.equals(singapore);
        this.bought = Boolean.TRUE.equals(bought);
    }

    public void setListener(EquityPickListener listener) {
        this.listener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public boolean isSingapore() {
        return singapore;
    }

    @NonNull
    @Override
    public PickViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PickViewHolder(LayoutInflater.from(context).inflate(R.layout.item_equity_pick, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PickViewHolder holder, int position) {
        EquitiesExcelDatum item = items.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_pick_name)).setText(item.getStockName() + " (" + item.getTickerSymbol() + ")");
        ((TextView) view.findViewById(R.id.tv_pick_entry)).setText(context.getString(R.string.equity_pick_entry,
                item.getEntryDate(), item.getCcyCode(), item.getEntryPrice()));
        TextView extra = view.findViewById(R.id.tv_pick_target);
        if (bought && !TextUtils.isEmpty(item.getTargetPrice())) {
            extra.setText(context.getString(R.string.equity_pick_target, item.getCcyCode(), item.getTargetPrice()));
        } else if (showStatus) {
            extra.setText(item.getStatus());
        } else {
            extra.setText("");
        }
        view.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (listener != null) {
                listener.onEquityPickSelected(v, item, at);
            }
            if (itemClickListener != null) {
                try {
                    itemClickListener.onItemClick(v, item, at);
                } catch (JSONException e) {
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
