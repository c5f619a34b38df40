/*
 * Drives the update-particulars web micro-frontend through a DaaS bridge. constructReactModel
 * gathers environment, token, customer and feature-flag data into the model handed to the page.
 * initWebView gives the bridge to JsonUtils and pushes any stored token enquiry response.
 * Callbacks from the page arrive as CallToAction objects that Gson builds with CtaTypeToken.
 * handleCtaActions switches on the action string to close, stop the loader, sign a transaction,
 * log out or open a link, and passes anything else to the superclass. onUpdateObservableData
 * forwards Singpass results back into the page.
 */
package particulars.update

import android.content.Context
import android.text.TextUtils
import app.bootstrap.AppInitializer
import pelvetia.bridge.ClientCommunicationBridge
import daas.bridge.DaasClient
import com.lorsatix.android.framework.FrameworkApplication
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.models.settings.personalparticulars.tokenenquiry.GalneLiaEnquiryResponse
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.syviro.ui.base.AppBaseView
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.lorsatix.sg.solvaza.SolvaZaProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.Environment2
import app.daas.DaasCallbackHandler
import app.inject.dashboard.UatEnv
import app.pdf.ApiHeaderUtils
import java.util.Locale
import logging.Logger
import app.model3.CallToAction
import app.model3.SingpassAuthResponse
import res.StringRes
import cp0.MelvaVoUtil
import app.support.FeatureFlags2
import common.TokenStore
import daas2.JsonUtils
import app.webbridge.ApiUrls

class ParticularsUpdateController(iwProvider: SolvaZaProvider) : DaasCallbackHandler<IxvaVelData>(iwProvider) {
    /**
     * The named subclass keeps the full generic type at runtime, so Gson can deserialise
     * CallToAction with its IxvaVelData payload.
     */
    private class CtaTypeToken : TypeToken<CallToAction<IxvaVelData>>()

    override fun shouldCallInitWebView(): Boolean {
        return true
    }

    override fun shouldShowDebugToastForAnyException(): Boolean {
        return true
    }

    override fun returnReactPath(): String {
        // Compares against the enum constant's name, so only an environment named exactly PILOT
        // gets the pilot-digi-web prefix, and every other name, UAT included, uses digi-web.
        return if (iwProvider.getEnvironmentName() == Environment2.PILOT.name) "pilot-digi-web/update-particulars/" else "digi-web/update-particulars/"
    }

    override fun isFeatureEnabled(): Boolean {
        return FeatureFlags2.isIxvaVelEnabled()
    }

    override fun is2FARequiredToStart(): Boolean {
        return true
    }

    override fun observeCustomData(): Boolean {
        return true
    }


    /**
     * Only SingpassAuthResponse values are forwarded and other data is ignored. The Gson JSON sits
     * inside single quotes, so the page receives it as a string under response.
     */
    override fun onUpdateObservableData(daas: DaasClient, data: Any) {
        if (data is SingpassAuthResponse) {
            daas.getBridge().executeJavascript("window.singpassAuthCallback({response:'" +
                    Gson().toJson(data) + "'})"
            )
        }
    }

    override fun constructReactModel() : PersonalParticularsUpdateDaasModels{
        val apiHeaders = ApiUrls.getEnvironmentConfig()
        // setIsUat takes a string, so this passes "true" or "false".
        apiHeaders.setIsUat("${iwProvider.getEnvironmentName() == Environment2.UAT.name}")

        var entryPoint = JsonUtils.getEntryPoint(daasInvocationListener)
        // An empty entry point falls back to dashboard_more, the same value the model uses as its
        // default.
        if (entryPoint.length == 0) {
            entryPoint = "dashboard_more"
        }

        // The access token appears twice, with a Bearer prefix under Authorization and bare under
        // Authorisation. uatEnv is filled only when the environment name is UAT and stays null
        // otherwise.
        return PersonalParticularsUpdateDaasModels(
            environmentConfig = apiHeaders,
            entryPoint = entryPoint,
            authroization = "Bearer ${TokenStore.getInstance().getAccessToken()}",
            customerPreferences = ApiUrls.getCustomerPreferences(),
            customerInfo = ApiUrls.getCustomerInfo(),
            platformData = ApiUrls.getPlatform(),
            appScheme = MBApplication.getInstance().getBootloader().getAppScheme() ?: "",
            feature = MBApplication.getSettings()["feature"].toString(),
            contactModes = ApiHeaderUtils.getContactModes(),
            customerId = FrameworkApplication.baseAppContext.preferences.getString("userid")
                .uppercase(Locale.getDefault()),
            isCoolingPeriodEnabledForPPU = FeatureFlags2.isCoolingPeriodEnabledForPPU(),
            ppuCoolingPeriodValue = FeatureFlags2.getPpuCoolingPeriodValue(),
            mfe = "update-particulars",
            authroisation = TokenStore.getInstance().getAccessToken(),
            uatEnv = if (iwProvider.getEnvironmentName() == "UAT") UatEnv((MBApplication.getInstance().getBootloader() as AppInitializer).getConfig().getEnvironment().name) else null
        )

    }

