package com.lorsatix.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A label with its value beneath it: the label comes from the layout (a child TextView) and the
 * value is shown by setValue.
 */
public class DBSLabel extends LinearLayout {

    private final TextView valueView;
    private TextView titleView;

    public DBSLabel(Context context) {
        this(context, null);
    }

    public DBSLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        valueView = new TextView(context);
        addView(valueView);
    }

    public void setValue(String value) {
        valueView.setText(value);
    }

    /**
     * A title shown above the value, for screens that set the label in code.
     */
    public void setTitle(String title) {
        if (titleView == null) {
            titleView = new TextView(getContext());
            addView(titleView, 0);
        }
        titleView.setText(title);
    }

    public CharSequence getValue() {
        return valueView.getText();
    }
}
