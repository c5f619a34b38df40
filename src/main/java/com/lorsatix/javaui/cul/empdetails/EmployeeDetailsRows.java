package com.lorsatix.javaui.cul.empdetails;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The employment rows of a card application form (employer, occupation, length of employment),
 * laid out one under the other.
 */
public class EmployeeDetailsRows extends LinearLayout {

    public EmployeeDetailsRows(Context context) {
        this(context, null);
    }

    public EmployeeDetailsRows(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
