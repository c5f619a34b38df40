package holdings;

import android.app.Activity;

import model.CustomerProfile;
import model.UserSession;

/**
 * Opens the holdings micro-front-end for a customer's portfolios. That module is not in this
 * build, so nothing opens and the caller shows its alert.
 */
public final class HoldingsLauncher {

    private HoldingsLauncher() {
    }

    /** False when the holdings could not open. */
    public static boolean launch(Activity activity, CustomerProfile profile, UserSession session) {
        return false;
    }
}
