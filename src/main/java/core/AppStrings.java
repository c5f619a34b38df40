package core;

import com.lorsatix.sg.syviro.R;

/**
 * String ids. Resource ids of the app, each taken from its generated R.
 */
public final class AppStrings {
    public static final int ok = R.string.ok;
    public static final int syviro_alert = R.string.syviro_alert;
    public static final int paybills_error_edit_error_biller = R.string.paybills_error_edit_error_biller;
    public static final int paybills_error_edit_error_biller_message = R.string.paybills_error_edit_error_biller_message;
    public static final int paybills_error_list_something_wrong = R.string.paybills_error_list_something_wrong;
    public static final int paybills_error_list_technical_error = R.string.paybills_error_list_technical_error;
    public static final int paybills_error_no_records_error_message = R.string.paybills_error_no_records_error_message;
    public static final int paybills_error_edit_inactive_account = R.string.paybills_error_edit_inactive_account;
    public static final int paybills_error_list_another_account = R.string.paybills_error_list_another_account;
}
