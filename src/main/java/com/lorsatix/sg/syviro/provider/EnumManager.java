/*
 * Groups small enums that other code refers to as EnumManager plus the enum's name. The outer
 * class holds no state and no logic: each nested enum is implicitly static and declares only
 * constants, with no fields, constructors or methods, so a constant carries nothing beyond its
 * name and its position. valueOf turns a name back into a constant only on an exact,
 * case-sensitive match and throws IllegalArgumentException for anything else.
 */
package com.lorsatix.sg.syviro.provider;

/**
 * The app's shared enums. Each nested enum is stored in settings and bundles by constant, so
 * renaming or reordering constants changes what name() and ordinal() return.
 */
public final class EnumManager {

    /**
     * Private, and with the class final, this leaves EnumManager usable only as a holder for its
     * nested enums; it cannot be instantiated or subclassed from outside.
     */
    private EnumManager() {
    }

    /**
     * ordinal() follows this exact sequence, e.g. DEPOSIT_ACCOUNT is 0 and ACCOUNT_BENIFIT is 1,
     * so a constant inserted anywhere above the end shifts the ordinal of every constant after it.
     */
    public enum DeeplinkType {
        DEPOSIT_ACCOUNT,
        ACCOUNT_BENIFIT,
        EVRAVAN_ACCOUNT,
        SRS_ACCOUNT,
        BANCA_INS_DEEPLINK,
        BANCA_INSURANCE,
        OVERSEA_CARD_ACTIVATION,
        PERSONALISE,
        ACTIVATE_CARD,
        PLACE_FD,
        REMIT_DASHBOARD,
        GLOBAL_PAYEE,
        PAY_CARD,
        SCAN_QR_CODE,
        TEMP_LIMIT_INCREASE,
        ENQUIRY_RATE,
        APPLY_ESA,
        APPLY_EPS,
        PLACE_DBS_FD,
        PLACE_SGD_FD,
        PLACE_FCY_FD,
        CREDIT_LIMIT_REVIEW,
        APPLY_PELVETIA,
        APPLY_PERSONAL_LOAN,
        APPLY_CARDS_MENU,
        APPLY_CREDIT_CARD,
        APPLY_DEBIT_CARD,
        APPLY_SUPP_CARD,
        APPLY_SGS,
        DIGI_BOT,
        DIGI_BOT_2FA,
        PAY_BY_INSTALMENTS,
        BALANCE_TRANSFER,
        CARD_CARE_CASH_CARE,
        APPLICATION_STATUS,
        REPORT_FRAUD,
        SCROLL_TO_TRANSFER_SETTINGS,
        PAYNOW_CAS_SETUP,
        PAYNOW_CAS,
        BANCA,
        CHECK_RATE_AND_SET_ALERT,
        REPORT_ISSUE,
        CONTACT_RM,
        RM_EXCHANGE,
        TR_UPGRADE,
        TPC_UPGRADE,
        PERSONALISED_VIDEO_FFED,
        /**
         * Two constants share this line but still count separately, so QL_CDP_ORDER_STATUS sits
         * one ordinal after QL_CDP.
         */
        QL_CDP,QL_CDP_ORDER_STATUS,
        CHATBOT_GC,
        MANAGE_DIGITAL_TOKEN,
        PERSONAL_AI_MYINFO,
        ENUM_SIGNUP,
        ENUM_FORGOTUID,
        ENUM_FORGOTPIN,
        ENUM_PELVETIA_LIMIT_REVIEW,
        BANCA_INSURANCE_CC,
        BANCA_INSURANCE_SPE,
        ENUM_TRAVEL_SPENDING,
        ENUM_NONE,
        ADD_WALLET,
        PERSO_CTA_SAVY,
        SAILOR_DASHBOARD,
        STORY_DETAIL,
        VIEW_ESTATEMENT,
        MANAGE_ESTATEMENT,
        ACTIVATE_CREDIT_CARD,
        ACTIVATE_DEBIT_CARD,
        PEEK_BALANCE,
        SECURITY_DASHBOARD,
        UPDATE_CONTACT_DETAILS,
        TOP_UP,
        TOP_UP_MOBILE_PREPAID,
        TRANSACTION_HISTORY,
        LOCAL_TRANSFER_LIMIT,
        INSURANCE,
        REPLACE_OR_BLOCK_CARD,
        RESET_CARD_PIN,
        LINK_CARD_TO_ACCOUNT,
        PAY_AND_TRANSFER,
        NAV_PLANNER,
        DEFAULT,
        OVERSEAS_TRANSFER,
        LOCAL_FUND_TRANSFER,
        FUND_TRANSFER_INDIVIDUAL,
        PAY_NOW_REGISTRATION,
        /**
         * A separate constant from PAY_BY_INSTALMENTS above; the names differ by one letter, and
         * valueOf resolves each spelling only to its own constant.
         */
        PAY_BY_INSTALLMENTS,
        BILL_PAYMENT,
        SUMMARY_AUTOSCROLL_SECTION,
        PAYMENT_CONTROL,
        PAYMENT_CONTROL_WALLET,
        PAYMENT_CONTROL_PELVETIA,
        PAYMENT_CONTROL_CREDIT_CARD,
        MP3_DYNAMICPRICING,
        SAILOR_FUND_SRS,
        PRIVACYPOLICY,
        SAILOR_SGFINDEX,
        DPS_MY_PORTFOLIO,
        DPS_PORTFOLIO_DETAILS,
        DPS_PORTFOLIO_L2,
        DPS_PORTFOLIO_MONITOR,
        DPS_PORTFOLIO_RSP,
        DPS_PORTFOLIO_TOPUP,
        DPS_PORTFOLIO_FIRST_PURCHASE,
        DPS_EDUCATION,
        DPS_YOUR_PORTFOLIO,
        DPS_RSP_PAGE,
        DPS_PRODUCT_SHELF,
        VIEW_INVESTMENT,
        DEEP_LINK_FUND_LANDING,
        DEEP_LINK_FUND_INFO,
        FXCALC,
        PN_GAMIFICATION,
        WEALTH_OXS_PN,
        LIVE_BETTER,
        GIVE_BETTER,
        INVEST_BETTER,
        CARBON_FOOTPRINT,
        INVEST_BETTER_ETF,
        CARBON_OFFSET,
        LIVE_BETTER_SHARE,
        CREDIT_CARD_FOOTPRINT,
        SPEND_BETTER,
        BANCA_WEBVIEW_PRODUCT,
        VB_STARTERPACK,
        QL_TRAVEL_MODE,
        QL_DB_INSIGHTS,
        MANAGE_NOTIFICATIONS,
        MANAGE_NOTIFICATIONS_ACCOUNTS,
        UPDATE_CONTACT_PROFILE,
        SYVIRO_INBOX_BANKING,
        ADHOC3PT,
        RESET_USER_PIN,
        BILL_PAYMENT_LIMIT,
        MCA_FX_LINK,
        E_DOCUMENTS,
        PENDING_PAYMENTS,
        QL_TRANSACTION_HISTORY,
        DEEP_LINK_SRS_TOPUP,
        QL_TM_INSURANCE,
        QL_BANCA_GROWTH,
        QL_INVEST_OFI,
        APP_PERMISSIONS,
        DEEPLINK_NEWBOND_ISSUES,
        DIGI_VAULT,
        OPEN_MULTIPLIER_ACCOUNT,
        OPEN_MY_ACCOUNT,
        DASHBOARD,
        APPLY_CLI,
        OFX_WATCH,
        QL_FCN,
        APPLY_TAB_MENU,
        MY_WMC_CARD,
        ATM_DEBIT_CARD_LIMIT,
        OVERSEA_TRANSFER_LIMIT,
        DL_APPLY_CASH_LINE,
        DL_APPLY_PERSONAL_LOAN,
        DL_APPLY_BALANCE_TRANSFER,
        WEALTH_EQUITY_ORDER_STATUS,
        WEALTH_INVEST_OET,
        WEALTH_TRANSACTIONS,
        WEALTH_EQUITY_WATCHLIST,
        WEALTH_PORTFOLIO_SUMMARY,
        WEALTH_TORVORIX,
        WEALTH_INVEST_OFX,
        WEALTH_INVEST_OFI,
        WEALTH_PLACE_OFD,
        WEALTH_PRICE_ALERT,
        WEALTH_IW_RESEARCH,
        WEALTH_INVEST_LANDING,
        WEALTH_IW_NOTIFICATION,
        WEALTH_EQUITY_PICKS,
        WEALTH_EQUITY_INSIGHTS,
        WEALTH_FOCUS_FUND,
        WEALTH_TOP_PURCHASED,
        WEALTH_TOP_PERFORM,
        WEALTH_SEARCH_FOCUS_FUND,
        WEALTH_CONTACT_RM,
        WEALTH_VIDEO_FEED,
        WEALTH_NEWBOND_ISSUE,
        WEALTH_INVESTMENT_THEMES,
        /**
         * Distinct from WEALTH_SEARCH_FOCUS_FUND above, which lacks the final S; both exist side
         * by side with their own ordinals.
         */
        WEALTH_SEARCH_FOCUS_FUNDS,
        SECURITY_HUB,
        CRA_REACT_MVPT,
        AISTP_OPT_IN,
        AISTP_RENEWAL,
        /**
         * The trailing comma is legal Java; constants appended after this one leave every earlier
         * ordinal unchanged.
         */
        EXCHANGE_CURRENCY,
    }

