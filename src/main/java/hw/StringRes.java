package hw;

import com.lorsatix.sg.syviro.R;

/**
 * String ids. Resource ids of the app, each taken from its generated R.
 */
public final class StringRes {
    public static final int locaTransfer_bankSelectHeader = R.string.locaTransfer_bankSelectHeader;
    public static final int logout = R.string.logout;
    public static final int paynow_addpayee_complete_label_added = R.string.paynow_addpayee_complete_label_added;
    public static final int paynow_content_desc_close_for_automation = R.string.paynow_content_desc_close_for_automation;
    public static final int paynow_make_a_transfer = R.string.paynow_make_a_transfer;
    public static final int ppd_alert_dialog_btn_label_cancel = R.string.ppd_alert_dialog_btn_label_cancel;
    public static final int ppd_alert_dialog_btn_label_ok = R.string.ppd_alert_dialog_btn_label_ok;
    public static final int _here = R.string._here;
    public static final int amount_in = R.string.amount_in;
    public static final int cannot_be_same_currency = R.string.cannot_be_same_currency;
    public static final int convert_currency = R.string.convert_currency;
    public static final int exchange_currecny = R.string.exchange_currecny;
    public static final int fx_rate_error_message = R.string.fx_rate_error_message;
    public static final int fx_rate_error_title = R.string.fx_rate_error_title;
    public static final int indicative_rate = R.string.indicative_rate;
    public static final int name_notes_extra_text = R.string.name_notes_extra_text;
    public static final int save_amount_formatter = R.string.save_amount_formatter;
    public static final int service_not_available = R.string.service_not_available;
    public static final int solvaza_hide_button = R.string.solvaza_hide_button;
    public static final int solvaza_show_more_button = R.string.solvaza_show_more_button;
    public static final int srs_notes_url = R.string.srs_notes_url;
    public static final int this_service_is_not_available = R.string.this_service_is_not_available;
    public static final int top_up_currency = R.string.top_up_currency;
    public static final int transfer_to_your_acc = R.string.transfer_to_your_acc;
    public static final int authentication_session_timeout_error = R.string.authentication_session_timeout_error;
    public static final int cash_and_cash_investment_label = R.string.cash_and_cash_investment_label;
    public static final int derivatives_label = R.string.derivatives_label;
    public static final int digital_token_setup_one_dt_per_profile_note = R.string.digital_token_setup_one_dt_per_profile_note;
    public static final int equities_label = R.string.equities_label;
    public static final int equity_derivatives_label = R.string.equity_derivatives_label;
    public static final int feedback_overall_experience_question = R.string.feedback_overall_experience_question;
    public static final int feedback_submitted_toast_msg = R.string.feedback_submitted_toast_msg;
    public static final int fixed_income_derivatives_label = R.string.fixed_income_derivatives_label;
    public static final int fixed_income_label = R.string.fixed_income_label;
    public static final int funds = R.string.funds;
    public static final int fx_derivatives_label = R.string.fx_derivatives_label;
    public static final int header_assets = R.string.header_assets;
    public static final int liabilities_label = R.string.liabilities_label;
    public static final int loan_label = R.string.loan_label;
    public static final int logged_out_and_rate = R.string.logged_out_and_rate;
    public static final int logout2_ease_of_finding_services_label = R.string.logout2_ease_of_finding_services_label;
    public static final int logout2_ease_of_use_label = R.string.logout2_ease_of_use_label;
    public static final int logout2_language_clarity_label = R.string.logout2_language_clarity_label;
    public static final int logout2_look_and_feel_label = R.string.logout2_look_and_feel_label;
    public static final int logout2_other_label = R.string.logout2_other_label;
    public static final int logout2_technical_issues_label = R.string.logout2_technical_issues_label;
    public static final int logout2_what_can_we_improve_label = R.string.logout2_what_can_we_improve_label;
    public static final int model_portfolio_core_info_header = R.string.model_portfolio_core_info_header;
    public static final int model_portfolio_non_core_info_header = R.string.model_portfolio_non_core_info_header;
    public static final int other_derivatives_label = R.string.other_derivatives_label;
    public static final int other_investments_label = R.string.other_investments_label;
    public static final int other_loan_label = R.string.other_loan_label;
    public static final int pm_cash_label = R.string.pm_cash_label;
    public static final int pm_fx_forwards_label = R.string.pm_fx_forwards_label;
    public static final int pm_options_label = R.string.pm_options_label;
    public static final int portfolioRevamp_alternatives_label = R.string.portfolioRevamp_alternatives_label;
    public static final int portfolioRevamp_deposit_label = R.string.portfolioRevamp_deposit_label;
    public static final int portfolioRevamp_deposits_label = R.string.portfolioRevamp_deposits_label;
    public static final int portfolioRevamp_funds_label = R.string.portfolioRevamp_funds_label;
    public static final int portfolioRevamp_misc_assets_label = R.string.portfolioRevamp_misc_assets_label;
    public static final int portfolioRevamp_money_market_label = R.string.portfolioRevamp_money_market_label;
    public static final int portfolioRevamp_other_cash_investments_label = R.string.portfolioRevamp_other_cash_investments_label;
    public static final int portfolioRevamp_others_label = R.string.portfolioRevamp_others_label;
    public static final int portfolioRevamp_precious_metals_label = R.string.portfolioRevamp_precious_metals_label;
    public static final int portfolioRevamp_structured_products_label = R.string.portfolioRevamp_structured_products_label;
    public static final int portfolioRevamp_warrants_label = R.string.portfolioRevamp_warrants_label;
    public static final int quicklink_your_net_worth = R.string.quicklink_your_net_worth;
    public static final int what_can_be_improved = R.string.what_can_be_improved;
}
