/*
 * Re-exposes the app's R.id view ids under their own names for the wealth portfolio screens, and
 * the private constructor keeps it constant-only.
 */
package wealthpm;

import com.lorsatix.sg.syviro.R;

/**
 * View ids of the wealth portfolio screens.
 */
public final class ResId {
    public static final int mfe_container = R.id.mfe_container;
    public static final int toolbar = R.id.toolbar;
    public static final int tv_toolbar_title = R.id.tv_toolbar_title;
    public static final int iv_toolbar_left = R.id.iv_toolbar_left;
    public static final int fl_summary_details = R.id.fl_summary_details;

    private ResId() {
    }
}
