package com.lorsatix.sg.iwapplib.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.lorsatix.sg.iwuicomps.parallaxviewpager.ParallaxFragmentPagerAdapter;
import com.lorsatix.sg.iwuicomps.parallaxviewpager.ParallaxViewPagerChangeListener;

/**
 * Base of the iWealth screens with a header over tabbed pages (the parallax view pager): the
 * screen sets the sizes (initValues), the pages (setupAdapter) and how the header follows them.
 * The header's offset is kept across recreation under "header_translation_y".
 */
public abstract class ParallaxViewPagerBaseActivity extends WealthBaseActivity {

    public static final String TAG = "ParallaxViewPager";

    protected ViewPager mViewPager;
    protected ParallaxFragmentPagerAdapter mAdapter;
    protected View mHeader;
    protected int mHeaderHeight;
    protected int mMinHeaderHeight;
    protected int mMinHeaderTranslation;
    protected int mNumFragments;
    /** The page showing now. */
    protected int selectedPosition;

    public abstract void initValues();

    public abstract void setupAdapter();

    public abstract ParallaxViewPagerChangeListener getViewPagerChangeListener();

    /**
     * Moves the header for the page scrolled to scrollPosition.
     */
    public abstract void scrollHeader(int scrollPosition);

    /**
     * Records the page the customer moved to.
     */
    public void selectedPagePosition(int position) {
        selectedPosition = position;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mHeader != null) {
            outState.putFloat("header_translation_y", mHeader.getTranslationY());
        }
    }
}
