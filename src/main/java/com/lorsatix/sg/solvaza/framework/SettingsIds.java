/*
 * Holds view ids used by the wealth filter screens, copied from the app's R so those screens
 * depend on this class rather than on R. It cannot be instantiated.
 */
package com.lorsatix.sg.solvaza.framework;

import com.lorsatix.sg.syviro.R;

/**
 * View ids of the wealth filter screens, each taken from the app's R.
 */
public final class SettingsIds {
    /**
     * Each constant keeps its id's resource name unchanged.
     */
    public static final int btn_filter = R.id.btn_filter;
    public static final int btn_reset = R.id.btn_reset;
    public static final int layoutOrderStatus = R.id.layoutOrderStatus;
    public static final int llFilterLayout2 = R.id.llFilterLayout2;
    public static final int llFilterTitle2 = R.id.llFilterTitle2;
    public static final int orderStatusLabelTV = R.id.orderStatusLabelTV;
    public static final int orderStatusValueTV = R.id.orderStatusValueTV;
    public static final int rb_filter_option = R.id.rb_filter_option;
    public static final int rvFilterList2 = R.id.rvFilterList2;

    private SettingsIds() {
    }
}
