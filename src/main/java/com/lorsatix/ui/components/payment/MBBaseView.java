package com.lorsatix.ui.components.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A compound view of the payment components: it inflates the layout its subclass names for its
 * type (provideLayoutId) into itself, then hands the inflated view to viewInflated. The type is 0
 * unless a subclass shows several layouts.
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
        int type = 0;
        View view = LayoutInflater.from(context).inflate(provideLayoutId(type), this, false);
        addView(view);
        viewInflated(view, type);
    }

    public abstract int provideLayoutId(int type);

    public abstract void viewInflated(View view, int type);
}
