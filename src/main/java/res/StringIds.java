package res;

import com.lorsatix.sg.syviro.R;

/**
 * String ids. Resource ids of the app, each taken from its generated R.
 */
public final class StringIds {
    public static final int ok = R.string.ok;
    public static final int sslcert_dialog_button = R.string.sslcert_dialog_button;
    public static final int sslcert_dialog_message = R.string.sslcert_dialog_message;
    public static final int sslcert_dialog_title = R.string.sslcert_dialog_title;
    public static final int your_phone_is_not_secure = R.string.your_phone_is_not_secure;
    public static final int your_phone_not_secure_message = R.string.your_phone_not_secure_message;
    public static final int activate_ib = R.string.activate_ib;
    public static final int deposit_account = R.string.deposit_account;
}
