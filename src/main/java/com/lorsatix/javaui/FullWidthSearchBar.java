/*
 * A single-row search bar. The field takes all width the delete button leaves over. The button has
 * no action of its own: it does nothing until setOnClickForDeleteBtn gives it a listener, and
 * emptying the field is a separate call, clearText, which that listener may make.
 */
package com.lorsatix.javaui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * A search field across the full width with a delete button at its end.
 */
public class FullWidthSearchBar extends LinearLayout {

    private final EditText searchField;
    private final ImageButton deleteButton;

    public FullWidthSearchBar(Context context) {
        this(context, null);
    }

    public FullWidthSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        searchField = new EditText(context);
        // Keeps the field to one line so the bar stays one row high.
        searchField.setSingleLine(true);
        // Width 0 with weight 1 gives the field the remaining width after the button has wrapped
        // its icon.
        addView(searchField, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        deleteButton = new ImageButton(context);
        deleteButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        addView(deleteButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The listener replaces any earlier one; it must call clearText itself if a tap should empty
     * the field.
     */
    public void setOnClickForDeleteBtn(View.OnClickListener listener) {
        deleteButton.setOnClickListener(listener);
    }

    /** Empties the search field. */
    public void clearText() {
        searchField.setText("");
    }
}
