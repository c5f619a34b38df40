package com.lorsatix.android.framework.ui.common;

/**
 * A screen's UI checks, as screens forward to {@link ActivityUiHelper}.
 */
public final class ActivityUiDefaults {

    private ActivityUiDefaults() {
    }

    public static boolean hasNoUI(MVPDaggerActivity<?> activity) {
        return ActivityUiHelper.hasNoUI(activity);
    }
}
