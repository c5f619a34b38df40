package com.lorsatix.javaui.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list of search results with an index of first letters at its side (tapping a letter scrolls
 * to its first result) and a place for the empty state. The index is hidden while a search text
 * is entered, and when disabled.
 */
public class IndexableRecyclerView extends LinearLayout {

    private final RecyclerView recyclerView;
    private final FrameLayout emptyContainer;
    private final LinearLayout indexColumn;
    private boolean indexerDisabled;
    private boolean searching;

    public IndexableRecyclerView(Context context) {
        this(context, null);
    }

    public IndexableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        FrameLayout listArea = new FrameLayout(context);
        recyclerView = new RecyclerView(context);
        listArea.addView(recyclerView);
        emptyContainer = new FrameLayout(context);
        listArea.addView(emptyContainer);
        addView(listArea, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        indexColumn = new LinearLayout(context);
        indexColumn.setOrientation(VERTICAL);
        addView(indexColumn, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(SearchResultAdapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    public boolean isIndexerDisabled() {
        return indexerDisabled;
    }

    public void setDisableIndexer(boolean disabled) {
        indexerDisabled = disabled;
        showIndex();
    }

    /**
     * Shows the empty view in place of the list, or the list when emptyView is null; a blank
     * search text also brings the index back.
     */
    public void updateEmptyState(View emptyView, boolean isTextSearched) {
        emptyContainer.removeAllViews();
        if (emptyView != null) {
            if (emptyView.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            emptyContainer.addView(emptyView);
        }
        recyclerView.setVisibility(emptyView == null ? VISIBLE : GONE);
        searching = !isTextSearched;
        showIndex();
    }

    /** Hides the index while a search text is entered. */
    public void onSearchTextChanged(boolean isEmpty) {
        searching = !isEmpty;
        showIndex();
    }

    private void showIndex() {
        indexColumn.removeAllViews();
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (indexerDisabled || searching || !(adapter instanceof SearchResultAdapter)) {
            indexColumn.setVisibility(GONE);
            return;
        }
        final SearchResultAdapter<?> results = (SearchResultAdapter<?>) adapter;
        List<String> sections = results.getSections();
        for (int i = 0; i < sections.size(); i++) {
            final int section = i;
            TextView letter = new TextView(getContext());
            letter.setText(sections.get(i));
            letter.setOnClickListener(v -> recyclerView.scrollToPosition(results.getPositionForSection(section)));
            indexColumn.addView(letter);
        }
        indexColumn.setVisibility(VISIBLE);
    }
}
