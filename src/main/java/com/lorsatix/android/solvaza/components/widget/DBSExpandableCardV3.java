package com.lorsatix.android.solvaza.components.widget;

import android.content.Context;
import android.util.AttributeSet;

import components.DBSExpandableCardV2;

/**
 * The wealth screens' preview card: the same card as {@link DBSExpandableCardV2}.
 */
public class DBSExpandableCardV3 extends DBSExpandableCardV2 {

    public DBSExpandableCardV3(Context context) {
        super(context);
    }

    public DBSExpandableCardV3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
