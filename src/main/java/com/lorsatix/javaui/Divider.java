/*
 * A plain view whose height comes from its type rather than from the layout: onMeasure converts
 * 1dp or 8dp to pixels, and the width follows the parent's measure spec.
 */
package com.lorsatix.javaui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * A separator: a hairline between rows (TYPE_LINE) or a wider band between sections
 * (TYPE_SECTION).
 */
public class Divider extends View {

    public static final int TYPE_LINE = 0;
    public static final int TYPE_SECTION = 1;

    private int type = TYPE_LINE;

    public Divider(Context context) {
        this(context, null);
    }

    public Divider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#FFDDDDDD"));
    }

    public void setType(int type) {
        this.type = type;
        // Forces onMeasure to run again so the new type's height takes effect.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // At density 2.75 a line is ceil(2.75) = 3px and a section is 22px; rounding up keeps a
        // line at least 1px tall even at density 0.75.
        int height = (int) Math.ceil((type == TYPE_SECTION ? 8 : 1) * density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }
}
