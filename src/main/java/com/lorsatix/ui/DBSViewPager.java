package com.lorsatix.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's view pager for swiped pages and tabs.
 */
public class DBSViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public DBSViewPager(Context context) {
        super(context);
    }

    public DBSViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Whether the pages can be swiped; the tabs still change them when not.
     */
    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }
}
