/*
 * Aliases string ids from R.string as static final ints filled when the class loads. There is no
 * constructor restriction or method, only the fields.
 */
package resources;

import com.lorsatix.sg.syviro.R;

/**
 * String ids. Resource ids of the app, each taken from its generated R.
 */
public final class Strings {
    /**
     * OK holds the same id as resources2.StringResIds.OK, since both read R.string.OK, so one edit
     * to that string shows through both aliases.
     */
    public static final int OK = R.string.OK;
    public static final int alert_head_syviro = R.string.alert_head_syviro;
    public static final int alert_head_wealth = R.string.alert_head_wealth;
    public static final int cancel = R.string.cancel;
    public static final int sign_in = R.string.sign_in;
    /**
     * The three greetings are separate ids; the class has no logic to pick one, so any choice
     * among them happens in the caller.
     */
    public static final int good_morning = R.string.good_morning;
    public static final int good_afternoon = R.string.good_afternoon;
    public static final int good_evening = R.string.good_evening;
    public static final int notes_caps = R.string.notes_caps;
    /**
     * Each name must equal its resource name exactly, including prefixes such as oet_ and equity_,
     * for R to supply the field.
     */
    public static final int oet_text_amended_quantity = R.string.oet_text_amended_quantity;
    public static final int acc_wealth_port = R.string.acc_wealth_port;
    public static final int oet_text_all_or_none = R.string.oet_text_all_or_none;
    public static final int oet_verify_title = R.string.oet_verify_title;
    public static final int equity_text_all_or_none = R.string.equity_text_all_or_none;
}
