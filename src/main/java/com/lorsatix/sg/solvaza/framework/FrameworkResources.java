package com.lorsatix.sg.solvaza.framework;

import com.lorsatix.sg.syviro.R;

/**
 * Ids of the wealth framework's shared views, each taken from the app's generated R.
 */
public final class FrameworkResources {

    public static final int iv_inline_icon = R.id.iv_inline_icon;
    public static final int tv_inline_description = R.id.tv_inline_description;

    private FrameworkResources() {
    }
}
