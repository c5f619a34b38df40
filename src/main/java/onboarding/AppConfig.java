/*
 * Exposes 47 onboarding string ids from the app's generated R, each as a public static final int
 * with the same name as its R.string field. Only string ids are held here. Fields are sorted by
 * name in ASCII order, so the vb_onboarding_ ones come after six shorter names. Because each value
 * is read from R, a resource removed from the app breaks compilation here.
 */
package onboarding;

import com.lorsatix.sg.syviro.R;

/**
 * Onboarding string ids. Resource ids of the app, each taken from its generated R.
 */
public final class AppConfig {
    public static final int compromised_singpass_error_body = R.string.compromised_singpass_error_body;
    public static final int find_branch_button = R.string.find_branch_button;
    public static final int find_branch_header = R.string.find_branch_header;
    public static final int login_button = R.string.login_button;
    /**
     * This reads the same R.string.ok as oet.string.ok, so both constants always hold the same id.
     */
    public static final int ok = R.string.ok;
    public static final int see_what_to_bring_button = R.string.see_what_to_bring_button;
    /**
     * The vb_onboarding_ prefix starts here and holds for every remaining field; the six ids above
     * it lack that prefix and sort ahead of it.
     */
    public static final int vb_onboarding_blocked_country_error_msg = R.string.vb_onboarding_blocked_country_error_msg;
    public static final int vb_onboarding_deposit_insurance_scheme = R.string.vb_onboarding_deposit_insurance_scheme;
    /**
     * The six doc_title ids that follow each name one document in their suffix, and the sort order
     * keeps them together.
     */
    public static final int vb_onboarding_doc_title_emp_pass = R.string.vb_onboarding_doc_title_emp_pass;
    public static final int vb_onboarding_doc_title_matriculation_card = R.string.vb_onboarding_doc_title_matriculation_card;
    public static final int vb_onboarding_doc_title_mobilenumber_proof = R.string.vb_onboarding_doc_title_mobilenumber_proof;
    public static final int vb_onboarding_doc_title_passport = R.string.vb_onboarding_doc_title_passport;
    public static final int vb_onboarding_doc_title_res_addr_proof = R.string.vb_onboarding_doc_title_res_addr_proof;
    public static final int vb_onboarding_doc_title_tax_res_proof = R.string.vb_onboarding_doc_title_tax_res_proof;
    public static final int vb_onboarding_download_paylah = R.string.vb_onboarding_download_paylah;
    public static final int vb_onboarding_download_paylah_and_register = R.string.vb_onboarding_download_paylah_and_register;
    public static final int vb_onboarding_error_msg_au_address = R.string.vb_onboarding_error_msg_au_address;
    public static final int vb_onboarding_error_msg_etb_no_live_negative_status = R.string.vb_onboarding_error_msg_etb_no_live_negative_status;
    public static final int vb_onboarding_error_msg_sanction_country = R.string.vb_onboarding_error_msg_sanction_country;
    public static final int vb_onboarding_error_title_invalid_address = R.string.vb_onboarding_error_title_invalid_address;
    public static final int vb_onboarding_error_title_invalid_au_address = R.string.vb_onboarding_error_title_invalid_au_address;
    /**
     * Ids whose names end in _link or _url, like this one, are still string resource ids. The int
     * must be resolved through Resources to get its text before it can be used as a link or
     * opened.
     */
    public static final int vb_onboarding_find_out_more_info_link = R.string.vb_onboarding_find_out_more_info_link;
    public static final int vb_onboarding_i_understand = R.string.vb_onboarding_i_understand;
    public static final int vb_onboarding_identity_malaysia_ic = R.string.vb_onboarding_identity_malaysia_ic;
    public static final int vb_onboarding_identity_singapore_nric = R.string.vb_onboarding_identity_singapore_nric;
    public static final int vb_onboarding_learn_more_link = R.string.vb_onboarding_learn_more_link;
    /**
     * The _manual and _myinfo variants of the documents pop-up message are separate ids, and
     * nothing here picks between them, so the caller chooses which one to show.
     */
    public static final int vb_onboarding_list_of_docs_popup_message_manual = R.string.vb_onboarding_list_of_docs_popup_message_manual;
    public static final int vb_onboarding_list_of_docs_popup_message_myinfo = R.string.vb_onboarding_list_of_docs_popup_message_myinfo;
    public static final int vb_onboarding_manual_form_mobile_existed_error_title = R.string.vb_onboarding_manual_form_mobile_existed_error_title;
    public static final int vb_onboarding_myinfo_high_risk_error_message = R.string.vb_onboarding_myinfo_high_risk_error_message;
    public static final int vb_onboarding_myinfo_invalid_data_title = R.string.vb_onboarding_myinfo_invalid_data_title;
    public static final int vb_onboarding_myinfo_mobile_existed_error_msg = R.string.vb_onboarding_myinfo_mobile_existed_error_msg;
    public static final int vb_onboarding_myinfo_mobile_existed_error_title = R.string.vb_onboarding_myinfo_mobile_existed_error_title;
    /**
     * The user-exists message has this id, a _bau variant and a _without_digi_profile variant,
     * each its own constant; the caller decides which one applies.
     */
    public static final int vb_onboarding_myinfo_user_exist_error_message = R.string.vb_onboarding_myinfo_user_exist_error_message;
    public static final int vb_onboarding_myinfo_user_exist_error_message_bau = R.string.vb_onboarding_myinfo_user_exist_error_message_bau;
    public static final int vb_onboarding_myinfo_user_exist_error_title = R.string.vb_onboarding_myinfo_user_exist_error_title;
    public static final int vb_onboarding_myinfo_user_exist_without_digi_profile_error_message = R.string.vb_onboarding_myinfo_user_exist_without_digi_profile_error_message;
    public static final int vb_onboarding_myinfo_user_existing_error_title = R.string.vb_onboarding_myinfo_user_existing_error_title;
    public static final int vb_onboarding_register_with_syviro = R.string.vb_onboarding_register_with_syviro;
    public static final int vb_onboarding_review_deposits_insurance_link = R.string.vb_onboarding_review_deposits_insurance_link;
    public static final int vb_onboarding_review_terms_and_conditions = R.string.vb_onboarding_review_terms_and_conditions;
    public static final int vb_onboarding_review_terms_and_conditions_link = R.string.vb_onboarding_review_terms_and_conditions_link;
    public static final int vb_onboarding_review_terms_url = R.string.vb_onboarding_review_terms_url;
    public static final int vb_onboarding_see_branch_locations = R.string.vb_onboarding_see_branch_locations;
    /**
     * The system error header and message are separate ids, so a dialog that shows both needs both
     * constants.
     */
    public static final int vb_onboarding_system_error_header = R.string.vb_onboarding_system_error_header;
    public static final int vb_onboarding_system_error_msg = R.string.vb_onboarding_system_error_msg;
    public static final int vb_onboarding_vb_open_acc_pweb_redirection = R.string.vb_onboarding_vb_open_acc_pweb_redirection;
}
