/*
 * Runs an article search screen whose query comes from the search bar. Each text change, and the
 * keyboard's search action, sends the trimmed text to search(), which asks the presenter for
 * articles using the current pageSize. The presenter answers through showArticles, which swaps in
 * a new list and adapter, or through showNoResults, which changes only which views are visible.
 * searchText, assets and pageSize hold the state these callbacks share, and tapping a row opens
 * the details screen for the asset at that position. The bound view fields must be set before
 * setUpFragmentUI runs, because it uses mRecyclerView and mSearchView right away.
 */
package com.lorsatix.sg.syviro.ui.prelogin.promotionreseacrh.research.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import articles.ArticleListView;
import articles.ArticleSearchView;

import butterknife.BindView;

import com.lorsatix.javaui.Search;
import com.lorsatix.javaui.prelogin.KeyboardEditText;
import com.lorsatix.sg.syviro.models.prelogin.model.promotionresearch.research.Assets;
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment;
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView;
import com.lorsatix.sg.syviro.ui.prelogin.promotionreseacrh.research.adapter.SearchInsightsAdapter;
import com.lorsatix.sg.syviro.ui.prelogin.promotionreseacrh.research.researchdetails.ResearchDetailsActivity;

import app.syviro.util.SyviroUtils;

import analytics.AnalyticsTracker;

import app.throttle.ThrottledClickListener;

import app.ui.decor.EdgeDividerDecoration;

import listeners.ItemClickListener;

import res.DrawableIds;
import res.LayoutIds;
import res.ViewIds;

import java.util.LinkedList;
import java.util.List;

import scroll.LoadMoreListener;

import logging.Logger;

public final class SearchAllFragment extends AppBaseFragment<ArticleSearchView> implements ArticleListView, ItemClickListener, KeyboardEditText.KeyboardListener {
    private static final String PAGE_INFO_NAME = "pre:news_research:search_results";
    private static final String PAGE_CAT_TYPE_CONTENT = "content - articles";
    private static final String PAGE_CAT_TITLE = "search_results";
    private static final String FORM_NAME_NEWS_RESEARCH = "news_research";
    /**
     * Holds the current results; showArticles hands this same instance to the adapter, so adapter
     * positions index straight into it.
     */
    public LinkedList<Assets> assets;
    /**
     * Starts at 0 and becomes 10 once any results have arrived; search() passes it to the
     * presenter unchanged.
     */
    public int pageSize = 0;
    @BindView(ViewIds.search_bar)
    Search mSearchView;
    /**
     * Last trimmed query; onTextChanged and onEditorAction write it, and load-more and the adapter
     * read it.
     */
    public String searchText;
    public SearchInsightsAdapter insightsAdapter;

    @BindView(ViewIds.search_res_tv)
    AppCompatTextView mSearchResultsTv;
    @BindView(ViewIds.search_res_tv_no)
    AppCompatTextView mNoResulytsTv;
    @BindView(ViewIds.recylerview)
    RecyclerView mRecyclerView;
    @BindView(ViewIds.root_layout)
    LinearLayout mParentLayout;
    @BindView(ViewIds.nested_scroll_view)
    NestedScrollView mNestedScr;
    @BindView(ViewIds.root_layout_eof)
    LinearLayout mFooterLayout;

