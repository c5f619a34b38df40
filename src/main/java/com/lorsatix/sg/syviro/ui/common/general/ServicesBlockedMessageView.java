/*
 * Builds a vertical block with a bold title above a description, padded by 24dp on every side; the
 * setters only change the two texts.
 */
package com.lorsatix.sg.syviro.ui.common.general;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shown in place of a screen whose service is unavailable: a title and a description of why.
 */
public class ServicesBlockedMessageView extends LinearLayout {

    private final TextView titleView;
    private final TextView descriptionView;

    public ServicesBlockedMessageView(Context context) {
        // Delegating with null attributes gives code-created instances the same layout as inflated
        // ones.
        this(context, null);
    }

    public ServicesBlockedMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // applyDimension converts 24dp to pixels for the screen density; at a density of 2.0 that
        // is 48px, and the int cast drops any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        titleView = new TextView(context);
        // A null typeface with BOLD gives the bold style of the default font family.
        titleView.setTypeface(null, Typeface.BOLD);
        descriptionView = new TextView(context);
        addView(titleView);
        addView(descriptionView);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setDescription(CharSequence description) {
        descriptionView.setText(description);
    }
}
