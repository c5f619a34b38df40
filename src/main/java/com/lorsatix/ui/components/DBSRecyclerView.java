/*
 * Recycler list whose direction is chosen in code; setRecyclerViewAdapter only forwards to
 * setAdapter.
 */
package com.lorsatix.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list laid out in one direction (setOrientation: RecyclerView.VERTICAL or HORIZONTAL).
 */
public class DBSRecyclerView extends RecyclerView {

    public DBSRecyclerView(Context context) {
        super(context);
    }

    public DBSRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOrientation(int orientation) {
        // Each call installs a new, non-reversed LinearLayoutManager; a RecyclerView without a
        // layout manager lays out no items.
        setLayoutManager(new LinearLayoutManager(getContext(), orientation, false));
    }

    public void setRecyclerViewAdapter(RecyclerView.Adapter<?> adapter) {
        setAdapter(adapter);
    }
}
