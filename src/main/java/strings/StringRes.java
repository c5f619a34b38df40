/*
 * Re-exposes string resource ids from the app's generated R class as constants of its own. Each
 * constant equals the R field of the same name, so it holds an int id rather than text and must be
 * resolved through a Context or Resources before display.
 */
package strings;

import com.lorsatix.sg.syviro.R;

/**
 * String resource ids of the PIN reset checks.
 */
public final class StringRes {
    public static final int changeuserpin_error_enternewPin = R.string.changeuserpin_error_enternewPin;
    public static final int changeuserpin_error_reenternewPin = R.string.changeuserpin_error_reenternewPin;
    public static final int verify_pin_re_entered_pin_must_be_same_as_first_one = R.string.verify_pin_re_entered_pin_must_be_same_as_first_one;
    public static final int changeuserpin_error_validpin = R.string.changeuserpin_error_validpin;
    public static final int changeuserpin_nonew_pin = R.string.changeuserpin_nonew_pin;
    public static final int changeuserpin_error_validpin2 = R.string.changeuserpin_error_validpin2;

    public static final int str_this_service_not_available = R.string.str_this_service_not_available;
    public static final int dialog_alert = R.string.dialog_alert;
    public static final int OK = R.string.OK;

    /**
     * The private constructor keeps the class from being instantiated outside itself; it only
     * carries constants.
     */
    private StringRes() {
    }
}
