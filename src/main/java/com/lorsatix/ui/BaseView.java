package com.lorsatix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A compound view of the UI components: it inflates the layout its subclass names
 * (provideLayoutId) into itself, then hands the inflated view to viewInflated.
 */
public abstract class BaseView extends FrameLayout {

    /** The view inflated from provideLayoutId; StarRatingView reads it. */
    public View view;

    public BaseView(Context context) {
        this(context, null);
    }

    public BaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        String name = getClass().getSimpleName();
        view = LayoutInflater.from(context).inflate(provideLayoutId(name), this, false);
        addView(view);
        viewInflated(view, name, attrs);
    }

    public abstract int provideLayoutId(String name);

    public abstract void viewInflated(View view, String name, AttributeSet attrs);
}
