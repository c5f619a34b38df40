package res;

import com.lorsatix.sg.syviro.R;

/**
 * Layout ids. Resource ids of the app, each taken from its generated R.
 */
public final class LayoutIds {
    public static final int activity_add_recipient = R.layout.activity_add_recipient;
    public static final int activity_chatbot_holder = R.layout.activity_chatbot_holder;
    public static final int activity_cra_service = R.layout.activity_cra_service;
    public static final int activity_paynow_dashboard = R.layout.activity_paynow_dashboard;
    public static final int activity_place_sgd_fixed_deposit_preview = R.layout.activity_place_sgd_fixed_deposit_preview;
    public static final int activity_pre_login = R.layout.activity_pre_login;
    public static final int activity_pre_login_random_number = R.layout.activity_pre_login_random_number;
    public static final int activity_splash_digibanksg = R.layout.activity_splash_digibanksg;
    public static final int activity_vb_onboarding_mfe_pre_login = R.layout.activity_vb_onboarding_mfe_pre_login;
    public static final int alert_server_view = R.layout.alert_server_view;
    public static final int apply_account_item_row = R.layout.apply_account_item_row;
    public static final int button_with_loader_animation = R.layout.button_with_loader_animation;
    public static final int fragment_adhoc_initial = R.layout.fragment_adhoc_initial;
    public static final int fragment_apply_account = R.layout.fragment_apply_account;
    public static final int fragment_apply_advisory = R.layout.fragment_apply_advisory;
    public static final int fragment_paynow_profile = R.layout.fragment_paynow_profile;
    public static final int label_enter_amount_own_ft = R.layout.label_enter_amount_own_ft;
    public static final int layout_progress_plane_animation = R.layout.layout_progress_plane_animation;
    public static final int standing_activity = R.layout.standing_activity;
    public static final int sublime_picker = R.layout.sublime_picker;
    public static final int activity_base_confirmation = R.layout.activity_base_confirmation;
    public static final int activity_base_fund_transfer = R.layout.activity_base_fund_transfer;
    public static final int activity_fast_transfer = R.layout.activity_fast_transfer;
    public static final int fragment_addpayee_card = R.layout.fragment_addpayee_card;
    public static final int fragment_fx_rates = R.layout.fragment_fx_rates;
    public static final int activity_fx_rates_alert = R.layout.activity_fx_rates_alert;
    public static final int fragment_fx_rate_alert = R.layout.fragment_fx_rate_alert;
    public static final int activity_logout_feedback = R.layout.activity_logout_feedback;
    public static final int dialog_play_store_navigation = R.layout.dialog_play_store_navigation;
    public static final int activity_indicies_currencies = R.layout.activity_indicies_currencies;
    public static final int fragment_currencies = R.layout.fragment_currencies;
    public static final int ind_cur_row_item = R.layout.ind_cur_row_item;
    public static final int activity_search_category = R.layout.activity_search_category;
    public static final int activity_view_all_transactions = R.layout.activity_view_all_transactions;
    public static final int activity_your_money = R.layout.activity_your_money;
    public static final int item_list_main_category = R.layout.item_list_main_category;
    public static final int item_list_sub_category = R.layout.item_list_sub_category;
    public static final int search_single_item = R.layout.search_single_item;
    public static final int fragment_more_search = R.layout.fragment_more_search;
    public static final int text_field_enter_amount_exchange_rate = R.layout.text_field_enter_amount_exchange_rate;
    public static final int activity_personalize_display = R.layout.activity_personalize_display;
    public static final int layout_instalment_list_item_new = R.layout.layout_instalment_list_item_new;
    public static final int activity_add_edit_money_in_out = R.layout.activity_add_edit_money_in_out;
}
