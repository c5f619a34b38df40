package com.lorsatix.sg.solvaza.framework;

import com.lorsatix.sg.syviro.R;

/**
 * Colours of the wealth screens, each taken from the app's R.
 */
public final class ColorRes {
    public static final int colorGreen1 = R.color.colorGreen1;
    public static final int colorPrimaryGold = R.color.colorPrimaryGold;
    public static final int dbs_red_color = R.color.dbs_red_color;
    public static final int grey_1 = R.color.grey_1;

    private ColorRes() {
    }
}
