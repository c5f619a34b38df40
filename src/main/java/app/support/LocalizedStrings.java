/*
 * Maps fixed English texts from server responses to localized string resources when the app's
 * locale manager reports a Chinese locale, and otherwise hands the text back unchanged. Each
 * localize method checks AppBaseActivity.localeManager first, then matches the text by substring,
 * exact value or lower-cased value and returns context.getString for a StringRes id. Text that
 * matches nothing is returned as given, and a null text throws on the first string call in the
 * Chinese branch. removeSpecialCharacters ignores the locale and only strips characters.
 */
package app.support;

import android.content.Context;

import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import hw.StringRes;

/**
 * Holds no state; the locale is read on every call, so a locale change applies from the next call
 * on.
 */
public class LocalizedStrings {

    /**
     * The same as localizeDuration.
     */
    public static String translateDuration(String text) {
        // Adds no logic, so any change to localizeDuration applies here as well.
        return localizeDuration(text);
    }

    public static String localizeDuration(String text) {
        // A null text throws here. An empty text is returned as is.
        if(AppBaseActivity.localeManager.isChineseLocale() && !text.isEmpty()) {
            // The minutes unit and the hours unit are each replaced. For "1 hour 30 minutes", both
            // change.
            if (text.contains("minutes")) {
                // Only the plural "minutes" is replaced; a lone "minute" stays in English.
                text = text.replace("minutes", "\u5206\u949f");
            }
            // Checking "hours" first matters, since replacing "hour" inside "hours" would leave a
            // stray "s"; so "2 hours" changes fully and "1 hour" falls to the else branch.
            if (text.contains("hours")) {
                text = text.replace("hours", "\u5c0f\u65f6");
            } else if (text.contains("hour")) {
                text = text.replace("hour", "\u5c0f\u65f6");
            }
        }
        return text;
    }

    public static String localizeGalneLiaNote(String text, Context context) {
        if(AppBaseActivity.localeManager.isChineseLocale()) {
            // Substring match, so the sentence may sit inside a longer message; the whole text is
            // then replaced by the resource, dropping anything around it.
            if (text.contains("Please note you can only have one digital token registered to your profile")) {
                return context.getString(StringRes.digital_token_setup_one_dt_per_profile_note);
            }
        }
        return text;
    }

    public static String localizeFeedbackReason(String text, Context context) {
        if(AppBaseActivity.localeManager.isChineseLocale()) {
            // This is an exact, case-sensitive match, unlike the lower-cased switches below. A
            // null text throws a NullPointerException.
            switch (text) {
                case "Ease of finding services" :
                    return context.getString(StringRes.logout2_ease_of_finding_services_label);
                case "Technical issues" :
                    return context.getString(StringRes.logout2_technical_issues_label);
                case "Language clarity" :
                    return context.getString(StringRes.logout2_language_clarity_label);
                case "Ease of use" :
                    return context.getString(StringRes.logout2_ease_of_use_label);
                case "Look and feel" :
                    return context.getString(StringRes.logout2_look_and_feel_label);
                case "Other" :
                    return context.getString(StringRes.logout2_other_label);
            }
        }
        return text;
    }

    public static String localizePortfolioCategory(String text, Context context) {
        if(AppBaseActivity.localeManager.isChineseLocale()) {
            // Lower-casing makes the match case-insensitive, e.g. "Fixed Income" hits "fixed
            // income"; both "funds/etf" and "funds / etf" map to one label.
            switch (text.toLowerCase()) {
                case "core portfolio" :
                    return context.getString(StringRes.model_portfolio_core_info_header);
                case "non-core portfolio" :
                    return context.getString(StringRes.model_portfolio_non_core_info_header);
                case "cash and cash investment" :
                    return context.getString(StringRes.cash_and_cash_investment_label);
                case "fixed income" :
                    return context.getString(StringRes.fixed_income_label);
                case "structured products" :
                    return context.getString(StringRes.portfolioRevamp_structured_products_label);
                case "fx forwards" :
                    return context.getString(StringRes.pm_fx_forwards_label);
                case "equities" :
                    return context.getString(StringRes.equities_label);
                case "funds/etf" :
                case "funds / etf" :
                    return context.getString(StringRes.portfolioRevamp_funds_label);
                case "cash" :
                    return context.getString(StringRes.pm_cash_label);
                case "derivatives" :
                    return context.getString(StringRes.derivatives_label);
                case "money market" :
                    return context.getString(StringRes.portfolioRevamp_money_market_label);
                case "precious metals" :
                    return context.getString(StringRes.portfolioRevamp_precious_metals_label);
                case "warrants" :
                    return context.getString(StringRes.portfolioRevamp_warrants_label);
                case "miscellaneous assets" :
                    return context.getString(StringRes.portfolioRevamp_misc_assets_label);
                case "options" :
                    return context.getString(StringRes.pm_options_label);
                case "alternatives" :
                    return context.getString(StringRes.portfolioRevamp_alternatives_label);
                case "others" :
                    return context.getString(StringRes.portfolioRevamp_others_label);
            }
        }
        return text;
    }


