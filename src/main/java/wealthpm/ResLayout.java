package wealthpm;

import com.lorsatix.sg.syviro.R;

/**
 * Layouts of the wealth portfolio screens.
 */
public final class ResLayout {
    public static final int fragment_pm_mfe = R.layout.fragment_pm_mfe;

    private ResLayout() {
    }
}
