/*
 * Shows a bank list built from its own copy of the items. Each row is a padded TextView made in
 * code. A tap reports the item's value as the name, its key as the code, and the row's current
 * adapter position to the listener. setItems replaces the copy and redraws every row.
 */
package ak0;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.adapters.model.DropDownItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists banks by name; tapping one reports its name, code and position in the list shown.
 */
public class BankListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the tapped bank.
     */
    public interface OnBankSelectedListener {
        void onBankSelected(String name, String code, int position);
    }

    /**
     * This is the adapter's own copy, so later changes to the list a caller passed in do not show
     * until setItems is called again.
     */
    private final List<DropDownItem> items = new ArrayList<>();
    private final OnBankSelectedListener listener;

    public BankListAdapter(List<DropDownItem> items, OnBankSelectedListener listener) {
        this.listener = listener;
        setItems(items);
    }

    /**
     * Replaces the banks shown (e.g. with the ones matching a search).
     */
    public void setItems(List<DropDownItem> newItems) {
        items.clear();
        // A null list leaves the adapter empty.
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Converts 16dp to pixels; for example, at a display density of 2 the padding is 32
        // pixels.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                parent.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The class is subclassed anonymously because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DropDownItem item = items.get(position);
        ((TextView) holder.itemView).setText(item.getValue());
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the row is tapped, not when it is bound, because rows can
            // move after binding; a row no longer in the adapter gives NO_POSITION, and that tap
            // is ignored.
            int index = holder.getAdapterPosition();
            if (listener != null && index != RecyclerView.NO_POSITION) {
                listener.onBankSelected(item.getValue(), item.getKey(), index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
