package com.lorsatix.javaui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * The head of the "More" page: the customer's initials in a badge and the full name beside it.
 */
public class MoreComponent extends LinearLayout {

    private final TextView initialsView;
    private final TextView nameView;

    public MoreComponent(Context context) {
        this(context, null);
    }

    public MoreComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        initialsView = new TextView(context);
        addView(initialsView);
        nameView = new TextView(context);
        addView(nameView);
    }

    /**
     * Shows the name in the given component, and its initials (the first letters of the first
     * and last words, "Sam Placeholder" gives "SP") in the badge.
     */
    public void setName(MoreComponent component, String name) {
        component.nameView.setText(name);
        component.initialsView.setText(initialsOf(name));
    }

    static String initialsOf(String name) {
        if (name == null || name.trim().isEmpty()) {
            return "";
        }
        String[] words = name.trim().split("\\s+");
        String initials = words[0].substring(0, 1);
        if (words.length > 1) {
            initials += words[words.length - 1].substring(0, 1);
        }
        return initials.toUpperCase(Locale.ROOT);
    }
}
