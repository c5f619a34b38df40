package com.lorsatix.android.solvaza.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of actions a wealth details screen offers under its header.
 */
public class DBSActionMenuView extends LinearLayout {

    public DBSActionMenuView(Context context) {
        super(context);
    }

    public DBSActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
