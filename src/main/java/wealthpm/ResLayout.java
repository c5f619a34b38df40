/*
 * Holds the app's R.layout ids for the wealth portfolio screens under matching names, and the
 * private constructor blocks instances.
 */
package wealthpm;

import com.lorsatix.sg.syviro.R;

/**
 * Layouts of the wealth portfolio screens.
 */
public final class ResLayout {
    public static final int fragment_pm_mfe = R.layout.fragment_pm_mfe;
    public static final int activity_summary_details = R.layout.activity_summary_details;
    public static final int fragment_summary_tab = R.layout.fragment_summary_tab;

    private ResLayout() {
    }
}
