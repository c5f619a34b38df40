/*
 * Holds int constants, each equal to a string id of the app's generated R and read from the R
 * field of the same name, so callers can name a string through this class instead of R. The values
 * are resource ids, not text: code gets the localized text by passing one to a Resources or
 * Context getString call, which picks the string for the current configuration. If a string
 * resource is renamed or removed, its R field goes away and this class stops compiling, so the
 * constant here must change with it.
 */
package res;

import com.lorsatix.sg.syviro.R;

/**
 * String ids. Resource ids of the app, each taken from its generated R.
 */
public final class StringIds {
    /**
     * ok here and ok in res.string both read R.string.ok, so the two constants hold the same id
     * and either can be used.
     */
    public static final int ok = R.string.ok;
    public static final int sslcert_dialog_button = R.string.sslcert_dialog_button;
    public static final int sslcert_dialog_message = R.string.sslcert_dialog_message;
    public static final int sslcert_dialog_title = R.string.sslcert_dialog_title;
    public static final int your_phone_is_not_secure = R.string.your_phone_is_not_secure;
    public static final int your_phone_not_secure_message = R.string.your_phone_not_secure_message;
    public static final int activate_ib = R.string.activate_ib;
    public static final int deposit_account = R.string.deposit_account;
    public static final int accessibility_view = R.string.accessibility_view;
    public static final int accessibility_details = R.string.accessibility_details;
    public static final int skip = R.string.skip;
    public static final int logout = R.string.logout;
    /**
     * Each field keeps its resource name exactly as spelled, since the right-hand side must match
     * the generated R field; only the Java field name could be changed freely.
     */
    public static final int aib_activatetittle = R.string.aib_activatetittle;
    public static final int back = R.string.back;
    public static final int aib_infortxt_0 = R.string.aib_infortxt_0;
    public static final int aib_infortxt1 = R.string.aib_infortxt1;
    public static final int aib_infortxt2_1 = R.string.aib_infortxt2_1;
    public static final int aib_infortxt2 = R.string.aib_infortxt2;
    public static final int aib_alternate_smscode = R.string.aib_alternate_smscode;
    public static final int aib_tokentipes = R.string.aib_tokentipes;
    public static final int sec_upgrade = R.string.sec_upgrade;
    /**
     * OKAY and ok differ only in case, and resource names are case-sensitive, so these are two
     * resources with two different ids.
     */
    public static final int OKAY = R.string.OKAY;
    public static final int label_single = R.string.label_single;
    public static final int credit_cards_caps = R.string.credit_cards_caps;
    public static final int dps_banking_investments = R.string.dps_banking_investments;
    /**
     * The dvc_uma_ errors sit beside uma_ errors with the same suffix, such as invalid_hno; each
     * pair is two distinct R fields, so the text shown depends on which constant the caller
     * passes.
     */
    public static final int dvc_uma_client_error_invalid_hno = R.string.dvc_uma_client_error_invalid_hno;
    public static final int dvc_uma_client_error_invalid_state_province = R.string.dvc_uma_client_error_invalid_state_province;
    public static final int dvc_uma_client_error_invalid_streetname = R.string.dvc_uma_client_error_invalid_streetname;
    public static final int paynow_transfers_dialog_title_country = R.string.paynow_transfers_dialog_title_country;
    public static final int paynow_transfers_kbrd_imelabel_done = R.string.paynow_transfers_kbrd_imelabel_done;
    public static final int ppd_alert_dialog_btn_label_cancel = R.string.ppd_alert_dialog_btn_label_cancel;
    public static final int ppd_alert_dialog_btn_label_ok = R.string.ppd_alert_dialog_btn_label_ok;
    public static final int uma_alert_residential_nonsg_address_lin1 = R.string.uma_alert_residential_nonsg_address_lin1;
    public static final int uma_block_number_should_not_be_in_street_name = R.string.uma_block_number_should_not_be_in_street_name;
    public static final int uma_client_error_empty_street_name_for_sg = R.string.uma_client_error_empty_street_name_for_sg;
    public static final int uma_client_error_empty_unit_number_for_sg = R.string.uma_client_error_empty_unit_number_for_sg;
    /**
     * uma_client_error_invalid_empty_hno and uma_client_error_invalid_hno are separate ids, so the
     * two cases can each show their own message.
     */
    public static final int uma_client_error_invalid_empty_hno = R.string.uma_client_error_invalid_empty_hno;
    public static final int uma_client_error_invalid_hno = R.string.uma_client_error_invalid_hno;
    public static final int uma_client_error_invalid_postalcode = R.string.uma_client_error_invalid_postalcode;
    public static final int uma_client_error_invalid_residential_address = R.string.uma_client_error_invalid_residential_address;
    public static final int uma_client_error_invalid_state_province = R.string.uma_client_error_invalid_state_province;
    public static final int uma_client_error_invalid_street_name_for_sg = R.string.uma_client_error_invalid_street_name_for_sg;
    public static final int uma_client_error_invalid_streetname = R.string.uma_client_error_invalid_streetname;
    public static final int uma_client_error_maxchar_exceeded_street_name_for_sg = R.string.uma_client_error_maxchar_exceeded_street_name_for_sg;
    /**
     * Hint ids for input fields come in other_country and sg_country sets; which set a screen
     * shows is decided by the code that reads these constants.
     */
    public static final int uma_edttxt_other_country_hint_hno = R.string.uma_edttxt_other_country_hint_hno;
    public static final int uma_edttxt_other_country_hint_state_provinance = R.string.uma_edttxt_other_country_hint_state_provinance;
    public static final int uma_edttxt_other_country_hint_street_name = R.string.uma_edttxt_other_country_hint_street_name;
    public static final int uma_edttxt_sg_country_hint_building_name = R.string.uma_edttxt_sg_country_hint_building_name;
    public static final int uma_edttxt_sg_country_hint_dvc_uma_building_name = R.string.uma_edttxt_sg_country_hint_dvc_uma_building_name;
    public static final int uma_edttxt_sg_country_hint_dvc_uma_street3_name = R.string.uma_edttxt_sg_country_hint_dvc_uma_street3_name;
    public static final int uma_edttxt_sg_country_hint_dvc_uma_street_name = R.string.uma_edttxt_sg_country_hint_dvc_uma_street_name;
    public static final int uma_edttxt_sg_country_hint_street3_name = R.string.uma_edttxt_sg_country_hint_street3_name;
    public static final int uma_edttxt_sg_country_hint_street_name = R.string.uma_edttxt_sg_country_hint_street_name;
    public static final int uma_ip_param_mailing = R.string.uma_ip_param_mailing;
    public static final int uma_label_residential_root_page_title = R.string.uma_label_residential_root_page_title;
    public static final int uma_label_select_your_country = R.string.uma_label_select_your_country;
    public static final int uma_postal_code_empty = R.string.uma_postal_code_empty;
    public static final int uma_postal_code_invalid = R.string.uma_postal_code_invalid;
    /**
     * These two _key entries are string resources like the rest; if code uses them as keys, for
     * example in a Bundle, it must pass the resolved text, because the int id and the text are
     * different values.
     */
    public static final int uma_residential_addr_selected_cntry_code_key = R.string.uma_residential_addr_selected_cntry_code_key;
    public static final int uma_residential_addr_selected_cntry_name_key = R.string.uma_residential_addr_selected_cntry_name_key;
    public static final int uma_select_ur_cntry_helptext_1b = R.string.uma_select_ur_cntry_helptext_1b;
    /**
     * If any one of these R fields is missing, the whole class fails to compile, so removing a
     * string resource means removing its constant here as well.
     */
    public static final int uma_unit_number_empty_confirmation_dialog_header = R.string.uma_unit_number_empty_confirmation_dialog_header;
}
