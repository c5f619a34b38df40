package com.lorsatix.sg.solvaza.framework;

import com.lorsatix.sg.syviro.R;

/**
 * Strings of the wealth filter screens, each taken from the app's R.
 */
public final class StringIds {
    public static final int filter_orders = R.string.filter_orders;
    public static final int text_orderplaced = R.string.text_orderplaced;
    public static final int text_orderstatus = R.string.text_orderstatus;
    public static final int custom_text_view = R.string.custom_text_view;

    private StringIds() {
    }
}
