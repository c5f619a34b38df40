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
}