    public static String localizeNetWorthCategory(String text, Context context) {
        if(AppBaseActivity.localeManager.isChineseLocale()) {
            // Singular and plural forms such as "deposit" and "deposits" have separate resources.
            // Here the plural "cash and cash investments" reuses the label that the portfolio
            // method reaches with the singular form.
            switch (text.toLowerCase()) {
                case "assets" :
                    return context.getString(StringRes.header_assets);
                case "liabilities" :
                    return context.getString(StringRes.liabilities_label);
                case "loan" :
                    return context.getString(StringRes.loan_label);
                case "deposits" :
                    return context.getString(StringRes.portfolioRevamp_deposits_label);
                case "deposit" :
                    return context.getString(StringRes.portfolioRevamp_deposit_label);
                case "fixed income" :
                    return context.getString(StringRes.fixed_income_label);
                case "funds" :
                    return context.getString(StringRes.funds);
                case "cash" :
                    return context.getString(StringRes.pm_cash_label);
                case "equities" :
                    return context.getString(StringRes.equities_label);
                case "cash and cash investments" :
                    return context.getString(StringRes.cash_and_cash_investment_label);
                case "derivatives" :
                    return context.getString(StringRes.derivatives_label);
                case "fixed income derivatives" :
                    return context.getString(StringRes.fixed_income_derivatives_label);
                case "fx derivatives" :
                    return context.getString(StringRes.fx_derivatives_label);
                case "equity derivatives" :
                    return context.getString(StringRes.equity_derivatives_label);
                case "other derivatives" :
                    return context.getString(StringRes.other_derivatives_label);
                case "other loan" :
                    return context.getString(StringRes.other_loan_label);
                case "other investments" :
                    return context.getString(StringRes.other_investments_label);
                case "miscellaneous assets" :
                    return context.getString(StringRes.portfolioRevamp_misc_assets_label);
                case "other cash investments" :
                    return context.getString(StringRes.portfolioRevamp_other_cash_investments_label);
            }
        }
        return text;
    }

    public static String localizeSessionTimeoutMessage(String text, Context context) {

        // Substring match on the timeout sentence, so trailing punctuation or extra text still
        // matches; the resource replaces the whole text.
        if(AppBaseActivity.localeManager.isChineseLocale() && text.contains("This session has timed out for your security. Please login again")){
            return context.getString(StringRes.authentication_session_timeout_error);
        }
        return text;
    }

    public static String localizeNetWorthTitle(String text, Context context) {

        // Whole-text match ignoring case, unlike the substring checks in the methods around it.
        if(AppBaseActivity.localeManager.isChineseLocale() && text.equalsIgnoreCase("Your Net Worth")){
            return context.getString(StringRes.quicklink_your_net_worth);
        }
        return text;
    }

    public static String removeSpecialCharacters(String text) {
        if(text == null) return null;
        // Keeps only ASCII letters, digits and spaces, then trims. Example: " Café-Bar! " loses
        // the accented letter, the hyphen and the mark to give "CafBar".
        return text.replaceAll("[^a-zA-Z0-9 ]", "").trim();
    }

    public static String localizeImprovementQuestion(String text, Context context) {

        if(AppBaseActivity.localeManager.isChineseLocale()){
            // Checks run in order, so a text holding both phrases gets the first resource.
            if(text.contains("What can we improve")) {
                text = context.getString(StringRes.logout2_what_can_we_improve_label);
            }else if(text.contains("What can be improved")) {
                text = context.getString(StringRes.what_can_be_improved);
            }
        }
        return text;
    }

    public static String localizeRatingQuestion(String text, Context context) {

        if(AppBaseActivity.localeManager.isChineseLocale()){
            // Two wordings of the rating prompt map to separate resources; as above, the first
            // matching phrase wins.
            if(text.contains("How would you rate your overall experience today")) {
                text = context.getString(StringRes.feedback_overall_experience_question);
            }else if(text.contains("You've logged out. Rate your experience today")) {
                text = context.getString(StringRes.logged_out_and_rate);
            }
        }
        return text;
    }

    public static String localizeFeedbackSubmittedMessage(String text, Context context) {

        // Substring match, so the thank-you sentence is found even with text after it; the
        // resource replaces the whole message.
        if(AppBaseActivity.localeManager.isChineseLocale() && text.contains("Thank you, your feedback has been submitted")){
            return context.getString(StringRes.feedback_submitted_toast_msg);
        }
        return text;
    }
}