    // Rejects input containing surrogate characters (e.g. emoji) or paragraph separators
    public InputFilter textFilter = (source, start, end, dest, dstart, dend) -> {
        // Only the characters being inserted (start to end of source) are checked; text already in
        // dest is left alone.
        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));
            if (type == 19 || type == 28) {
                // Returning an empty string drops the whole insertion, so pasting "ab" plus one
                // rejected character inserts nothing at all.
                return "";
            }

        }
        // Null tells the framework to keep the inserted text as it is.
        return null;
    };

    @Override
    public int layoutId() {
        return LayoutIds.fragment_search_all;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        // The load-more listener reruns the current query, so it depends on searchText being set.
        mRecyclerView.addOnScrollListener(scrollListener);
        initSearchView();
    }


    private void initSearchView() {
        // Gives the field focus as soon as the screen opens, so the user can type straight away.
        SyviroUtils.setEditTextFocusable(getContext(), mSearchView.getKeyboardEditText(), true);
        mSearchView.getKeyboardEditText().setOnKeyboardListener(this);
        mSearchView.getKeyboardEditText().setImeActionLabel("Search", EditorInfo.IME_ACTION_SEARCH); //imeActionId type int
        mSearchView.getKeyboardEditText().setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchView.getCloseIv().setImageResource(DrawableIds.ic_icon_back);
        mSearchView.getCloseIv().setOnClickListener(new ThrottledClickListener(view -> onBackClicked(view)));
        mSearchView.getKeyboardEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger.d("beforeTextChanged");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke triggers a presenter call, so typing "abc" sends three searches;
                // text that is only whitespace trims to empty, which hides the cancel control and
                // sends no search.
                searchText = s.toString().trim();
                mSearchView.getCancelTv().setVisibility(searchText.isEmpty() ? View.GONE : View.VISIBLE);
                if (searchText.length() > 0) {
                    search(searchText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Logger.d("afterTextChanged");
            }
        });

        // Any touch on cancel clears the text, and returning false lets the click listener still
        // fire and clear it again.
        mSearchView.getCancelTv().setOnTouchListener((v, __) -> onCancelTouch(v, __));
        mSearchView.getCancelTv().setOnClickListener(new ThrottledClickListener(v -> onCancelClick(v)));

        mSearchView.getKeyboardEditText().setOnTouchListener((v, __) -> onSearchTouch(v,__));

        mSearchView.getKeyboardEditText().setOnEditorActionListener(new ThrottledClickListener((v, __, ___) -> onEditorAction(v, __, ___)));
        mSearchView.getKeyboardEditText().setFilters(new InputFilter[]{textFilter});
    }

    private void onBackClicked(View view) {
        // Focus is dropped before the back stack is popped, so the fragment does not leave the
        // field focused on exit.
        SyviroUtils.setEditTextFocusable(getContext(), mSearchView.getKeyboardEditText(), false);
        new AnalyticsTracker().trackButtonClick("Close", PAGE_INFO_NAME, "btnBack");
        getFragmentManager().popBackStack();
    }

    public final boolean onCancelTouch(View v, MotionEvent event) {
        mSearchView.getKeyboardEditText().setText("");
        // Returning false leaves the event unconsumed, so the click handling still runs.
        return false;
    }

    public final void onCancelClick(View v) {
        mSearchView.getKeyboardEditText().setText("");
    }

    public final boolean onSearchTouch(View v, MotionEvent event) {
        // Returning false keeps normal touch handling, so the cursor still moves to where the user
        // tapped.
        SyviroUtils.setEditTextFocusable(getContext(), mSearchView.getKeyboardEditText(), true);
        return false;
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The keyboard search drops focus and reads the field again instead of trusting
            // searchText.
            SyviroUtils.setEditTextFocusable(getContext(), mSearchView.getKeyboardEditText(), false);
            searchText = mSearchView.getKeyboardEditText().getText().toString().trim();
            if (searchText.length() > 0) {
                search(searchText);
            }
            // True marks the search action as handled; any other action returns false so the
            // default handling runs.
            return true;
        }
        return false;
    }

    @Override
    public void showArticles(List<Assets> aArticles) {
        // Set before the list is built, so every later search, including load-more, asks for 10.
        pageSize = 10;
        hideBaseProgress();
        // The old list is emptied, then replaced by a new LinkedList copied from aArticles, so the
        // presenter's list is not shared.
        if (assets != null)
            assets.clear();
        assets = new LinkedList<>(aArticles);
        // The old adapter is detached before a new one is built, so the view never shows a stale
        // list.
        if (insightsAdapter != null) {
            insightsAdapter = null;
            mRecyclerView.setAdapter(null);
        }
        showResultsLayout();

        // The divider is added only on the first result set; without this check each new result
        // set would stack another divider.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new EdgeDividerDecoration(getContext()));
        }

        // The adapter gets the current query along with the shared assets list.
        insightsAdapter = new SearchInsightsAdapter(assets, searchText, this);
        mRecyclerView.setAdapter(insightsAdapter);
    }

    private void showResultsLayout() {
        mFooterLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mSearchResultsTv.setVisibility(View.VISIBLE);
        mNestedScr.setVisibility(View.VISIBLE);
        mNoResulytsTv.setVisibility(View.GONE);
    }

    private void showNoResultsLayout() {
        // With no results the header and scroll container stay visible while the list and footer
        // are hidden.
        mFooterLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mSearchResultsTv.setVisibility(View.VISIBLE);
        mNestedScr.setVisibility(View.VISIBLE);
        mNoResulytsTv.setVisibility(View.VISIBLE);
    }

    @Override
    public TransitionView.Transition getViewTransition() {
        return TransitionView.Transition.HORIZONTAL;
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Page-view analytics are sent on every resume, not only the first one.
        new AnalyticsTracker.TrackerBuilder().put("app.page.category.pageType", PAGE_CAT_TYPE_CONTENT)
                .put("app.page.pageInfo.pageName", PAGE_INFO_NAME)
                .put("app.page.category.pageTitle", PAGE_CAT_TITLE)
                .put("app.page.category.subCategory1", FORM_NAME_NEWS_RESEARCH)
                .put("app.page.category.subCategory2", FORM_NAME_NEWS_RESEARCH)
                .build().trackWithoutContext(true);
    }

    public LoadMoreListener scrollListener = new LoadMoreListener() {
        @Override
        public void onLoadMore() {
            if (searchText.length() > 0) {
                search(searchText);
            }
        }
    };

    public final void search(String textToSearch) {
        Logger.d("SearchAllFragment search text =" + textToSearch);
        // The presenter gets both the query and pageSize; results come back through showArticles
        // or showNoResults.
        presenter.searchArticles(textToSearch, pageSize);
    }


    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), ResearchDetailsActivity.class);
        // The adapter position indexes assets, which is the same list the adapter holds.
        intent.putExtra("asset", assets.get(position));
        startActivity(intent);
    }

    @Override
    public void onKeyboardFocusChanged(KeyboardEditText editText, boolean isFocus) {
        // The cursor is shown only while the field has focus.
        editText.setCursorVisible(isFocus);
    }

    @Override
    public void showNoResults() {
        // The old adapter and the assets list are left in place; only the layout visibility
        // changes.
        showNoResultsLayout();
    }

}
