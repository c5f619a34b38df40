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
    public static final int accessibility_view = R.string.accessibility_view;
    public static final int accessibility_details = R.string.accessibility_details;
    public static final int skip = R.string.skip;
    public static final int logout = R.string.logout;
    public static final int aib_activatetittle = R.string.aib_activatetittle;
    public static final int back = R.string.back;
    public static final int aib_infortxt_0 = R.string.aib_infortxt_0;
    public static final int aib_infortxt1 = R.string.aib_infortxt1;
    public static final int aib_infortxt2_1 = R.string.aib_infortxt2_1;
    public static final int aib_infortxt2 = R.string.aib_infortxt2;
    public static final int aib_alternate_smscode = R.string.aib_alternate_smscode;
    public static final int aib_tokentipes = R.string.aib_tokentipes;
    public static final int sec_upgrade = R.string.sec_upgrade;
    public static final int OKAY = R.string.OKAY;
    public static final int label_single = R.string.label_single;
    public static final int credit_cards_caps = R.string.credit_cards_caps;
    public static final int dps_banking_investments = R.string.dps_banking_investments;
}
