/*
 * Turns quick-link text into an Intent that carries a DeeplinkType, then reads that Intent back
 * and hands the type to DeeplinkNavigator. createQuickLinkIntent lowercases the text and calls
 * resolveDeeplinkType, which matches substrings. It stores the resolved type under
 * EXTRA_DEEPLINK_TYPE and the untouched text under "quicklink_url". openDeeplink reads the type
 * and an optional service id from an Intent, sets activity, context and view on the shared
 * navigator, and then calls handleDeeplink. A lazily built set answers isSupportedDeeplink, and
 * every type resolveDeeplinkType can return is in that set.
 */
package com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink

import android.app.Activity
import android.content.Intent
import com.lorsatix.android.framework.ui.common.MvpView
import com.lorsatix.sg.syviro.provider.EnumManager.DeeplinkType
import helper.BaseHelper

/**
 * Handles deeplink/quick-link routing from the dashboard.
 */
class DeeplinkQuickLinkRouter constructor(
    private val deeplinkNavigator: DeeplinkNavigator,
) : BaseHelper() {

    /**
     * Public intent-extra and bundle keys, so other code can read and write the same extras this
     * router uses.
     */
    companion object {
        /**
         * Key under which the DeeplinkType enum is stored as a Serializable extra; openDeeplink
         * reads it back with the same key.
         */
        const val EXTRA_DEEPLINK_TYPE = "deeplink_services"
        /**
         * Optional string extra; openDeeplink passes an empty string to the navigator when it is
         * absent.
         */
        const val EXTRA_SERVICE_ID = "serviceid"

        const val ANCHOR_TO = "anchorTo"
        const val ANCHOR_TO_PARAM = "anchorToParam"
        const val BANCA_QUOTE_KEY = "banca_quote"
        const val CHATBOT_DEEPLINK_KEY = "deeplink_chatbot"

        /**
         * Section ids are kept as strings; nothing in this class reads the two section constants.
         */
        const val DEFAULT_SECTION_ID = "4"
        const val ALTERNATE_SECTION_ID = "2"

        const val PAY_TRANSFER_KEY = "pay_transfer"
        const val DPS_PORTFOLIO_DATA_KEY = "dps_portfolio_data"

        // Deeplink types this router can handle, built on first use
        private val SUPPORTED_DEEPLINK_TYPES: Lazy<Set<DeeplinkType>> = lazy {
            // Membership is the only thing this set is used for, so the order of entries does not
            // matter; a type missing here makes isSupportedDeeplink return false even if
            // resolveDeeplinkType can produce it.
            setOf(
                DeeplinkType.DIGI_BOT,
                DeeplinkType.DIGI_BOT_2FA,
                DeeplinkType.BANCA,
                DeeplinkType.BANCA_INS_DEEPLINK,
                DeeplinkType.CHATBOT_GC,
                DeeplinkType.SAILOR_DASHBOARD,
                DeeplinkType.SUMMARY_AUTOSCROLL_SECTION,
                DeeplinkType.PN_GAMIFICATION,
                DeeplinkType.LIVE_BETTER_SHARE,
                DeeplinkType.LIVE_BETTER,
                DeeplinkType.GIVE_BETTER,
                DeeplinkType.INVEST_BETTER,
                DeeplinkType.CARBON_FOOTPRINT,
                DeeplinkType.INVEST_BETTER_ETF,
                DeeplinkType.CARBON_OFFSET,
                DeeplinkType.SPEND_BETTER,
                DeeplinkType.PRIVACYPOLICY,
                DeeplinkType.VIEW_INVESTMENT,
                DeeplinkType.PAY_AND_TRANSFER,
                DeeplinkType.RM_EXCHANGE,
                DeeplinkType.TR_UPGRADE,
                DeeplinkType.TPC_UPGRADE,
                DeeplinkType.DPS_MY_PORTFOLIO,
                DeeplinkType.DPS_PORTFOLIO_DETAILS,
                DeeplinkType.DPS_PORTFOLIO_FIRST_PURCHASE,
                DeeplinkType.DPS_PORTFOLIO_L2,
                DeeplinkType.DPS_EDUCATION,
                DeeplinkType.DPS_YOUR_PORTFOLIO,
                DeeplinkType.DPS_RSP_PAGE,
                DeeplinkType.DPS_PRODUCT_SHELF,
                DeeplinkType.DPS_PORTFOLIO_MONITOR,
                DeeplinkType.DPS_PORTFOLIO_RSP,
                DeeplinkType.DPS_PORTFOLIO_TOPUP,
                DeeplinkType.DEEP_LINK_FUND_LANDING,
                DeeplinkType.DEEP_LINK_FUND_INFO,
                DeeplinkType.FUND_TRANSFER_INDIVIDUAL,
                DeeplinkType.BILL_PAYMENT,
                DeeplinkType.TOP_UP,
                DeeplinkType.ADHOC3PT,
                DeeplinkType.RESET_USER_PIN,
                DeeplinkType.BILL_PAYMENT_LIMIT,
                DeeplinkType.MCA_FX_LINK,
                DeeplinkType.E_DOCUMENTS,
                DeeplinkType.PENDING_PAYMENTS,
                DeeplinkType.QL_TRANSACTION_HISTORY,
                DeeplinkType.PERSONALISE,
                DeeplinkType.REMIT_DASHBOARD,
                DeeplinkType.PAY_CARD,
                DeeplinkType.TEMP_LIMIT_INCREASE,
                DeeplinkType.CREDIT_LIMIT_REVIEW,
                DeeplinkType.PAY_BY_INSTALLMENTS,
                DeeplinkType.PAYNOW_CAS_SETUP,
                DeeplinkType.PAYNOW_CAS,
                DeeplinkType.QL_TM_INSURANCE,
                DeeplinkType.QL_BANCA_GROWTH,
                DeeplinkType.PAY_BY_INSTALMENTS,
                DeeplinkType.QL_INVEST_OFI,
                DeeplinkType.APP_PERMISSIONS,
                DeeplinkType.REPORT_FRAUD,
                DeeplinkType.OPEN_MULTIPLIER_ACCOUNT,
                DeeplinkType.OPEN_MY_ACCOUNT,
                DeeplinkType.QL_FCN,
                DeeplinkType.STORY_DETAIL,
                DeeplinkType.MY_WMC_CARD,
                DeeplinkType.ATM_DEBIT_CARD_LIMIT,
                DeeplinkType.OVERSEA_TRANSFER_LIMIT,
                DeeplinkType.QL_DB_INSIGHTS,
                DeeplinkType.WEALTH_EQUITY_ORDER_STATUS,
                DeeplinkType.WEALTH_INVEST_OET,
                DeeplinkType.WEALTH_TRANSACTIONS,
                DeeplinkType.WEALTH_EQUITY_WATCHLIST,
                DeeplinkType.WEALTH_PORTFOLIO_SUMMARY,
                DeeplinkType.WEALTH_TORVORIX,
                DeeplinkType.WEALTH_INVEST_OFX,
                DeeplinkType.WEALTH_INVEST_OFI,
                DeeplinkType.WEALTH_PLACE_OFD,
                DeeplinkType.WEALTH_PRICE_ALERT,
                DeeplinkType.WEALTH_IW_RESEARCH,
                DeeplinkType.WEALTH_INVEST_LANDING,
                DeeplinkType.WEALTH_IW_NOTIFICATION,
                DeeplinkType.WEALTH_EQUITY_PICKS,
                DeeplinkType.WEALTH_EQUITY_INSIGHTS,
                DeeplinkType.WEALTH_FOCUS_FUND,
                DeeplinkType.WEALTH_TOP_PURCHASED,
                DeeplinkType.WEALTH_TOP_PERFORM,
                DeeplinkType.WEALTH_SEARCH_FOCUS_FUND,
                DeeplinkType.WEALTH_CONTACT_RM,
                DeeplinkType.WEALTH_VIDEO_FEED,
                DeeplinkType.WEALTH_NEWBOND_ISSUE,
                DeeplinkType.WEALTH_INVESTMENT_THEMES,
                DeeplinkType.WEALTH_SEARCH_FOCUS_FUNDS,
                DeeplinkType.AISTP_OPT_IN,
                DeeplinkType.AISTP_RENEWAL,
                DeeplinkType.PAY_NOW_REGISTRATION,
                DeeplinkType.PERSONAL_AI_MYINFO,
            )
        }

        /**
         * These getters return the matching constants unchanged, for callers that prefer a
         * function to a field.
         */
        fun getBancaQuoteKey(): String = BANCA_QUOTE_KEY
        fun getChatbotDeeplinkKey(): String = CHATBOT_DEEPLINK_KEY
        fun getAnchorTo(): String = ANCHOR_TO
        fun getAnchorToParam(): String = ANCHOR_TO_PARAM
        fun getDpsPortfolioDataKey(): String = DPS_PORTFOLIO_DATA_KEY
        /**
         * Reading value builds the set on the first call and reuses it afterwards.
         */
        private fun getSupportedTypes(): Set<DeeplinkType> = SUPPORTED_DEEPLINK_TYPES.value
    }

    /**
     * Creates an intent for quick link navigation.
     *
     * @param quickLinkStr the quick link string
     * @return an intent carrying the resolved deeplink type and the quick link, or null if not recognized
     */
    fun createQuickLinkIntent(quickLinkStr: String): Intent? {
        // lowercase() uses the invariant locale, so mixed-case links such as "QLInvestOFX" still
        // match the all-lowercase keys in resolveDeeplinkType.
        val quickLink = quickLinkStr.lowercase()
        val deeplinkType = resolveDeeplinkType(quickLink)

        if (deeplinkType != null) {
            val intent = Intent()
            // A Kotlin enum is Serializable, so this uses the Serializable overload; openDeeplink
            // depends on that when it calls getSerializableExtra.
            intent.putExtra(EXTRA_DEEPLINK_TYPE, deeplinkType)
            // The original, not lowercased, text is kept for later use, under a literal key that
            // has no constant in the companion.
            intent.putExtra("quicklink_url", quickLinkStr)
            return intent
        }
        // Unrecognised text yields no Intent at all, so callers must handle null instead of
        // calling openDeeplink.
        return null
    }

    /**
     * Checks if a deeplink type is supported.
     *
     * @param deeplink the deeplink type
     * @return true if the deeplink is supported
     */
    fun isSupportedDeeplink(deeplink: DeeplinkType?): Boolean {
        // A null argument is simply not in the set, so it returns false instead of throwing.
        return getSupportedTypes().contains(deeplink)
    }

    /**
     * Resolves a quick link string to a deeplink type.
     *
     * @param quickLink the quick link string
     * @return the deeplink type or null if not recognized
     */
    fun resolveDeeplinkType(quickLink: String): DeeplinkType? {
        return when {
            quickLink.contains("qlequityorderstatus") -> DeeplinkType.WEALTH_EQUITY_ORDER_STATUS
            quickLink.contains("qlinvestoet") -> DeeplinkType.WEALTH_INVEST_OET
            quickLink.contains("qlwealthtransactions") -> DeeplinkType.WEALTH_TRANSACTIONS
            quickLink.contains("qlequitywatchlist") -> DeeplinkType.WEALTH_EQUITY_WATCHLIST
            // Ten different portfolio-related keys all collapse into a single type, so the
            // navigator cannot tell them apart from the type alone.
            quickLink.contains("qlportfoliosummary") ||
                    quickLink.contains("qlinvestwealthatozportfolio") ||
                    quickLink.contains("qlinvestwealthmodelportfolio") ||
                    quickLink.contains("qlportfincexp") ||
                    quickLink.contains("qllistview") ||
                    quickLink.contains("qlportfmaturity") ||
                    quickLink.contains("qlportfpl") ||
                    quickLink.contains("qlportfperf") ||
                    quickLink.contains("qlesgrating") ||
                    quickLink.contains("qlportfalloc") -> DeeplinkType.WEALTH_PORTFOLIO_SUMMARY
            // The key text and the type name differ here, so search by the key string when tracing
            // a link.
            quickLink.contains("qleadvice") -> DeeplinkType.WEALTH_TORVORIX
            quickLink.contains("qlinvestofx") -> DeeplinkType.WEALTH_INVEST_OFX
            // "qlinvestofx" and "qlinvestofi" share a prefix but are distinct substrings, so
            // neither can match the other's link.
            quickLink.contains("qlinvestofi") -> DeeplinkType.WEALTH_INVEST_OFI
            quickLink.contains("qlplaceofd") -> DeeplinkType.WEALTH_PLACE_OFD
            quickLink.contains("qlpricealert") -> DeeplinkType.WEALTH_PRICE_ALERT
            quickLink.contains("qliwresearch") -> DeeplinkType.WEALTH_IW_RESEARCH
            quickLink.contains("qlinvestlanding") -> DeeplinkType.WEALTH_INVEST_LANDING
            quickLink.contains("qliwnotification") -> DeeplinkType.WEALTH_IW_NOTIFICATION
            quickLink.contains("qlequitypicks") -> DeeplinkType.WEALTH_EQUITY_PICKS
            quickLink.contains("qleqinsights") -> DeeplinkType.WEALTH_EQUITY_INSIGHTS
            quickLink.contains("qlfocusfund") -> DeeplinkType.WEALTH_FOCUS_FUND
            quickLink.contains("qltoppurchased") -> DeeplinkType.WEALTH_TOP_PURCHASED
            quickLink.contains("qltopperform") -> DeeplinkType.WEALTH_TOP_PERFORM
            quickLink.contains("qlcontactrm") -> DeeplinkType.WEALTH_CONTACT_RM
            quickLink.contains("qlpvsasginapp") -> DeeplinkType.WEALTH_VIDEO_FEED
            quickLink.contains("qlnbilp") -> DeeplinkType.WEALTH_NEWBOND_ISSUE
            quickLink.contains("qlinvestmentthemes") -> DeeplinkType.WEALTH_INVESTMENT_THEMES
            // "qlsearchfocusfund" does not contain "qlfocusfund" as a substring, so the earlier
            // focus-fund branch cannot capture it despite the shared wording.
            quickLink.contains("qlsearchfocusfund") -> DeeplinkType.WEALTH_SEARCH_FOCUS_FUNDS
            else -> null
        }
    }

    /**
     * Opens deeplink navigation with the given intent.
     *
     * @param intent the intent containing deeplink info
     * @param activity the activity context
     * @param view the view handed to the navigator
     */
    fun openDeeplink(intent: Intent, activity: Activity, view: MvpView) {
        // The safe cast turns a missing extra, or a value of another type, into null instead of
        // throwing ClassCastException.
        val deeplinkType = intent.getSerializableExtra(EXTRA_DEEPLINK_TYPE) as? DeeplinkType
        val serviceId = intent.getStringExtra(EXTRA_SERVICE_ID) ?: ""

        // Without a type there is nothing to route, so the method returns before touching the
        // navigator and leaves its state as it was.
        if (deeplinkType == null) {
            return
        }

        // The navigator belongs to the router and is reused, so each call sets activity, context
        // and view again before handleDeeplink runs against them; the same activity serves as both
        // activity and context.
        deeplinkNavigator.setActivity(activity)
        deeplinkNavigator.setContext(activity)
        deeplinkNavigator.setView(view)
        // The whole Intent is passed along, so the navigator can read extras beyond the type and
        // the service id, such as "quicklink_url".
        deeplinkNavigator.handleDeeplink(deeplinkType, serviceId, intent)
    }
}
