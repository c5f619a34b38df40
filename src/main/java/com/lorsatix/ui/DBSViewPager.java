package com.lorsatix.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's view pager for swiped pages and tabs.
 */
public class DBSViewPager extends ViewPager {

    public DBSViewPager(Context context) {
        super(context);
    }

    public DBSViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
