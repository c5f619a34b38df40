package com.lorsatix.javaui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A compound view of the UI components: it inflates the layout its subclass names
 * (getLayoutId) into itself, then hands the inflated view to bindViews to look up its parts. The
 * position is 0 unless a subclass shows several layouts.
 */
public abstract class MBBaseView extends FrameLayout {

    public MBBaseView(Context context) {
        this(context, null);
    }

    public MBBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MBBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pos = 0;
        View view = LayoutInflater.from(context).inflate(getLayoutId(pos), this, false);
        addView(view);
        bindViews(view, pos);
    }

    public abstract int getLayoutId(int pos);

    public abstract void bindViews(View view, int pos);
}
