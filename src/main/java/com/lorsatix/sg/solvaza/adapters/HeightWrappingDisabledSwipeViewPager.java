package com.lorsatix.sg.solvaza.adapters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lorsatix.javaui.ScrollDisabledViewPager;

/**
 * A pager whose pages change only when the code selects them (no swipe), and whose height is
 * that of its tallest page, so that it can sit in a scrolling view.
 */
public class HeightWrappingDisabledSwipeViewPager extends ScrollDisabledViewPager {

    public HeightWrappingDisabledSwipeViewPager(Context context) {
        super(context);
    }

    public HeightWrappingDisabledSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        super.onMeasure(widthMeasureSpec, height > 0 ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) : heightMeasureSpec);
    }
}
