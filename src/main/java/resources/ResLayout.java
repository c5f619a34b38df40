package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Layouts of the wealth portfolio screens.
 */
public final class ResLayout {
    public static final int activity_portfolio_summary = R.layout.activity_portfolio_summary;

    private ResLayout() {
    }
}
