package com.lorsatix.sg.solvaza.framework;

import com.lorsatix.sg.syviro.R;

/**
 * String arrays of the wealth screens, each taken from the app's R.
 */
public final class ArrayIds {
    public static final int order_placed_date_filter_text_array = R.array.order_placed_date_filter_text_array;
    public static final int order_placed_history_filter_text_array = R.array.order_placed_history_filter_text_array;
    public static final int order_placed_only_today_filter_text_array = R.array.order_placed_only_today_filter_text_array;

    private ArrayIds() {
    }
}
