package com.lorsatix.sg.solvaza.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for more rows (loadMore) when a list scrolled by the person reaches its last row, unless a
 * page is loading already.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager layoutManager;
    private int previousCount;

    public EndlessScrollListener(LinearLayoutManager layoutManager, int currentItemsCount) {
        this.layoutManager = layoutManager;
        this.previousCount = currentItemsCount - 1;
    }

    public abstract void loadMore();

    public abstract boolean isLoading();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int count = layoutManager.getItemCount();
        if (isLoading() || count <= previousCount) {
            return;
        }
        if (layoutManager.findLastVisibleItemPosition() >= count - 1) {
            previousCount = count;
            loadMore();
        }
    }
}
