package res;

import com.lorsatix.sg.syviro.R;

/**
 * Strings. Resource ids of the app, each taken from its generated R.
 */
public final class Strings {
    public static final int oet_investment_view_title = R.string.oet_investment_view_title;

    private Strings() {
    }
}
