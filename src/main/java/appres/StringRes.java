package appres;

import com.lorsatix.sg.syviro.R;

/**
 * String ids. Resource ids of the app, each taken from its generated R.
 */
public final class StringRes {
    public static final int paynow_addpayee_page_title = R.string.paynow_addpayee_page_title;
    public static final int ppd_alert_dialog_btn_label_cancel = R.string.ppd_alert_dialog_btn_label_cancel;
    public static final int ppd_alert_dialog_btn_label_ok = R.string.ppd_alert_dialog_btn_label_ok;
}
