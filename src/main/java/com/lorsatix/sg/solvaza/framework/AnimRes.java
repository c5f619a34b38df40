package com.lorsatix.sg.solvaza.framework;

import com.lorsatix.sg.syviro.R;

/**
 * Animations of the wealth screens, each taken from the app's R.
 */
public final class AnimRes {
    public static final int slidedown = R.anim.slidedown;
    public static final int slideup = R.anim.slideup;

    private AnimRes() {
    }
}
