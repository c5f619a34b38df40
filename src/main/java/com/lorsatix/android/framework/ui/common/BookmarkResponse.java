package com.lorsatix.android.framework.ui.common;

/**
 * Decides whether a fragment inflates its own layout.
 */
public final class BookmarkResponse {

    private BookmarkResponse() {
    }

    /**
     * A fragment with no layout (layoutId 0) keeps the default view.
     */
    public static boolean canInflateView(MVPDaggerFragment<?> fragment) {
        return fragment.layoutId() != 0;
    }
}
