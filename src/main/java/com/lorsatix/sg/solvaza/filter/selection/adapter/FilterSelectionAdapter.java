package com.lorsatix.sg.solvaza.filter.selection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.sg.solvaza.filter.selection.models.FilterModel;
import com.lorsatix.sg.solvaza.framework.LayoutIds;
import com.lorsatix.sg.solvaza.framework.SettingsIds;

import java.util.List;

/**
 * Lists the options of one filter with the selected one checked. A tap checks the tapped option
 * and reports it, with this list's type, to the listener.
 */
public class FilterSelectionAdapter extends RecyclerView.Adapter<FilterSelectionAdapter.FilterViewHolder> {

    /**
     * Which filter list an adapter shows; reported back with every selection.
     */
    public enum FilterType {
        FILTER1
    }

    /**
     * Told of every option the customer taps.
     */
    public interface OnFilterSelectedListener {
        void onFilterItemSelected(FilterModel selectedFilter, FilterType type);
    }

    public final Context context;
    public final FilterType filterType;
    public final List<FilterModel> filters;
    public FilterModel selectedFilter;
    public OnFilterSelectedListener listener;

    public FilterSelectionAdapter(Context context, FilterType filterType, List<FilterModel> filters, FilterModel selectedFilter) {
        this.context = context;
        this.filterType = filterType;
        this.filters = filters;
        this.selectedFilter = selectedFilter;
    }

    public void setOnFilterSelectedListener(OnFilterSelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.item_filter_selection, parent, false);
        return new FilterViewHolder(view);
    }

    /**
     * Options are matched by id, so a selected option that came through a parcel is still found.
     */
    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        final FilterModel filter = filters.get(position);
        holder.option.setText(filter.getFilterName());
        holder.option.setChecked(selectedFilter != null && filter.getFilterId() != null
                && filter.getFilterId().equals(selectedFilter.getFilterId()));
        holder.option.setOnClickListener(v -> {
            selectedFilter = filter;
            notifyDataSetChanged();
            if (listener != null) {
                listener.onFilterItemSelected(filter, filterType);
            }
        });
    }

    @Override
    public int getItemCount() {
        return filters == null ? 0 : filters.size();
    }

    public static class FilterViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatRadioButton option;

        public FilterViewHolder(View itemView) {
            super(itemView);
            option = itemView.findViewById(SettingsIds.rb_filter_option);
        }
    }
}
