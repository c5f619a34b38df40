package com.lorsatix.javaui;

import com.lorsatix.sg.syviro.R;

/**
 * Dimension ids. Resource ids of the app, each taken from its generated R.
 */
public final class DateFormats {
    public static final int DP_20 = R.dimen.DP_20;
}
