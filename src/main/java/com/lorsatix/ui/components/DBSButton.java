/*
 * A button that can switch to another style at run time through applyStyle.
 */
package com.lorsatix.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's button.
 */
public class DBSButton extends AppCompatButton {

    public DBSButton(Context context) {
        super(context);
    }

    public DBSButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DBSButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes on a button style: its text appearance and, when the style gives one, its background.
     */
    public void applyStyle(int styleRes) {
        androidx.core.widget.TextViewCompat.setTextAppearance(this, styleRes);
        // Text appearance covers only text attributes, so the background is read from the style
        // separately, and with a one-entry attribute array its value sits at index 0.
        android.content.res.TypedArray attributes =
                getContext().obtainStyledAttributes(styleRes, new int[]{android.R.attr.background});
        android.graphics.drawable.Drawable background = attributes.getDrawable(0);
        // A style without a background keeps the button's current one.
        if (background != null) {
            setBackground(background);
        }
        // The typed array must be given back once the drawable has been read.
        attributes.recycle();
    }
}