    /**
     * Declares four constants whose ordinals follow this order, from INVOKE_OFA_DBRD at 0 to
     * UPDATE_CONTACT_INFO_PROMPT at 3.
     */
    public enum CRA_LOGIN_TYPES {
    	INVOKE_OFA_DBRD,
    	INVOKE_STOKEN_SETUP_PAGES,
    	INVOKE_SECURITY_PROMPT,
    	UPDATE_CONTACT_INFO_PROMPT
    }

    /**
     * The PayNow proxy a transfer or payee is addressed by.
     */
    public enum TransferType {
        /**
         * Ordinals follow declaration: MOBILE 0, NRIC 1, UEN 2.
         */
        MOBILE,
        NRIC,
        UEN
    }

    /**
     * The kind of recipient a payee category belongs to.
     */
    public enum PayeeRecipientType {
        /** A payee saved in the customer's payee list. */
        REGISTERED
    }

    /**
     * The category of a transfer.
     */
    public enum TransferCategory {
        /**
         * compareTo ranks by ordinal, so SCANPAY compares lower than PAYNOW.
         */
        SCANPAY,
        PAYNOW
    }

    /**
     * Whether a transfer went to a saved (registered) payee.
     */
    public enum RecipientType {
        /**
         * Shares the name REGISTERED with PayeeRecipientType but is a different type, so comparing
         * the two constants with == does not compile and equals is always false.
         */
        REGISTERED
    }

    /**
     * The scheme of a scanned Scan &amp; Pay QR code.
     */
    public enum ScanPayQrType {
        NETS,
        PAYLAH
    }

    /**
     * The outcome of the AppsFlyer event tagging request, kept in settings.
     */
    public enum AppsFlyerResponseType {
        /**
         * The only constant, so values() has length 1 and SUCCESS has ordinal 0.
         */
        SUCCESS
    }

    /**
     * The side of the customer's money a spending view shows: money in (credits) or money out.
     */
    public enum YourMoneyType {
        /**
         * MONEY_IN has ordinal 0 and MONEY_OUT 1; name() gives the exact spelling, e.g.
         * "MONEY_OUT".
         */
        MONEY_IN,
        MONEY_OUT
    }

    /**
     * Whether a form adds a new entry or edits one.
     */
    public enum FormType {
        /**
         * NEW comes first with ordinal 0 and EDIT second with ordinal 1.
         */
        NEW,
        EDIT
    }
}
