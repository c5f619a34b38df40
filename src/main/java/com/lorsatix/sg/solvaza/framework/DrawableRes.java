package com.lorsatix.sg.solvaza.framework;

import com.lorsatix.sg.syviro.R;

/**
 * Drawables of the wealth screens, each taken from the app's R.
 */
public final class DrawableRes {
    public static final int ic_triangle_green = R.drawable.ic_triangle_green;
    public static final int ic_triangle_red = R.drawable.ic_triangle_red;
    public static final int ic_triangle_white = R.drawable.ic_triangle_white;

    private DrawableRes() {
    }
}
