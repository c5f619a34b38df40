package com.lorsatix.javaui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * A list row: a text, and for the toggle type a switch at its end (e.g. "set as preferred login
 * method" on the 2FA screens). The type chooses the row's form.
 */
public class List extends LinearLayout {

    /** The row with a text and a switch. */
    public static final int TYPE_TOGGLE = 18;

    private final TextView textView;
    private final SwitchCompat toggle;

    public List(Context context) {
        this(context, null);
    }

    public List(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        textView = new TextView(context);
        addView(textView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        toggle = new SwitchCompat(context);
        toggle.setVisibility(GONE);
        addView(toggle, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Sets the row's form; only TYPE_TOGGLE shows the switch. */
    public void setType(int type) {
        toggle.setVisibility(type == TYPE_TOGGLE ? VISIBLE : GONE);
    }

    public void setTextValue(String text) {
        textView.setText(text);
    }

    /** Switches the toggle on or off. */
    public void setSelectToggle(boolean selected) {
        toggle.setChecked(selected);
    }

    /** Whether the user may switch the toggle (true: it can be switched). */
    public void setDesableToggle(boolean enabled) {
        toggle.setEnabled(enabled);
    }

    /** Whether the toggle is on. */
    public boolean getToggleValue() {
        return toggle.isChecked();
    }
}
