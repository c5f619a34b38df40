package res;

import com.lorsatix.sg.syviro.R;

/**
 * String ids. Resource ids of the app, each taken from its generated R.
 */
public final class StringRes {
    public static final int OK = R.string.OK;
    public static final int adhoc_transfer_one_time_fragment_title = R.string.adhoc_transfer_one_time_fragment_title;
    public static final int adhoc_transfer_one_time_paymemt_title = R.string.adhoc_transfer_one_time_paymemt_title;
    public static final int adhoc_transfer_recipients_fragment_title = R.string.adhoc_transfer_recipients_fragment_title;
    public static final int app_mandatory_update_title = R.string.app_mandatory_update_title;
    public static final int app_optional_update_title = R.string.app_optional_update_title;
    public static final int apply_more_services_solvaza = R.string.apply_more_services_solvaza;
    public static final int appstore_url = R.string.appstore_url;
    public static final int button_text_do_not_show_again = R.string.button_text_do_not_show_again;
    public static final int button_text_ok = R.string.button_text_ok;
    public static final int cancel_en = R.string.cancel_en;
    public static final int com_lorsatix_dbsa_START_DBSA = R.string.com_lorsatix_dbsa_START_DBSA;
    public static final int cra_notification_expired_prompt_body = R.string.cra_notification_expired_prompt_body;
    public static final int cra_notification_expired_prompt_title = R.string.cra_notification_expired_prompt_title;
    public static final int digital_token = R.string.digital_token;
    public static final int fast_transfer_zero_acc_error = R.string.fast_transfer_zero_acc_error;
    public static final int fcca_dailog_msg = R.string.fcca_dailog_msg;
    public static final int fcca_dailog_positive_button = R.string.fcca_dailog_positive_button;
    public static final int fcca_dailog_title = R.string.fcca_dailog_title;
    public static final int hard_toke_setup_msg = R.string.hard_toke_setup_msg;
    public static final int huaweistore_url = R.string.huaweistore_url;
    public static final int locaTransfer_typeHeader = R.string.locaTransfer_typeHeader;
    public static final int localTransfer_bankAccount = R.string.localTransfer_bankAccount;
    public static final int localTransfer_fcca = R.string.localTransfer_fcca;
    public static final int localTransfer_paynow_fin = R.string.localTransfer_paynow_fin;
    public static final int localTransfer_paynow_mobile = R.string.localTransfer_paynow_mobile;
    public static final int localTransfer_paynow_title = R.string.localTransfer_paynow_title;
    public static final int localTransfer_paynow_uen = R.string.localTransfer_paynow_uen;
    public static final int log_in = R.string.log_in;
    public static final int malware_detected_message = R.string.malware_detected_message;
    public static final int max_wallet_amount_msg = R.string.max_wallet_amount_msg;
    public static final int no_email_for_high_risk = R.string.no_email_for_high_risk;
    public static final int no_internet = R.string.no_internet;
    public static final int ok = R.string.ok;
    public static final int overseas_ntransfer = R.string.overseas_ntransfer;
    public static final int payments_tab_title = R.string.payments_tab_title;
    public static final int paynow = R.string.paynow;
    public static final int paynow_addpayee_root_option_vpa = R.string.paynow_addpayee_root_option_vpa;
    public static final int paynow_profile_webview_title = R.string.paynow_profile_webview_title;
    public static final int play_services_not_available_msg = R.string.play_services_not_available_msg;
    public static final int scan_amp_pay = R.string.scan_amp_pay;
    public static final int scheduled_transfers = R.string.scheduled_transfers;
    public static final int solvaza_alert = R.string.solvaza_alert;
    public static final int sslcert_dialog_button = R.string.sslcert_dialog_button;
    public static final int sslcert_dialog_message = R.string.sslcert_dialog_message;
    public static final int sslcert_dialog_title = R.string.sslcert_dialog_title;
    public static final int syviro_alert = R.string.syviro_alert;
    public static final int theme_name = R.string.theme_name;
    public static final int transfer_cards_msg = R.string.transfer_cards_msg;
    public static final int transfers_tab_title = R.string.transfers_tab_title;
    public static final int twofa_msg_nosmsandtoken = R.string.twofa_msg_nosmsandtoken;
    public static final int twofa_nextgen_nosmsandtoken = R.string.twofa_nextgen_nosmsandtoken;
    public static final int unknown_error = R.string.unknown_error;
    public static final int upgrade_cancel = R.string.upgrade_cancel;
    public static final int upgrade_ok = R.string.upgrade_ok;
    public static final int watchlist = R.string.watchlist;
}
