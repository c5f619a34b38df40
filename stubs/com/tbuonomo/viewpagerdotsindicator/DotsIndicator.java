package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for DotsIndicator of the dots indicator library (com.tbuonomo:dotsindicator, whose AAR
 * no registry serves here): one dot per page of the pager it is set to, the current page's dot
 * filled.
 */
public class DotsIndicator extends LinearLayout {

    private static final int DOT_SIZE_DP = 8;

    private ViewPager viewPager;

    public DotsIndicator(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Shows a dot for each page of the pager's adapter and follows its page changes.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        removeAllViews();
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        int size = (int) (DOT_SIZE_DP * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refreshDots();
            }
        });
        refreshDots();
    }

    private void refreshDots() {
        int current = viewPager.getCurrentItem();
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == current ? Color.DKGRAY : Color.LTGRAY);
            getChildAt(i).setBackground(shape);
            getChildAt(i).setSelected(i == current);
        }
    }
}
