/*
 * Gathers string ids from the app's generated R under fields with the same names; each field reads
 * the matching R.string field. Most carry an oip prefix, while the activation strings and bullet
 * do not, because their R names have none.
 */
package app.res.anim;

import com.lorsatix.sg.syviro.R;

/**
 * Strings of the wealth account application's screens, each taken from the app's generated R.
 */
public final class OipStrings {
    public static final int oip_leave_application_title = R.string.oip_leave_application_title;
    public static final int oip_leave_w8ben_body = R.string.oip_leave_w8ben_body;
    /**
     * Button labels such as leave, cancel, yes and no are held as ids, so the text is resolved for
     * the current locale when it is read.
     */
    public static final int oip_leave_button = R.string.oip_leave_button;
    public static final int oip_cancel_button = R.string.oip_cancel_button;
    public static final int oip_submit_w8w9_form_title = R.string.oip_submit_w8w9_form_title;
    public static final int oip_solvaza_alert_title = R.string.oip_solvaza_alert_title;
    public static final int oip_sna_error_body = R.string.oip_sna_error_body;
    public static final int oip_ok_button = R.string.oip_ok_button;
    public static final int oip_review_application_label = R.string.oip_review_application_label;
    public static final int oip_cancel_application_title = R.string.oip_cancel_application_title;
    public static final int oip_cancel_application_body = R.string.oip_cancel_application_body;
    public static final int oip_yes_button = R.string.oip_yes_button;
    public static final int oip_no_button = R.string.oip_no_button;
    public static final int oip_terms_and_conditions_title = R.string.oip_terms_and_conditions_title;
    /**
     * These four names lack the oip prefix because R defines them that way, and each field name
     * has to match its R field.
     */
    public static final int activate_wma_popup_acct_created_error = R.string.activate_wma_popup_acct_created_error;
    public static final int activate_wma_success_header = R.string.activate_wma_success_header;
    public static final int wma_activation_success_body = R.string.wma_activation_success_body;
    public static final int activate_wma_success_activate_another_button = R.string.activate_wma_success_activate_another_button;
    /**
     * bullet is a plain string id; where it goes in a piece of text is decided by whoever reads
     * it.
     */
    public static final int bullet = R.string.bullet;
    public static final int oip_apply_wma_header = R.string.oip_apply_wma_header;
    public static final int oip_apply_wma_step1_footer1 = R.string.oip_apply_wma_step1_footer1;
    public static final int oip_apply_wma_step1_footer2 = R.string.oip_apply_wma_step1_footer2;
    public static final int oip_leave_application_body = R.string.oip_leave_application_body;
    public static final int oip_mailing_address_info_body = R.string.oip_mailing_address_info_body;
    public static final int oip_mailing_address_label = R.string.oip_mailing_address_label;
    public static final int oip_select_reference_account_label = R.string.oip_select_reference_account_label;

    /**
     * The private constructor stops instances, which leaves the static fields as the only way to
     * use the class.
     */
    private OipStrings() {
    }
}
