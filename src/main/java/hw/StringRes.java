package hw;

import com.lorsatix.sg.syviro.R;

/**
 * String ids. Resource ids of the app, each taken from its generated R.
 */
public final class StringRes {
    public static final int locaTransfer_bankSelectHeader = R.string.locaTransfer_bankSelectHeader;
    public static final int logout = R.string.logout;
    public static final int paynow_addpayee_complete_label_added = R.string.paynow_addpayee_complete_label_added;
    public static final int paynow_content_desc_close_for_automation = R.string.paynow_content_desc_close_for_automation;
    public static final int paynow_make_a_transfer = R.string.paynow_make_a_transfer;
    public static final int ppd_alert_dialog_btn_label_cancel = R.string.ppd_alert_dialog_btn_label_cancel;
    public static final int ppd_alert_dialog_btn_label_ok = R.string.ppd_alert_dialog_btn_label_ok;
}