    override fun getCtaTypeToken(): TypeToken<CallToAction<IxvaVelData>> {
        return CtaTypeToken()
    }

    override fun handleCtaActions(daas: DaasClient, launcherActivityContext: Context?, cta: CallToAction<IxvaVelData>?) {
        // A null CTA, payload, redirection block or action all make this null, which falls through
        // to the superclass handler.
        when (cta?.getPayload()?.getRedirectionCta()?.getCtaAction()) {
            "CLOSE_ACTION" -> {
                // Clears the feature setting, which constructReactModel sends to the page, before
                // the bridge closes.
                MBApplication.getSettings().remove("feature")
                daas.getBridge().close()
                // Only a DashboardReactActivity launcher is told that the micro-frontend closed,
                // and other contexts just see the bridge close.
                if(launcherActivityContext != null)
                if (launcherActivityContext is DashboardReactActivity) {
                    (launcherActivityContext).onMfeClosed()
                }
            }

            "STOP_LOADER" -> {
                daas.getBridge().stopLoader()

            }

            "TRANSACTION_SIGNING" -> {
                // Signs the OTP from the redirection data and replies over the same bridge.
                signTransaction(cta?.getPayload()?.getRedirectionData(), daas)
            }

            "NATIVE_LOGOUT" -> {
                // With no launcher context, the logout action does nothing.
                launcherActivityContext?.let { performNativeLogout(it) }
            }

            "LEARN_MORE_URL" -> launcherActivityContext?.let {
                // The action needs both a launcher context and redirection data, and if either is
                // null it is dropped.
                cta?.getPayload()?.getRedirectionData()?.let { it1 ->
                    openLearnMoreLink(
                        it,
                        it1
                    )
                }
            }

            else -> {
                super.handleCtaActions(daas, launcherActivityContext, cta)
            }

        }

    }

    override fun initWebView(daasBridge: ClientCommunicationBridge) {
        super.initWebView(daasBridge)
        // The bridge is handed to JsonUtils only after the superclass setup has run.
        JsonUtils.setBridge(daasBridge)
        JsonUtils.INSTANCE.setActive(false)


        // A token enquiry response stored in settings is sent to saveNativeData as a JS object
        // literal, and without one nothing is sent.
        if (MBApplication.getSettings().get("TOKEN_ENQUIRY_RESPONSE") != null) {
            val tokenEnquiryResponse = MBApplication.getSettings()
                .get("TOKEN_ENQUIRY_RESPONSE") as GalneLiaEnquiryResponse
            daasBridge.executeJavascript("window.saveNativeData(${Gson().toJson(tokenEnquiryResponse)})")
        }

    }

    /**
     * Builds the reply JSON by string interpolation, so a null OTP is written as the text null in
     * the otp field. Any exception is logged, and the page then receives no reply.
     */
    fun signTransaction(redirectionData: RedirectionData?, daas: DaasClient) {

        try {
            val Otp = redirectionData?.getOtp()
            val melvaVoUtil = MelvaVoUtil()
            val signedOTP = melvaVoUtil.generateSign1Otp(Otp)
            // The token serial is the literal VK followed by the certificate status value.
            val TokenSerialNo = "VK" + melvaVoUtil.getPkiCertStatus()
            val data =
                "{\"action\":\"TRANSACTION_SIGNING\",\"otp\":\"${Otp}\",\"signedOTP\":\"${signedOTP}\"" + ", \"tokenSerialNo\":\"${TokenSerialNo}\"}"
            daas.getBridge().executeJavascript("window.sendNativeDataToReactMFE(${data})")
        } catch (ex: Exception) {
            Logger.logger.error(ex)

        }

    }

    fun performNativeLogout(launcherActivityContext: Context) {

        try {
            // The banner flag is cleared first. If the cast or the logout throws, the error is
            // logged and an app base activity shows a generic error message.
            MBApplication.getSettings().put("isBannerAvailable", false)
            ((launcherActivityContext as AppBaseActivity<*>).presenter as AppBaseView<*>).commonLogout()

        } catch (ex: java.lang.Exception) {
            Logger.logger.error(ex)
            (launcherActivityContext as? AppBaseActivity<*>)?.showError(
                launcherActivityContext.getString(
                    StringRes.ppu_custom_error_message
                )
            )
        }

    }

    /**
     * Nothing opens when the redirection data is null or its URL is empty. Because getUrl returns
     * an empty string for an unset URL, a payload without url is skipped too.
     */
    fun openLearnMoreLink(launcherActivityContext: Context, redirectionData: RedirectionData?) {
        redirectionData?.let {
            if (!TextUtils.isEmpty(it.getUrl())) {
                JsonUtils.openUrl(it.getUrl(), launcherActivityContext)
            }
        }
    }
}
