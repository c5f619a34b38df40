package com.lorsatix.android.framework.ui.common;

import org.lorsatix.android.mvvm.baseframework.ui.BaseFragment;

/**
 * Decides whether an MVVM fragment inflates its own layout.
 */
public final class InflateChecker {

    private InflateChecker() {
    }

    /**
     * A fragment with no layout (layoutId 0) keeps the framework's default view.
     */
    public static boolean allowInflate(BaseFragment<?> fragment) {
        return fragment.layoutId() != 0;
    }
}
