package com.lorsatix.javaui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A summary block: a label with its value. TYPE_INLINE puts the value beside the label,
 * TYPE_STACKED puts it under the label.
 */
public class Summary extends LinearLayout {

    public static final int TYPE_INLINE = 0;
    public static final int TYPE_STACKED = 1;

    public Summary(Context context) {
        this(context, null);
    }

    public Summary(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new TextView(context));
        addView(new TextView(context));
        setType(TYPE_INLINE);
    }

    public void setType(int type) {
        setOrientation(type == TYPE_STACKED ? VERTICAL : HORIZONTAL);
    }
}
