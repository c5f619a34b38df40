/*
 * Shows each period as a single-choice row and checks the one whose key equals the stored selected
 * key. Tapping a row stores its key and rebinds every row so that only that row is checked, then
 * tells the optional listener which period was picked. setSelectedKey can also be called directly
 * to preset or clear the check, and that call does not reach the listener.
 */
package adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.solvaza.models.common.KeyValuePair;

import java.util.List;

/**
 * The placement periods of a fixed deposit, one checkable row each; the selected period is
 * checked.
 */
public class PlacementPeriodAdapter extends RecyclerView.Adapter<PlacementPeriodAdapter.PeriodViewHolder> {

    private final Context context;
    private final List<KeyValuePair> periods;
    private PlacementPeriodAdapterListener listener;
    /**
     * Null until set. No row is checked then, unless a period's key is also null, since
     * TextUtils.equals treats two nulls as equal.
     */
    private String selectedKey;

    public PlacementPeriodAdapter(Context context, List<KeyValuePair> periods) {
        this.context = context;
        this.periods = periods;
    }

    public void setListener(PlacementPeriodAdapterListener listener) {
        this.listener = listener;
    }

    public void setSelectedKey(String selectedKey) {
        this.selectedKey = selectedKey;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PeriodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        return new PeriodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PeriodViewHolder holder, int position) {
        KeyValuePair period = periods.get(position);
        holder.periodView.setText(period.getValue());
        holder.periodView.setChecked(TextUtils.equals(period.getKey(), selectedKey));
        holder.itemView.setOnClickListener(v -> onPeriodClicked(period));
    }

    private void onPeriodClicked(KeyValuePair period) {
        // The stored key changes before the listener is told, so a listener that reads or resets
        // the selection works on the new state.
        setSelectedKey(period.getKey());
        if (listener != null) {
            listener.onPeriodSelected(period);
        }
    }

    @Override
    public int getItemCount() {
        // A null period list shows no rows.
        return periods == null ? 0 : periods.size();
    }

    static class PeriodViewHolder extends RecyclerView.ViewHolder {

        final CheckedTextView periodView;

        PeriodViewHolder(View itemView) {
            super(itemView);
            // The root of simple_list_item_single_choice is a CheckedTextView with the id text1,
            // which is what this lookup finds.
            periodView = itemView.findViewById(android.R.id.text1);
        }
    }

    public interface PlacementPeriodAdapterListener {
        void onPeriodSelected(KeyValuePair keyValuePair);
    }
}
