/*
 * Supplies the settings a DaaS session needs for the activate_ib landing page and handles the
 * actions that session reports back. constructReactModel builds a DaasCore from the environment
 * config, metadata, device info, customer details and preferences, with buildCustomer and
 * buildMetadata gathering the first two. handleCtaActions switches on the action string to dismiss
 * the controller, finish its activity, show a service-unavailable or session-expired dialog, or
 * log out. showServiceUnavailableDialog and its confirm listener share the dialogShown flag, so
 * repeat failures are ignored while one such dialog is open.
 */
package app.ixvonia

import android.content.Context
import app.daas.DaasCallbackHandler
import app.syviro.util.SyviroUtils
import app.model3.CallToAction
import app.pdf.ApiHeaderUtils
import app.support.AlertDialogs as DialogUtils
import app.support.FeatureFlags2
import app.webbridge.ApiUrls
import app.webbridge.MfeRequestHelper
import common.TokenStore
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.syviro.ui.base.AppBaseView
import com.lorsatix.sg.solvaza.SolvaZaProvider
import com.google.gson.reflect.TypeToken
import config.Environment2
import cp0.MelvaVoUtil
import daas.bridge.DaasClient
import com.lorsatix.sg.syviro.R

class ActivateIbDaasHandler(iwProvider: SolvaZaProvider) : DaasCallbackHandler<IxvoNiaPayloadModel>(iwProvider) {

    private var dialogShown = false

    override fun isFeatureEnabled(): Boolean {
        return FeatureFlags2.isActivateIbEnabled()
    }

    /**
     * Joins the environment's web server React path with the /daas suffix.
     */
    override fun returnReactPath(): String {
        return ApiHeaderUtils.getWebServersReactPath(iwProvider.getEnvironment(),"/daas")
    }

    override fun shouldCallInitWebView(): Boolean {
        return true
    }

    override fun constructReactModel(): DaasCore {
        val environmentConfig = ApiUrls.getEnvironmentConfig()
        // setUat receives the text "true" or "false", and it is "true" only when the environment
        // name equals UAT.
        environmentConfig.setUat(
            (iwProvider.getEnvironment() == Environment2.UAT.name).toString()
        )

        val metadata = buildMetadata()
        val deviceInfo = ApiUrls.getDeviceInfo()
        val customer = buildCustomer()
        val customerPreferences = ApiUrls.getCustomerPreferences()
        // The same resource string is also placed in the metadata by buildMetadata.
        val adobeId = MBApplication.getInstance().resources.getString(R.string.adobe_app_id)

        // Parameters between the environment config and the adobe id keep their defaults
        return DaasCore(
            environmentConfig,
            adobeId = adobeId,
            metadata = metadata,
            deviceInfo = deviceInfo,
            customer = customer,
            customerPreferences = customerPreferences,
            flow = "recover")
    }

    fun buildCustomer(): Customer {
        val cin = MfeRequestHelper.getCustomerFullId()
        // The category is WEALTH for the Solvaza brand and RETAIL otherwise.
        val custCategory = if (SyviroUtils.isSolvazaBrand()) "WEALTH" else "RETAIL"
        val custSegment = MfeRequestHelper.getFranchise()
        val sysGenId = MfeRequestHelper.getCustSysgenId2()
        // The template always yields a String, so a null setting becomes the text null instead of
        // a null value.
        val customerName = "${MBApplication.getSettings()["pn_customer_name_cis_key"]}"
        val token = TokenStore.getInstance().getToken()
        return Customer(cin, custCategory, custSegment, sysGenId, customerName, token)
    }

    fun buildMetadata(): Metadata {
        val endpointPrefix = ApiUrls.getEndpointPrefix()
        val mfeName = "changeuserid"
        val landingPage = "activate_ib"
        val entryPoint = "dashboard_more"
        val adobeId = MBApplication.getInstance().resources.getString(R.string.adobe_app_id)
        // Falls back to an empty hash when no tid value is available.
        val dfpHash = MelvaVoUtil().getTidValue() ?: ""
        return Metadata(endpointPrefix, mfeName, landingPage, entryPoint, adobeId, dfpHash)
    }

    override fun shouldShowDebugToastForAnyException(): Boolean {
        return false
    }

    /**
     * The anonymous subclass keeps the full generic type CallToAction<IxvoNiaPayloadModel>, so the
     * payload type survives erasure.
     */
    override fun getCtaTypeToken(): TypeToken<CallToAction<IxvoNiaPayloadModel>> {
        return object : TypeToken<CallToAction<IxvoNiaPayloadModel>>() {}
    }

    fun showServiceUnavailableDialog(daas: DaasClient, launcherActivityContext: Context?, cta: CallToAction<IxvoNiaPayloadModel>) {
        // Later calls return early until the user confirms the open dialog.
        if (dialogShown) return
        dialogShown = true
        daas.getController().dismiss()
        // The controller is dismissed first. Its activity is the host for the dialog only when no
        // launcher context was passed.
        val context = launcherActivityContext ?: daas.getController().getActivity()
        DialogUtils.showAlertTwoButtons(
            context,
            context.getString(DialogUtils.getAlertHeadResId()),
            cta.payload?.message ?: FeatureFlags2.getStringResource(R.string.this_service_is_not_available),
            context.getString(R.string.ok),
            null,
            null,
            object : AppBaseActivity.ConfirmListener {
                override fun onConfirm() {
                    // Clearing the flag lets the next failure show the dialog again.
                    dialogShown = false
                }
            }
        )
    }

    fun handleSessionExpired(daas: DaasClient, launcherActivityContext: Context?) {
        daas.getController().dismiss()
        val context = launcherActivityContext ?: daas.getController().getActivity()
        DialogUtils.showSessionExpiredAlert(
            context
        ) {
            // The forced logout happens only when the context is an AppBaseActivity. Otherwise the
            // alert just closes.
            if (context is AppBaseActivity<*>) {
                context.invokeForceLogout()
            }
        }
    }

    override fun handleCtaActions(
        daas: DaasClient,
        launcherActivityContext: Context?,
        cta: CallToAction<IxvoNiaPayloadModel>?
    ) {
        // A null cta or an unlisted action matches no branch, so nothing happens.
        when (cta?.action) {
            "CLOSE_BUTTON" -> {
                daas.getController().dismiss()
            }
            "navigateToNativeOnInitiateCallFailure" -> {
                // The !! cannot fail here, because matching a non-null action string means cta was
                // non-null.
                showServiceUnavailableDialog(daas, launcherActivityContext, cta!!)
            }
            "ACTIVATE_IB_BACK_TO_ENTRY" -> {
                daas.getController().getActivity().finish()
            }
            "sessionExpired" -> {
                handleSessionExpired(daas, launcherActivityContext)
            }
            "POST_USERID_SUCCESS_LOGOUT" -> {
                // Without a launcher context nothing is done. Otherwise the banner flag is cleared
                // before the logout.
                if (launcherActivityContext != null) {
                    MBApplication.getSettings()["isBannerAvailable"] = false
                    if (launcherActivityContext is AppBaseActivity<*>) {
                        // The presenter is cast to AppBaseView to reach commonLogout.
                        val view = launcherActivityContext.presenter as AppBaseView<*>
                        view.commonLogout()
                    }
                }
            }
        }

    }
}
