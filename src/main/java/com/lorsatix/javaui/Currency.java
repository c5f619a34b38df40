package com.lorsatix.javaui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An amount with its currency code ("SGD 1,000.00"). TYPE_REGULAR shows it in body size,
 * TYPE_LARGE in headline size, as on a balance or a result page.
 */
public class Currency extends LinearLayout {

    public static final int TYPE_REGULAR = 0;
    public static final int TYPE_LARGE = 1;

    private final TextView codeView;
    private final TextView amountView;

    public Currency(Context context) {
        this(context, null);
    }

    public Currency(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        codeView = new TextView(context);
        amountView = new TextView(context);
        addView(codeView);
        addView(amountView);
        setType(TYPE_REGULAR);
    }

    public void setType(int type) {
        float size = type == TYPE_LARGE ? 28 : 16;
        codeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size * 0.6f);
        amountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
}
