/*
 * Collects layout resource ids into one holder of static final int fields, each copied from
 * R.layout when the class first loads. Its value is the id the resource build assigned, not a
 * number fixed in this source. The holder keeps no state and has no methods, so reading any field
 * loads the class and fills every field at once.
 */
package resources;

import com.lorsatix.sg.syviro.R;

/**
 * Layout ids. Resource ids of the app, each taken from its generated R.
 */
public final class LayoutIds {
    /**
     * Each field name matches its resource name exactly. Removing or renaming a layout file makes
     * its initializer fail to compile until this alias changes with it.
     */
    public static final int activity_apply_container = R.layout.activity_apply_container;
    public static final int activity_cancel_scheduled_transfer = R.layout.activity_cancel_scheduled_transfer;
    public static final int activity_currency_list = R.layout.activity_currency_list;
    public static final int activity_mcatransfer = R.layout.activity_mcatransfer;
    public static final int activity_ownsource_list = R.layout.activity_ownsource_list;
    public static final int activity_waiting_room = R.layout.activity_waiting_room;
    public static final int fragment_add_new_alert = R.layout.fragment_add_new_alert;
    public static final int fragment_cny_bank_details = R.layout.fragment_cny_bank_details;
    public static final int fragment_search_list = R.layout.fragment_search_list;
    public static final int fragment_currency_selection = R.layout.fragment_currency_selection;
    public static final int fragment_add_payee_bank = R.layout.fragment_add_payee_bank;
    public static final int fragment_transparent_view = R.layout.fragment_transparent_view;
    public static final int fragment_web_view = R.layout.fragment_web_view;
    /**
     * Every value here is a layout id, but the type is a plain int. Passing one where a view,
     * string or style id is expected still compiles, and then finds nothing or the wrong resource
     * at runtime.
     */
    public static final int item_preview_confirm_payee_detail = R.layout.item_preview_confirm_payee_detail;
    public static final int standing_activity = R.layout.standing_activity;
    public static final int activity_ownftconfirmation = R.layout.activity_ownftconfirmation;
    public static final int rv_section_item_less_padding_history = R.layout.rv_section_item_less_padding_history;
    public static final int account_history_cards_item_comp = R.layout.account_history_cards_item_comp;
    public static final int overseas_spending_trans_history_layout = R.layout.overseas_spending_trans_history_layout;
    public static final int activity_transaction_details_history = R.layout.activity_transaction_details_history;
    public static final int view_label_purpose_title_body = R.layout.view_label_purpose_title_body;
    public static final int activity_own_completion = R.layout.activity_own_completion;
    public static final int activity_view_all_subcategory_transactions = R.layout.activity_view_all_subcategory_transactions;
    /**
     * The spelling mirrors the layout's resource name character for character and must stay
     * identical to it, or R has no such field.
     */
    public static final int activity_transcation_filter_main = R.layout.activity_transcation_filter_main;
    public static final int fragment_navplanner_react = R.layout.fragment_navplanner_react;
    public static final int trips_notification_settings_bottom_sheet = R.layout.trips_notification_settings_bottom_sheet;
    public static final int fragment_insight_mfe = R.layout.fragment_insight_mfe;
    public static final int activity_atm_and_branch = R.layout.activity_atm_and_branch;
    public static final int activity_balance_transfer = R.layout.activity_balance_transfer;
    public static final int fragment_ib_cheque_codd = R.layout.fragment_ib_cheque_codd;
    public static final int activity_pelvetia_settings = R.layout.activity_pelvetia_settings;
    public static final int fragment_apply_creditcard = R.layout.fragment_apply_creditcard;
    public static final int activity_supp_card = R.layout.activity_supp_card;
    public static final int fragment_apply_credit_card_compare = R.layout.fragment_apply_credit_card_compare;
    /**
     * These ints come from the resource build and can differ between builds. Read them through
     * these fields each time rather than saving the number somewhere that outlives the app's
     * install.
     */
    public static final int activity_apply_dashboard = R.layout.activity_apply_dashboard;
    public static final int fragment_onboarding_registration_success = R.layout.fragment_onboarding_registration_success;
    public static final int fragment_srs_error = R.layout.fragment_srs_error;
    public static final int layout_evravan_review_fragment = R.layout.layout_evravan_review_fragment;
    public static final int layout_evravan_step_fragment = R.layout.layout_evravan_step_fragment;
    public static final int activity_estatement = R.layout.activity_estatement;
    public static final int fragment_insight = R.layout.fragment_insight;
    /**
     * Like every alias above it, this one is only an id. Inflating it needs a LayoutInflater, and
     * a field here never holds an inflated view.
     */
    public static final int fragment_apply_creditcard_input_step2 = R.layout.fragment_apply_creditcard_input_step2;
}
