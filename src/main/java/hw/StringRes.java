package hw;

import com.lorsatix.sg.syviro.R;

/**
 * String ids. Resource ids of the app, each taken from its generated R.
 */
public final class StringRes {
    public static final int _here = R.string._here;
    public static final int amount_in = R.string.amount_in;
    public static final int cannot_be_same_currency = R.string.cannot_be_same_currency;
    public static final int convert_currency = R.string.convert_currency;
    public static final int exchange_currecny = R.string.exchange_currecny;
    public static final int fx_rate_error_message = R.string.fx_rate_error_message;
    public static final int fx_rate_error_title = R.string.fx_rate_error_title;
    public static final int indicative_rate = R.string.indicative_rate;
    public static final int locaTransfer_bankSelectHeader = R.string.locaTransfer_bankSelectHeader;
    public static final int logout = R.string.logout;
    public static final int name_notes_extra_text = R.string.name_notes_extra_text;
    public static final int paynow_addpayee_complete_label_added = R.string.paynow_addpayee_complete_label_added;
    public static final int paynow_content_desc_close_for_automation = R.string.paynow_content_desc_close_for_automation;
    public static final int paynow_make_a_transfer = R.string.paynow_make_a_transfer;
    public static final int ppd_alert_dialog_btn_label_cancel = R.string.ppd_alert_dialog_btn_label_cancel;
    public static final int ppd_alert_dialog_btn_label_ok = R.string.ppd_alert_dialog_btn_label_ok;
    public static final int save_amount_formatter = R.string.save_amount_formatter;
    public static final int service_not_available = R.string.service_not_available;
    public static final int solvaza_hide_button = R.string.solvaza_hide_button;
    public static final int solvaza_show_more_button = R.string.solvaza_show_more_button;
    public static final int srs_notes_url = R.string.srs_notes_url;
    public static final int this_service_is_not_available = R.string.this_service_is_not_available;
    public static final int top_up_currency = R.string.top_up_currency;
    public static final int transfer_to_your_acc = R.string.transfer_to_your_acc;
}
