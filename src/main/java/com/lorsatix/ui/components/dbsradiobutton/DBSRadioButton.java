package com.lorsatix.ui.components.dbsradiobutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A radio button of the component library's radio groups.
 */
public class DBSRadioButton extends AppCompatRadioButton {

    public DBSRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
