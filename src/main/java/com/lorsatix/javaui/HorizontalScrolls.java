package com.lorsatix.javaui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A row of items that scrolls sideways. TYPE_CHIPS pads the row 8dp at its ends; TYPE_CARDS pads
 * it 16dp so the first card lines up with the page's content.
 */
public class HorizontalScrolls extends HorizontalScrollView {

    public static final int TYPE_CHIPS = 0;
    public static final int TYPE_CARDS = 1;

    private final LinearLayout row;

    public HorizontalScrolls(Context context) {
        this(context, null);
    }

    public HorizontalScrolls(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row);
        setType(TYPE_CHIPS);
    }

    public void setType(int type) {
        int padding = dp(type == TYPE_CARDS ? 16 : 8);
        row.setPadding(padding, 0, padding, 0);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
