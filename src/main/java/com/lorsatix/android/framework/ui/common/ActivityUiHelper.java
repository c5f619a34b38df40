package com.lorsatix.android.framework.ui.common;

/**
 * Tells whether an activity builds a UI of its own.
 */
public final class ActivityUiHelper {

    private ActivityUiHelper() {
    }

    /**
     * An activity with no layout (layoutId 0) has no UI, so no content view is set for it.
     */
    public static boolean hasNoUI(MVPDaggerActivity<?> activity) {
        return activity.layoutId() == 0;
    }
}
