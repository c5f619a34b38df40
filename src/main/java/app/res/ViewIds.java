/*
 * Gathers view ids from the app's generated R under fields with the same names, covering alert and
 * dialog buttons and texts, the overseas transfer prompt, passcode fields and others. Each field
 * reads the matching R.id field, and the class holds nothing else.
 */
package app.res;

import com.lorsatix.sg.syviro.R;

/**
 * View ids. Resource ids of the app, each taken from its generated R.
 */
public final class ViewIds {
    /**
     * An id names a view inside whichever layout is inflated, and the same id can appear in
     * several layouts, so findViewById on the wrong root returns null.
     */
    public static final int btn_alert_cancel = R.id.btn_alert_cancel;
    public static final int btn_alert_negative = R.id.btn_alert_negative;
    public static final int btn_alert_okay = R.id.btn_alert_okay;
    public static final int btn_cra_okay = R.id.btn_cra_okay;
    public static final int btn_fraud_alert_cancel = R.id.btn_fraud_alert_cancel;
    public static final int btn_fraud_alert_okay = R.id.btn_fraud_alert_okay;
    public static final int btn_okay = R.id.btn_okay;
    public static final int btn_primary_cta = R.id.btn_primary_cta;
    public static final int btn_secondary_cta = R.id.btn_secondary_cta;
    public static final int btn_secondary_cta1 = R.id.btn_secondary_cta1;
    public static final int btn_two_alert = R.id.btn_two_alert;
    public static final int dialog_body_text_id = R.id.dialog_body_text_id;
    public static final int dialog_title_text_id = R.id.dialog_title_text_id;
    public static final int earmark_alert_descp = R.id.earmark_alert_descp;
    public static final int earmark_alert_title = R.id.earmark_alert_title;
    /**
     * image, map, icon and title are short names that several layouts may reuse, yet each is still
     * one R.id value.
     */
    public static final int image = R.id.image;
    public static final int iv_app_logo = R.id.iv_app_logo;
    public static final int iv_icon = R.id.iv_icon;
    public static final int iv_info_icon = R.id.iv_info_icon;
    public static final int iv_url_image = R.id.iv_url_image;
    public static final int map = R.id.map;
    public static final int tv_alert_body = R.id.tv_alert_body;
    public static final int tv_alert_body_details = R.id.tv_alert_body_details;
    public static final int tv_alert_server_title = R.id.tv_alert_server_title;
    public static final int tv_body_of_prompt = R.id.tv_body_of_prompt;
    public static final int tv_description = R.id.tv_description;
    public static final int tv_fraud_alert_body = R.id.tv_fraud_alert_body;
    public static final int tv_fraud_alert_title = R.id.tv_fraud_alert_title;
    public static final int tv_message = R.id.tv_message;
    /**
     * The numbered question and answer ids come in three pairs, 1 to 3; a fourth pair would need
     * its own ids in R and its own fields here.
     */
    public static final int tv_overseas_transfer_ans1 = R.id.tv_overseas_transfer_ans1;
    public static final int tv_overseas_transfer_ans2 = R.id.tv_overseas_transfer_ans2;
    public static final int tv_overseas_transfer_ans3 = R.id.tv_overseas_transfer_ans3;
    public static final int tv_overseas_transfer_message = R.id.tv_overseas_transfer_message;
    public static final int tv_overseas_transfer_question1 = R.id.tv_overseas_transfer_question1;
    public static final int tv_overseas_transfer_question2 = R.id.tv_overseas_transfer_question2;
    public static final int tv_overseas_transfer_question3 = R.id.tv_overseas_transfer_question3;
    public static final int tv_overseas_transfer_title = R.id.tv_overseas_transfer_title;
    public static final int tv_subtitle = R.id.tv_subtitle;
    /**
     * tv_title and the plain title near the end are separate R ids, so a lookup with one will not
     * find a view declared with the other.
     */
    public static final int tv_title = R.id.tv_title;
    public static final int tv_title_of_prompt = R.id.tv_title_of_prompt;
    /**
     * The capitalisation in passcode_sms_Otp is part of the R name and must be kept as it is.
     */
    public static final int getsmsotp = R.id.getsmsotp;
    public static final int passcode_sms_Otp = R.id.passcode_sms_Otp;
    public static final int passcode_token_tp = R.id.passcode_token_tp;
    public static final int text_tap_here = R.id.text_tap_here;
    public static final int title = R.id.title;
    public static final int red_dot = R.id.red_dot;
    public static final int parent_layout = R.id.parent_layout;
    public static final int newBanner = R.id.newBanner;
    /**
     * The values can differ between builds, so these ids suit runtime lookups, not stored data.
     */
    public static final int icon = R.id.icon;
}
