/*
 * Parses a JSON call-to-action string into ReactData and branches on its action. Back actions
 * finish the DaaS page, deposit actions are decoded into a Cta for one of two callback handlers,
 * "lock_with_digi_vault" launches an MFE and "estatement" navigates through the SolvaZaProvider.
 * The launch path runs launchDalviRen, then launchFromPayload, which builds EsbParams with
 * placements, then launchMfe, which wraps them in a DepositAwareListener. No state is kept beyond
 * the four injected collaborators.
 */
package melrivel

import android.app.Activity
import android.content.Context
import com.lorsatix.sg.syviro.ui.dashboard.dalviren.DepositType
import com.lorsatix.sg.solvaza.SolvaZaProvider
import com.google.gson.Gson
import daas.bridge.DaasClient
import daas2.DaasLauncher
import daas2.JsonUtils
import app.inject.dashboard.ReactData
import app.deposits.dalviren.DepositsReactPresenter
import app.syviro.util.SyviroUtils
import dalviren.DepositAwareListener
import dalviren.EsbParams
import dalviren.Placement
import fixeddeposit.EStatementNavigator
import fixeddeposit.ErrorConsumer
import fixeddeposit.FixedDepositHandler
import app.util.lists.SetBuilder
import logging.Logger
import app.model3.CallToAction
import app.model3.Cta
import app.dashboard.home.ctaTypeToken
import java.util.Locale
import java.util.Objects

/**
 * Routes call-to-action events from a DaaS page to the deposit handlers, launches DalviRen or
 * opens e-statements.
 */
class DalviRenCtaHandler(
    val iwProvider: SolvaZaProvider,
    val dalviRenDaasPageManager: DaasLauncher,
    val depositDetailsCallBackHandler: DepositsReactPresenter,
    val fdDaasCallbackHandlerImpl: FixedDepositHandler
) {
    fun dispatchCta(daas: DaasClient,
                    context: Context,
                    data: String?) {
        // Gson yields null for null or empty input, and then nothing is dispatched.
        val dashboardParams = Gson().fromJson(data, ReactData::class.java) ?: return
        val typeList = SetBuilder.of("navBack", "nav_back_from_place_deposit")
        val action = dashboardParams.action
        // The match ignores case, so "NAVBACK" or "Nav_Back_From_Place_Deposit" also finish the
        // page.
        if (action != null && action.lowercase(Locale.ROOT) in typeList.map { it.lowercase(Locale.ROOT) }) {
            daas.core.finish()
            return
        }
        // Stays null when data is null, and the chosen handler then receives a null
        // call-to-action.
        var callToAction: CallToAction<*>? = null
        when (action) {
            "view_rates", "learn_more_beltetix", "view_rates_place_deposit",
            "refreshCasaAccounts", "visit_faq" -> run {
                when (data) {
                    null -> {
                    }
                    else -> {
                        // Each handler supplies its own type token, so the same JSON is decoded
                        // into that handler's Cta type; the cast throws if the result is not a
                        // Cta.
                        val ctaType = fdDaasCallbackHandlerImpl.ctaTypeToken.type
                        callToAction = Cta::class.java.cast(JsonUtils.fromJson(data, ctaType))
                    }
                }
                fdDaasCallbackHandlerImpl.handleCtaActions(daas, context, callToAction)
            }
            "lock_with_digi_vault" -> run {
                if (dashboardParams.payload != null) {
                    // The payload is serialized back to JSON and parsed again as ErrorConsumer to
                    // get a typed object.
                    launchDalviRen(daas.core.activity, Gson().fromJson(JsonUtils.toJsonString(dashboardParams.payload), ErrorConsumer::class.java))
                }
            }
            "estatement" -> run {
                // With e-documents enabled the e-statement opens directly, otherwise the login
                // navigation is used.
                if (SyviroUtils.isEDocsEnabled())
                    openEstatement(context)
                else
                    openEstatementLogin(context)
            }
            "dismiss_shimmer", "STOP_LOADING" -> run {
                JsonUtils.dismissShimmer(daas.core)
            }
            else -> {
                // Every other action, unknown and missing ones included, goes to the deposit details handler
                when (data) {
                    null -> {
                    }
                    else -> {
                        val ctaType = depositDetailsCallBackHandler.ctaTypeToken.type
                        callToAction = Cta::class.java.cast(JsonUtils.fromJson(data, ctaType))
                    }
                }

                depositDetailsCallBackHandler.handleCtaActions(daas, context, callToAction)
            }
        }
    }

    fun launchFromPayload(context: Activity, dataObj: ErrorConsumer) {
        val placementsList = ArrayList<Placement>()
        try {
            // Null placements are skipped. If an element throws, the loop stops, the placements
            // added so far are kept and the launch still goes ahead.
            dataObj.placements.forEach { placement ->
                placement?.let {
                    // The last argument is the amount with commas removed, e.g. "1,000.50" becomes
                    // "1000.50".
                    placementsList.add(
                        Placement(
                            it.placementNumber,
                            dataObj.accountNumber,
                            it.maturityInstructionCode,
                            it.maturityDate,
                            it.interestRate,
                            it.currency,
                            it.principalAmount,
                            it.principalAmount.replace(",", "")
                        )
                    )
                }
            }
        } catch (ex: Exception) {
            // The error is only logged, so the caller cannot tell that the placements list is
            // partial.
            Logger.logger.log("Parsing Exception", ex.message)
        }
        // The account fields are copied from the payload unchanged.
        launchMfe(
            context, dataObj.shouldShowOnboarding, EsbParams(
                dataObj.productCode,
                dataObj.branchCode,
                dataObj.accountNumber,
                dataObj.status,
                dataObj.reference,
                dataObj.accountType,
                dataObj.customerId,
                placementsList
            )
        )
    }
    fun launchMfe(
        context: Activity,
        shouldShowOnboarding: Boolean,
        dalviRenReactModel: EsbParams
    ) {
        // The listener reports "fdDalviren" and the FD type. The onboarding flag is reported as
        // whether an account may be opened.
        dalviRenDaasPageManager.launchMFE(context, (object : DepositAwareListener() {
            override fun getActionName(): String = "fdDalviren"
            override val depositType: DepositType get() = DepositType.FD
            // A true onboarding flag means opening an account is reported as allowed.
            override val isOpenAccountAllowed: Boolean get() = shouldShowOnboarding
            // The listener returns the same EsbParams instance on every call.
            override fun createDefaultData(): EsbParams = dalviRenReactModel
        }))
    }

    fun launchDalviRen(context: Activity, payload: ErrorConsumer) {
        if (Objects.nonNull(payload)) {
            try {
                // Exceptions from building the params or launching the MFE are logged here and not
                // rethrown.
                launchFromPayload(context, payload)
            } catch (e: java.lang.Exception) {
                Logger.logger.log("Parsing Exception", e.message)
            }
        }
    }

    /**
     * Passes null as the second argument to navigateLogin.
     */
    fun openEstatementLogin(context: Context?) = iwProvider.navigateLogin(context, null)

    fun openEstatement(context: Context?) = iwProvider.navigate(context, EStatementNavigator())

}
