package com.xwray.groupie;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * Stand-in for Groupie's Item (Groupie is not served here): one row of a GroupAdapter, which is
 * a group of itself. The row's layout is its view type; bind fills the holder's view.
 */
public abstract class Item<VH extends GroupieViewHolder> implements Group {

    private final long id;

    public Item() {
        this(View.NO_ID);
    }

    public Item(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    @LayoutRes
    public abstract int getLayout();

    public abstract void bind(@NonNull VH viewHolder, int position);

    /** Makes the holder for a view inflated from getLayout(). */
    @SuppressWarnings("unchecked")
    @NonNull
    public VH createViewHolder(@NonNull View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        return this;
    }
}
