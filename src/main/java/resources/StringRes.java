package resources;

import com.lorsatix.sg.syviro.R;

/**
 * String ids. Resource ids of the app, each taken from its generated R.
 */
public final class StringRes {
    public static final int amount_in = R.string.amount_in;
    public static final int amount_title = R.string.amount_title;
    public static final int back_home = R.string.back_home;
    public static final int com_lorsatix_dbsa_PERFORMANCE_INFO = R.string.com_lorsatix_dbsa_PERFORMANCE_INFO;
    public static final int digi_alert = R.string.digi_alert;
    public static final int error_msg_no_internet = R.string.error_msg_no_internet;
    public static final int fx_gapi_time_out_error_msg = R.string.fx_gapi_time_out_error_msg;
    public static final int fx_gapi_time_out_error_positive_btn_txt = R.string.fx_gapi_time_out_error_positive_btn_txt;
    public static final int fx_gapi_time_out_error_title = R.string.fx_gapi_time_out_error_title;
    public static final int fx_rate_error_message = R.string.fx_rate_error_message;
    public static final int fx_rate_error_title = R.string.fx_rate_error_title;
    public static final int fxcp_mca_mcsa_maintenance_message = R.string.fxcp_mca_mcsa_maintenance_message;
    public static final int ok = R.string.ok;
    public static final int payment_animation_message1 = R.string.payment_animation_message1;
    public static final int payment_animation_message2 = R.string.payment_animation_message2;
    public static final int payment_animation_message3 = R.string.payment_animation_message3;
    public static final int payment_animation_message4 = R.string.payment_animation_message4;
    public static final int payment_certainty_fail_alert_body = R.string.payment_certainty_fail_alert_body;
    public static final int payment_certainty_fail_alert_title = R.string.payment_certainty_fail_alert_title;
    public static final int preferential_rate = R.string.preferential_rate;
    public static final int rate_expiry_text = R.string.rate_expiry_text;
    public static final int review_text_fx = R.string.review_text_fx;
    public static final int save_amount_formatter = R.string.save_amount_formatter;
    public static final int search_for_a_branch = R.string.search_for_a_branch;
    public static final int search_for_a_city = R.string.search_for_a_city;
    public static final int search_for_a_province = R.string.search_for_a_province;
    public static final int select_branch = R.string.select_branch;
    public static final int select_city = R.string.select_city;
    public static final int select_fund_source = R.string.select_fund_source;
    public static final int select_province = R.string.select_province;
    public static final int something_went_wrong = R.string.something_went_wrong;
    public static final int something_went_wrong_new_common_header = R.string.something_went_wrong_new_common_header;
    public static final int splash_dalviRenErrorMessage = R.string.splash_dalviRenErrorMessage;
    public static final int splash_waitingRoomText = R.string.splash_waitingRoomText;
    public static final int splash_waitingRoomTitle = R.string.splash_waitingRoomTitle;
    public static final int start_investing = R.string.start_investing;
    public static final int temporarily_unavailable = R.string.temporarily_unavailable;
    public static final int this_service_is_not_available = R.string.this_service_is_not_available;
    public static final int transfer_failed_try_again = R.string.transfer_failed_try_again;
    public static final int transfer_now = R.string.transfer_now;
    public static final int try_again_caps = R.string.try_again_caps;
    public static final int unavailable = R.string.unavailable;
    public static final int waiting_description = R.string.waiting_description;
    public static final int waiting_header = R.string.waiting_header;
}
