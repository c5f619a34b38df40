package paynowres;

import com.lorsatix.sg.syviro.R;

/**
 * String ids. Resource ids of the app, each taken from its generated R.
 */
public final class PayNowStrings {
    public static final int pn_default_error_msg = R.string.pn_default_error_msg;
    public static final int syviro_alert = R.string.syviro_alert;
}
