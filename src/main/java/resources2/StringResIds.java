/*
 * Aliases string ids from R.string as static final ints filled when the class loads, with no
 * methods and no way to instantiate it.
 */
package resources2;

import com.lorsatix.sg.syviro.R;

/**
 * Strings of the MVVM base screens, each taken from the app's R.
 */
public final class StringResIds {
    /**
     * OK shares its id with resources.Strings.OK, since both read R.string.OK, so that string's
     * text is the same through either alias.
     */
    public static final int OK = R.string.OK;
    public static final int alert_btn_test_no = R.string.alert_btn_test_no;
    public static final int alert_btn_test_yes = R.string.alert_btn_test_yes;
    public static final int alert_head = R.string.alert_head;
    public static final int alert_idle_session_time_out_msg = R.string.alert_idle_session_time_out_msg;
    public static final int alert_title = R.string.alert_title;
    public static final int oip_ok_button = R.string.oip_ok_button;
    public static final int oip_sna_error_body = R.string.oip_sna_error_body;

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private StringResIds() {
    }
}
