/*
 * Supplies the upgrade flow's callback handling for the DaaS web container. It assembles the
 * TpcModel sent to the web app from environment, device, customer, token and analytics sources. It
 * maps two CTA actions to closing the host activity and defers all other actions to the parent
 * handler. Both the model's UAT flag and the React path derive from the provider's environment
 * name.
 */
package tpc.upgrade

import android.content.Context
import app.daas.DaasCallbackHandler
import app.model3.CallToAction
import app.model3.NavigationAction
import app.pdf.ApiHeaderUtils
import app.support.FeatureFlags2
import app.webbridge.ApiUrls
import common.TokenStore
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.solvaza.SolvaZaProvider
import com.google.gson.reflect.TypeToken
import config.Environment2
import daas.bridge.DaasClient
import daas2.JsonUtils
import resources.StringRes

class TpcCallbackHandlerImpl(iwProvider: SolvaZaProvider) : DaasCallbackHandler<NavigationAction>(iwProvider) {

    override fun constructReactModel(): TpcModel {
        val environmentConfig = ApiUrls.getEnvironmentConfig().apply {
            // Stores the string true only when the environment name equals the UAT enum constant's
            // name exactly, and false otherwise.
            setUat((iwProvider.getEnvironmentName() == Environment2.UAT.name).toString())
        }
        // Falls back to tpc-upgrade when the listener yields an empty MFE name; the result becomes
        // the model's entryPoint.
        val mfeName = JsonUtils.getMfeName(daasInvocationListener).ifEmpty { "tpc-upgrade" }
        val deviceInfo = ApiUrls.getDeviceInfo()
        val customerInfo = ApiUrls.getCustomerInfo()
        val customerPreferences = ApiUrls.getCustomerPreferences()
        val adobeId = MBApplication.getInstance().resources.getString(StringRes.adobe_app_id)
        // A missing listener or non-String default data leaves landingPage as an empty string.
        val defaultData = daasInvocationListener?.createDefaultData() as? String ?: ""
        val authorisation = TokenStore.getInstance().getAuthToken()
        // userLoggedIn is true whenever a customer info object is present; it does not depend on
        // the token fetched above.
        val shouldShowLogin = FeatureFlags2.getCustomerInfo() != null
        return TpcModel(
            environmentConfig = environmentConfig,
            landingPage = defaultData,
            entryPoint = mfeName,
            adobeId = adobeId,
            metadata = Metadata(ApiUrls.analytics.context(), ApiUrls.getSegmentIndicator()),
            deviceInfo = deviceInfo,
            customerInfo = customerInfo,
            customerPreferences = customerPreferences,
            userLoggedIn = shouldShowLogin,
            authorisation = authorisation
        )
    }

    override fun getCtaTypeToken(): TypeToken<CallToAction<NavigationAction>> {
        return TpcCtaTypeToken()
    }

    class TpcCtaTypeToken : TypeToken<CallToAction<NavigationAction>>()

    /**
     * backToEntryPoint only closes the activity. backToDashboard closes it and then notifies the
     * listener, if one is set, with the same action name. A null CTA or any other action goes to
     * the parent implementation.
     */
    override fun handleCtaActions(daas: DaasClient, launcherActivityContext: Context?, cta: CallToAction<NavigationAction>?) {
        val action: String? = cta?.action
        if (action == "backToEntryPoint") {
            daas.getHost().getActivity().finish()
        } else if (action == "backToDashboard") {
            daas.getHost().getActivity().finish()
            daasInvocationListener?.callbackWithAction("backToDashboard")
        } else {
            super.handleCtaActions(daas, launcherActivityContext, cta)
        }
    }

    public override fun shouldShowDebugToastForAnyException(): Boolean {
        return true
    }

    override fun isFeatureEnabled(): Boolean {
        return true
    }

    override fun shouldCallInitWebView(): Boolean {
        return true
    }

    override fun returnReactPath(): String? {
        return ApiHeaderUtils.buildDigiWebPath(iwProvider.getEnvironmentName(), "/tpc-upgrade")
    }
}
