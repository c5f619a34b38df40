/*
 * Backs a RecyclerView of radio buttons, one per filter option of the chosen list, with each row's
 * check taken from that option's own selected state. The list is fixed when the adapter is built.
 * A tap only reports the option's id, text and current position, so changing which option is
 * selected, and refreshing the rows, is left to the listener.
 */
package filteradapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.solvaza.framework.LayoutIds;
import com.lorsatix.sg.solvaza.framework.SettingsIds;
import com.lorsatix.sg.solvaza.models.more.garsara.response.FilterOption;
import com.lorsatix.sg.solvaza.models.more.garsara.response.Filters;

import java.util.Collections;
import java.util.List;

/**
 * Lists the filters of one alert list, the picked one checked: the fyi filters for alert type "I"
 * (any case), the fya filters for every other type. A tap reports the filter to the listener.
 */
public class NotificationFilterAdapter extends RecyclerView.Adapter<NotificationFilterAdapter.FilterViewHolder> {

    /**
     * Told of the filter the customer taps, with its place in the list.
     */
    public interface OnFilterItemSelectedListener {
        void onFilterItemSelected(String id, String desc, int position);
    }

    public final List<FilterOption> options;
    public final OnFilterItemSelectedListener listener;

    public NotificationFilterAdapter(Filters filters, String alertType, OnFilterItemSelectedListener listener) {
        if (filters == null) {
            this.options = Collections.emptyList();
        } else {
            // A null alert type fails the case-insensitive match and gets the fya list; for
            // example "i" gives fyi, while "F" or null gives fya.
            this.options = "I".equalsIgnoreCase(alertType) ? filters.getFyi() : filters.getFya();
        }
        this.listener = listener;
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_filter_selection, parent, false);
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        final FilterOption option = options.get(position);
        holder.option.setText(option.getDesc());
        // Set on every bind because a recycled holder keeps the previous row's checked state.
        holder.option.setChecked(option.isSelected());
        holder.option.setOnClickListener(v -> {
            // The position is read at tap time rather than at bind time, since rows can move after
            // binding. NO_POSITION means the row is no longer in the adapter, so the tap is
            // dropped.
            int adapterPosition = holder.getAdapterPosition();
            if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                listener.onFilterItemSelected(option.getId(), option.getDesc(), adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public static class FilterViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatRadioButton option;

        public FilterViewHolder(View itemView) {
            super(itemView);
            option = itemView.findViewById(SettingsIds.rb_filter_option);
        }
    }
}
