/*
 * Binds a list of strings to rows of a RecyclerView and filters them through an
 * android.widget.Filter. The constructor copies the source list into originalItems. The visible
 * items list starts empty and is refilled only by publishResults, so nothing shows until a query
 * has been filtered. performFiltering builds the list of matches, and publishResults swaps it into
 * items and refreshes the whole list. Row taps go to itemClickListener with the row's text.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.managelimits.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import logging.Logger;

import res.LayoutIds;
import res.ViewIds;

import app.throttle.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ItemViewHolder>
        implements Filterable {

    /**
     * Visible rows; publishResults clears and refills this list in place.
     */
    public List<String> items = new ArrayList<>();
    /**
     * Full copy of the constructor list; every search scans it.
     */
    public List<String> originalItems;
    public ItemClickListener itemClickListener;

    public Filter filter = new Filter() {

        @Override
        public Filter.FilterResults performFiltering(CharSequence charSequence) {
            List<String> filteredList = new ArrayList<>();
            // A null or empty query yields an empty result, which hides every row.
            if (charSequence == null || charSequence.length() == 0) {
                Logger.info("do nothing here");
            } else {
                // Case-insensitive substring match on the trimmed query: with items Daily Limit
                // and Overseas, the query " LIM" becomes "lim" and keeps only Daily Limit, while a
                // query of spaces trims to empty and matches every item.
                String filterKey = charSequence.toString().toLowerCase().trim();
                for (String item : originalItems) {
                    if (item.toLowerCase().contains(filterKey)) {
                        filteredList.add(item);
                    }
                }
            }

            Filter.FilterResults results = new Filter.FilterResults();
            results.values = filteredList;

            return results;
        }

        @Override
        public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
            items.clear();
            items.addAll((List<String>) filterResults.values);
            notifyDataSetChanged();
        }
    };

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(ViewIds.textView);
        }

    }

    public SearchAdapter(List<String> list) {
        originalItems = new ArrayList<>(list);
    }

    // Filterable interface
    @Override
    public Filter getFilter() {
        return filter;
    }

    // RecyclerView.Adapter
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.textView.setText(items.get(position));
        // The click looks up the text by the position bound here; itemClickListener must be set
        // before any tap.
        holder.itemView.setOnClickListener(new ThrottledClickListener(view -> itemClickListener.onClick(items.get(position))));
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(LayoutIds.search_single_item, viewGroup, false);
        return new ItemViewHolder(v);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Callback interface for item click event.
     */
    public interface ItemClickListener {

        /**
         * Click callback.
         *
         * @param item Clicked item text.
         */
        void onClick(String item);
    }
}
