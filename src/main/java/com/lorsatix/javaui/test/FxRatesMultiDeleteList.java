/*
 * Builds a vertical list from a list of conversions, one row per conversion. Each row stacks the
 * conversion's getRate text above its getMonitorText text, with a check box to their right.
 */
package com.lorsatix.javaui.test;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsatix.javaui.AnalyticsManager;

import java.util.List;

/**
 * The rate alerts, one row each (rate over its monitoring period) with a check box to mark it
 * for deletion.
 */
public class FxRatesMultiDeleteList extends LinearLayout {

    public FxRatesMultiDeleteList(Context context) {
        this(context, null);
    }

    public FxRatesMultiDeleteList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Removes every earlier row first, so each call rebuilds the list from the given conversions
     * alone. An empty list leaves the view empty.
     */
    public void setCurrencyConversionList(List<AnalyticsManager> conversions) {
        removeAllViews();
        for (AnalyticsManager conversion : conversions) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            LinearLayout texts = new LinearLayout(getContext());
            texts.setOrientation(VERTICAL);
            TextView rate = new TextView(getContext());
            rate.setText(conversion.getRate());
            TextView monitor = new TextView(getContext());
            monitor.setText(conversion.getMonitorText());
            texts.addView(rate);
            texts.addView(monitor);
            // The zero width with weight 1 gives the text column all the width the check box
            // leaves, so the boxes line up at the right edge.
            row.addView(texts, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(new CheckBox(getContext()));
            addView(row);
        }
    }
}
