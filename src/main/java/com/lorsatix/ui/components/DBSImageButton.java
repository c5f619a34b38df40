/*
 * Image button built on AppCompatImageButton whose three constructors pass straight to the
 * superclass, so it works from code or layout XML, with or without a style attribute.
 */
package com.lorsatix.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The app's image button.
 */
public class DBSImageButton extends AppCompatImageButton {

    public DBSImageButton(Context context) {
        super(context);
    }

    public DBSImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DBSImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
