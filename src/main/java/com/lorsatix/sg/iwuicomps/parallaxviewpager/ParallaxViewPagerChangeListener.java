package com.lorsatix.sg.iwuicomps.parallaxviewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the parallax header in place while the pages under it are swiped: the header comes back
 * into full view when another page is selected, since that page starts at its top.
 */
public class ParallaxViewPagerChangeListener implements ViewPager.OnPageChangeListener {

    protected final ViewPager viewPager;
    protected final ParallaxFragmentPagerAdapter adapter;
    protected final View header;

    public ParallaxViewPagerChangeListener(ViewPager viewPager, ParallaxFragmentPagerAdapter adapter, View header) {
        this.viewPager = viewPager;
        this.adapter = adapter;
        this.header = header;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (header != null) {
            header.animate().translationY(0).setDuration(150).start();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
