/*
 * Holds string resource ids, mostly for the pay-bills screens and their alerts, as int constants
 * read from R.string, each named exactly as its resource.
 */
package core;

import com.lorsatix.sg.syviro.R;

/**
 * String ids. Resource ids of the app, each taken from its generated R.
 */
public final class AppStrings {
    /**
     * Each constant is an id only; the text is resolved in the current locale when it is read, for
     * example through Context.getString(ok).
     */
    public static final int ok = R.string.ok;
    public static final int syviro_alert = R.string.syviro_alert;
    /**
     * The paybills_error_ constants cover the error cases of the edit and list screens, each named
     * after the screen it belongs to.
     */
    public static final int paybills_error_edit_error_biller = R.string.paybills_error_edit_error_biller;
    public static final int paybills_error_edit_error_biller_message = R.string.paybills_error_edit_error_biller_message;
    public static final int paybills_error_list_something_wrong = R.string.paybills_error_list_something_wrong;
    public static final int paybills_error_list_technical_error = R.string.paybills_error_list_technical_error;
    public static final int paybills_error_no_records_error_message = R.string.paybills_error_no_records_error_message;
    public static final int paybills_error_edit_inactive_account = R.string.paybills_error_edit_inactive_account;
    public static final int paybills_error_list_another_account = R.string.paybills_error_list_another_account;
    public static final int immediate = R.string.immediate;
    /**
     * Title and body ids are paired by name here, and again at daily_limit_error_title.
     */
    public static final int no_src_accnt_error_title = R.string.no_src_accnt_error_title;
    public static final int no_src_accnt_error_body = R.string.no_src_accnt_error_body;
    public static final int paybills_error_list_pay_biller_title = R.string.paybills_error_list_pay_biller_title;
    public static final int paybills_error_edit_enter_amount = R.string.paybills_error_edit_enter_amount;
    public static final int daily_limit_error_title = R.string.daily_limit_error_title;
    public static final int daily_limit_error_subject = R.string.daily_limit_error_subject;
    /**
     * The remaining ids are labels and titles rather than errors.
     */
    public static final int paybills_label_insufficient_funds = R.string.paybills_label_insufficient_funds;
    public static final int paybills_error_list_change = R.string.paybills_error_list_change;
    public static final int paybills_billers_title = R.string.paybills_billers_title;
    public static final int paybills_select_bill = R.string.paybills_select_bill;
}
