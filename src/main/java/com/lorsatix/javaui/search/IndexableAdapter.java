package com.lorsatix.javaui.search;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of an indexed list: each row's view holder and the index letter an item is listed
 * under.
 *
 * @param <T> the listed item
 */
public abstract class IndexableAdapter<T> {

    public final List<T> dataList;

    public IndexableAdapter(List<T> dataList) {
        this.dataList = new ArrayList<>(dataList);
    }

    public abstract ItemViewHolder<T> createViewHolder(@NonNull View itemView, @NonNull ViewGroup parent, int viewType);

    /**
     * The index letter the item is listed under.
     */
    public abstract char getSectionKey(T data);

    /**
     * The letters the index shows.
     */
    public abstract CharSequence getSectionLetters();

    /**
     * A row of the list, showing one item.
     */
    public abstract static class ItemViewHolder<T> extends RecyclerView.ViewHolder {

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract void bind(T data);
    }
}
