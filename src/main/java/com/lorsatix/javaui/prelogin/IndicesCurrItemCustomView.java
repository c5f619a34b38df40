/*
 * Builds one markets row in code. Three text views, for the index, its value and its change, share
 * the width equally, and an arrow image follows them at its natural size. Each setter writes
 * straight into its view. getChange and getIndDecIv hand out the views themselves, so callers can
 * restyle them, for example by colouring the change.
 */
package com.lorsatix.javaui.prelogin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a markets list: the index (or pair), its value, its change and the up or down arrow.
 */
public class IndicesCurrItemCustomView extends LinearLayout {

    private final TextView index;
    private final TextView value;
    private final TextView change;
    private final ImageView indDecIv;

    public IndicesCurrItemCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        index = new TextView(context);
        value = new TextView(context);
        change = new TextView(context);
        indDecIv = new ImageView(context);
        // A width of 0 with weight 1 on each text view splits the width the arrow leaves into
        // three equal columns. A non-zero width would add to each column's share and break the
        // equal split.
        addView(index, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(value, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(change, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(indDecIv);
    }

    public void setIndex(CharSequence text) {
        index.setText(text);
    }

    public void setValue(CharSequence text) {
        value.setText(text);
    }

    public void setChange(CharSequence text) {
        change.setText(text);
    }

    public TextView getChange() {
        return change;
    }

    public void setIndDecIv(int drawableRes) {
        indDecIv.setImageResource(drawableRes);
    }

    public ImageView getIndDecIv() {
        return indDecIv;
    }
}
