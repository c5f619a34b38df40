package com.lorsatix.javaui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs over swipeable pages: a tab strip with one titled tab per page, above the pager that
 * holds the pages' fragments.
 */
public class PageTabs extends LinearLayout {

    private final TabLayout tabLayout;
    private final ViewPager viewPager;

    public PageTabs(Context context) {
        this(context, null);
    }

    public PageTabs(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabLayout = new TabLayout(context);
        addView(tabLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        viewPager = new ViewPager(context);
        viewPager.setId(generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Shows one tab per title, each with the fragment at the same index.
     */
    public void setAdapter(final String[] titles, final List<Fragment> fragments, FragmentManager fragmentManager) {
        final List<Fragment> pages = new ArrayList<>(fragments);
        viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position < titles.length ? titles[position] : null;
            }
        });
    }

    /**
     * Shows one tab per title with the fragment at the same index, in the fragment manager of
     * the activity that holds this view.
     */
    public void setAdapter(String[] titles, List<Fragment> fragments) {
        setAdapter(titles, fragments, ((FragmentActivity) getContext()).getSupportFragmentManager());
    }

    /** Shows one tab per title with the fragment at the same index, in the given manager. */
    public void setupTabs(FragmentManager fragmentManager, String[] titles, ArrayList<Fragment> fragments) {
        setAdapter(titles, fragments, fragmentManager);
    }

    /** Shows the tab strip above the pages. */
    public void showTabs() {
        tabLayout.setVisibility(VISIBLE);
    }

    /** Selects the page (and its tab) at the given index. */
    public void setDefault(int position) {
        viewPager.setCurrentItem(position);
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPager.addOnPageChangeListener(listener);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }
}
