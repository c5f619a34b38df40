/*
 * Shows a list of categories in a RecyclerView, narrows it by a name search and lets the user
 * check exactly one. Two lists are kept: categories is the full set and categoriesList is what is
 * displayed. Both start as the same list, and each filter result replaces only the displayed one.
 * Each row picks its layout by whether it has a parent category id, and a click moves the check
 * mark in both lists before notifying the supplied listener. getCheckedCategory reads the full
 * list, so a selection is still found while the search hides it.
 */
package com.lorsatix.sg.syviro.ui.dashboard.home.adapters.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.throttle.ThrottledClickListener;

import utils.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.ChildCategoriesItem;

import res.LayoutIds;
import res.ViewIds;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

public class SearchCategoryAdapter extends RecyclerView.Adapter<SearchCategoryAdapter.ViewHolder> implements Filterable {

    /**
     * Created once in the constructor; getFilter always hands out this same instance.
     */
    public SearchCategoryAdapter.CategoryFilter filter;
    /**
     * Displayed rows; every position-based method indexes this list, not the full one.
     */
    public List<ChildCategoriesItem> categoriesList;
    /**
     * Full unfiltered list; each search starts from it again, so narrowing never compounds.
     */
    public List<ChildCategoriesItem> categories;
    /**
     * May be null; the click handler checks before calling it.
     */
    public AdapterView.OnItemClickListener itemClickListener;

    public SearchCategoryAdapter(List<ChildCategoriesItem> categories,
                                 AdapterView.OnItemClickListener itemClickListener) {
        this.categories = categories;
        this.categoriesList = categories;
        this.itemClickListener = itemClickListener;
        filter = new CategoryFilter();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so a search with fewer matches shrinks the row count.
        return categoriesList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Items without a parent category are main categories (100), the rest sub categories (101)
        if (!categoriesList.isEmpty() && StringUtils.isEmpty(categoriesList.get(position).getParentCategoryID())) {
            return 100;
        }
        return 101;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Guards against binding from an empty list.
        if (!categoriesList.isEmpty()) {
            ChildCategoriesItem item = categoriesList.get(position);
            // Both view types bind the same way; they differ only in the layout chosen in
            // onCreateViewHolder, and the default branch is not reached because getItemViewType
            // returns only 100 or 101.
            switch (getItemViewType(position)) {
                case 100:
                    holder.tvText.setText(item.getCategoryName());
                    holder.bind(item);
                    break;
                case 101:
                    Logger.debug("item type sub on bind");
                    holder.tvText.setText(item.getCategoryName());
                    holder.bind(item);
                    break;
                default:
                    holder.tvText.setText("");
                    break;
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // viewType comes from getItemViewType: 100 inflates the main category row, and anything
        // else inflates the sub category row.
        switch (viewType) {
            case 100:
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_list_main_category, parent, false);
                return new ViewHolder(view);
            case 101:
                Logger.debug("item type sub on create");
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_list_sub_category, parent, false);
                return new ViewHolder(view);
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_list_sub_category, parent, false);
                return new ViewHolder(view);
        }
    }

    /**
     * Returns the first checked item of the full list, or null when none is checked.
     */
    public ChildCategoriesItem getCheckedCategory() {
        for (ChildCategoriesItem category :
                categories) {
            if (category.isChecked()) {
                return category;
            }
        }
        return null;
    }


    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the UI
     * thread.
     */
    public class CategoryFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            List<ChildCategoriesItem> tempList;
            // An empty or null query returns the full list itself rather than a copy.
            if (StringUtils.isEmpty(constraint)) {
                tempList = categories;
            } else {
                tempList = new ArrayList<ChildCategoriesItem>();
                for (ChildCategoriesItem category :
                        categories) {
                    // Case-insensitive substring match, e.g. query "DIN" keeps a category named
                    // "Dining Out" because "dining out" contains "din".
                    if (category.getCategoryName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        tempList.add(category);
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = tempList;
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // Swapping the displayed list and redrawing everything is what makes the search
            // visible.
            categoriesList = (ArrayList<ChildCategoriesItem>) results.values;
            notifyDataSetChanged();
        }
    }

    /**
     * One holder class serves both row layouts.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.tv_text)
        AppCompatTextView tvText;
        @BindView(ViewIds.image_tick)
        ImageView ivTick;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ChildCategoriesItem item) {
            // The listener is set on every bind so it captures the item now shown in this recycled
            // row; the throttled wrapper limits rapid repeat clicks.
            itemView.setOnClickListener(new ThrottledClickListener(v -> onCategoryClicked(item, v)));
            // INVISIBLE rather than GONE keeps the tick's space, so rows stay aligned whether
            // checked or not.
            ivTick.setVisibility(item.isChecked() ? View.VISIBLE : View.INVISIBLE);
        }

        /**
         * Single selection: every item equal to the clicked one is checked and all others are
         * cleared, first in the displayed list, then in the full list, so hidden items lose an
         * older check too.
         */
        public final void onCategoryClicked(ChildCategoriesItem item, View v) {
            for (ChildCategoriesItem category :
                    categoriesList) {
                if (category.equals(item))
                    category.setChecked(true);
                else
                    category.setChecked(false);
            }
            item.setChecked(item.isChecked());

            for (ChildCategoriesItem category :
                    categories) {
                if (category.equals(item))
                    category.setChecked(true);
                else
                    category.setChecked(false);
            }

            // Redraws every displayed row so the previously checked row hides its tick.
            notifyItemRangeChanged(0, categoriesList.size());
            if (itemClickListener != null) {
                try {
                    // The listener gets a null parent, this row's adapter position and id 0; any
                    // exception it throws is logged and not passed on.
                    itemClickListener.onItemClick(null, this.itemView, getAdapterPosition(), 0);
                } catch (Exception e) {
                    Logger.error(e);
                }
            }
        }
    }
}
