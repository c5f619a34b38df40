/*
 * Text view built on AppCompatTextView whose three constructors pass straight to the superclass,
 * so it can be made in code or inflated from XML.
 */
package com.lorsatix.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view.
 */
public class DBSTextView extends AppCompatTextView {

    public DBSTextView(Context context) {
        super(context);
    }

    public DBSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DBSTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
