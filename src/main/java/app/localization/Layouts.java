package app.localization;

import com.lorsatix.sg.syviro.R;

/**
 * Layouts of the trading screens, each taken from the app's R.
 */
public final class Layouts {
    public static final int eqtp_activity_landing = R.layout.eqtp_activity_landing;
    public static final int crypto_activity_landing = R.layout.crypto_activity_landing;

    private Layouts() {
    }
}
