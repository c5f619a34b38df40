package com.lorsatix.sg.solvaza.framework;

import com.lorsatix.sg.syviro.R;

/**
 * Layout ids of the wealth screens, each taken from the app's R.
 */
public final class LayoutIds {
    public static final int activity_filter_selection = R.layout.activity_filter_selection;
    public static final int item_filter_selection = R.layout.item_filter_selection;
    public static final int item_txn_history = R.layout.item_txn_history;
    public static final int item_txn_history_header = R.layout.item_txn_history_header;

    private LayoutIds() {
    }
}
