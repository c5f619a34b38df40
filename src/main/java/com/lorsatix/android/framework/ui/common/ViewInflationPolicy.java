package com.lorsatix.android.framework.ui.common;

/**
 * Decides whether a dialog fragment inflates its own layout.
 */
public final class ViewInflationPolicy {

    private ViewInflationPolicy() {
    }

    /**
     * A dialog with no layout (layoutId 0) keeps the default view.
     */
    public static boolean isInflationAllowed(MVPDialogDaggerFragment<?> fragment) {
        return fragment.layoutId() != 0;
    }
}
