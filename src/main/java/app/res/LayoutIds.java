/*
 * Gathers layout resource ids from the app's generated R under fields with the same names: mostly
 * dialog and alert layouts, plus two fragment layouts and more_item. Each field reads the matching
 * R.layout field, and the class keeps no other state.
 */
package app.res;

import com.lorsatix.sg.syviro.R;

/**
 * Layout ids. Resource ids of the app, each taken from its generated R.
 */
public final class LayoutIds {
    public static final int alert_dialog_hsm_prompt = R.layout.alert_dialog_hsm_prompt;
    public static final int alert_dialog_with_progress = R.layout.alert_dialog_with_progress;
    /**
     * The spelling is kept exactly as in R, since the initializer names that field and any other
     * spelling would not compile.
     */
    public static final int alert_dialog_with_tow_buttons_view = R.layout.alert_dialog_with_tow_buttons_view;
    public static final int alert_dialog_with_two_buttons_and_imageview = R.layout.alert_dialog_with_two_buttons_and_imageview;
    public static final int alert_hijack_message_only = R.layout.alert_hijack_message_only;
    public static final int alert_paynow_overseas_transfer_view = R.layout.alert_paynow_overseas_transfer_view;
    public static final int alert_server_view = R.layout.alert_server_view;
    public static final int alert_server_view_twobuttons = R.layout.alert_server_view_twobuttons;
    public static final int alert_server_view_twobuttons_logos = R.layout.alert_server_view_twobuttons_logos;
    public static final int alert_server_view_with_details = R.layout.alert_server_view_with_details;
    public static final int alert_single_btn_with_image_text = R.layout.alert_single_btn_with_image_text;
    public static final int alert_view_two_buttons = R.layout.alert_view_two_buttons;
    /**
     * The same rule holds here: the field name matches the R.layout field it reads.
     */
    public static final int dailog_xml_billpayment_alert = R.layout.dailog_xml_billpayment_alert;
    public static final int dialog_au_sunset_prompt = R.layout.dialog_au_sunset_prompt;
    public static final int dialog_xml_asper_design = R.layout.dialog_xml_asper_design;
    public static final int layout_alert_server_view = R.layout.layout_alert_server_view;
    public static final int layout_cra_expired_view = R.layout.layout_cra_expired_view;
    public static final int view_common_earmarked_alert_view = R.layout.view_common_earmarked_alert_view;
    public static final int view_dialog_alert_info = R.layout.view_dialog_alert_info;
    public static final int view_dialog_message = R.layout.view_dialog_message;
    public static final int view_dialog_message_body = R.layout.view_dialog_message_body;
    /**
     * These ids suit inflation or fragment setup anywhere an int layout id is expected, such as
     * LayoutInflater.inflate.
     */
    public static final int fragment_forgot_2fa_sms = R.layout.fragment_forgot_2fa_sms;
    public static final int fragment_forgot_2fa_token = R.layout.fragment_forgot_2fa_token;
    /**
     * Like every entry, this one can change value between builds, so code should compare against
     * the field, not a stored number.
     */
    public static final int more_item = R.layout.more_item;
}
