/*
 * Builds one tab per ViewPager page inside a horizontal LinearLayout in this scroll view. The tabs
 * are equally weighted and each shows the adapter's page title. An inner listener on the pager
 * marks the selected page's tab and scrolls to it. It then forwards every page callback to the
 * listener given to setOnPageChangeListener. Tabs are made only in setViewPager, so
 * setCustomTabView and the pager's adapter must be set before that call.
 */
package com.lorsatix.sg.iwuicomps.parallaxviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The row of tabs over a ViewPager, one per page with the page's title: tapping a tab shows its
 * page, and the selected page's tab is marked selected. Page changes are passed on to the
 * listener set with {@link #setOnPageChangeListener}.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * This is the scroll view's only child, and tab i is child i, which markSelected relies on.
     */
    private final LinearLayout tabStrip;
    /**
     * Zero, the default, means each tab is a bare TextView rather than an inflated layout.
     */
    private int tabViewLayoutId;
    private int tabViewTextViewId;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * A single instance is kept so it can be removed from the previous pager when another one is
     * set.
     */
    private final InternalPageChangeListener internalPageChangeListener = new InternalPageChangeListener();

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill-viewport stretches the strip to this view's width, so the weighted tabs spread
        // across it when they fit.
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Each tab is made from this layout, its title shown in the view with textViewId.
     */
    public void setCustomTabView(int layoutResId, int textViewId) {
        this.tabViewLayoutId = layoutResId;
        this.tabViewTextViewId = textViewId;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /**
     * Makes the tabs of the pager's pages and follows its page changes.
     */
    public void setViewPager(ViewPager viewPager) {
        // Clearing the tabs and detaching from the old pager first keeps a repeated call from
        // doubling the tabs or leaving the old pager driving the marks.
        tabStrip.removeAllViews();
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(internalPageChangeListener);
        }
        this.viewPager = viewPager;
        // A null pager leaves an empty strip with no listener attached.
        if (viewPager == null) {
            return;
        }
        viewPager.addOnPageChangeListener(internalPageChangeListener);
        populateTabStrip();
    }

    private void populateTabStrip() {
        PagerAdapter adapter = viewPager.getAdapter();
        // With no adapter no tabs are made, although the listener stays attached; tabs are not
        // rebuilt later.
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView;
            TextView titleView;
            if (tabViewLayoutId != 0) {
                tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
                // If the layout lacks textViewId, titleView is null and the tab shows no title;
                // the null check below handles this.
                titleView = tabView.findViewById(tabViewTextViewId);
            } else {
                titleView = new TextView(getContext());
                tabView = titleView;
            }
            if (titleView != null) {
                titleView.setText(adapter.getPageTitle(i));
            }
            // The loop index is copied into a final local so each click lambda keeps its own page.
            final int position = i;
            tabView.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // Width 0 with weight 1 gives each tab an equal share; for example, three tabs in 900
            // px get 300 px each.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            tabStrip.addView(tabView, params);
        }
        // The pager's current page is marked now, because onPageSelected reports only later
        // changes.
        markSelected(viewPager.getCurrentItem());
    }

    /**
     * Clears every other tab's selected state, so at most one tab is marked. A position outside
     * the strip marks none, and getChildAt then returns null, so the scroll is skipped.
     */
    private void markSelected(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(i == position);
        }
        View selected = tabStrip.getChildAt(position);
        if (selected != null) {
            // Scrolls so that the selected tab's left edge lines up with the view's left edge.
            smoothScrollTo(selected.getLeft(), 0);
        }
    }

    /**
     * Passes all three callbacks on to pageChangeListener when one is set. Only onPageSelected
     * first updates the tabs.
     */
    private class InternalPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            markSelected(position);
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }
    }
}
