/*
 * Connects the SFV web page to the app. returnReactPath picks the page path, and
 * constructReactModel with buildMetaData gathers customer, device, environment and metadata into
 * the launch model. handleCtaActions reacts to the actions the page sends back. The Singpass flow
 * spans calls through the shared MBApplication.getMelvaVoData() map: OPEN_SINGPASS stores the
 * state there and registers a resume listener that cancels if no SFV_AUTHCODE entry is present.
 */
package app.sfv.impl

import android.content.Context
import app.inject.dashboard.UatEnv
import app.daas.DaasCallbackHandler
import app.model3.CallToAction
import app.model3.SingpassAuthResponse
import app.support.AlertDialogs
import app.webbridge.ApiUrls
import common.StringUtils
import common.TokenStore
import pelvetia.bridge.LifecycleListener
import com.lorsatix.android.framework.FrameworkApplication
import com.lorsatix.sg.syviro.MBApplication
import app.bootstrap.AppInitializer
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.solvaza.SolvaZaProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.Environment2
import daas.bridge.DaasClient
import daas2.JsonUtils
import hw.StringRes
import mp1.Logger
import flags.FeatureFlagProvider

class SfvReactHandler(
    iwProvider: SolvaZaProvider,
    flagProvider: FeatureFlagProvider
): DaasCallbackHandler<SFVPayloadModel>(iwProvider, flagProvider)  {

    /**
     * These are the action names matched in handleCtaActions; emptyStateId is instead the value
     * reported with Cancelled when an SFV_RESULT arrives without a state.
     */
    private val ctaOpenSingpass = "OPEN_SINGPASS"
    private val ctaSfvResult = "SFV_RESULT"
    private val emptyStateId = "EMPTY_STATE_ID"
    private val ctaShowShimmer = "show_shimmer"

    /**
     * The flag only counts outside PILOT and PROD, and a missing provider or value reads as empty.
     * With the flag set to v2 in UAT the result is digi-web/v2/daas/; PILOT gives
     * pilot-digi-web/daas/, while PROD or an empty flag gives digi-web/daas/.
     */
    override fun returnReactPath(): String {

        val mfeEnvPrefix2 = flagProvider?.getStringValue("dashboardReactPathConfiguration") ?: ""

        val MFE_URL_PREFIX :String = when {
            iwProvider.environment == Environment2.PILOT.name -> {
                "pilot-digi-web"
            }
            iwProvider.environment == Environment2.PROD.name -> {
                "digi-web"
            }
            mfeEnvPrefix2.isNotEmpty() -> {
                "digi-web" + "/" + mfeEnvPrefix2
            }
            else -> {
                "digi-web"
            }
        }

        Logger.logger.log("SFV MFE URL Prefix - " + MFE_URL_PREFIX)

        val fullpath = "$MFE_URL_PREFIX/daas/"

        Logger.logger.log("SFV MFE URL full path - " + fullpath)

        return fullpath
    }

    override fun isFeatureEnabled() = true

    override fun shouldShowDebugToastForAnyException(): Boolean {
        return false
    }

    override fun getCtaTypeToken(): TypeToken<CallToAction<SFVPayloadModel>> {
        return CtaTypeToken()
    }

    /**
     * customerInfo enters the model as the same object whose customer id is set below, while
     * Customer copies its segment, sysgen id and name before that.
     */
    override fun constructReactModel(): SFVReactDaasModel {
        val environmentConfig = ApiUrls.getEnvironmentConfig()
        // The UAT flag is passed as the text "true" or "false".
        environmentConfig.setUatEnv(
            (iwProvider.environment == Environment2.UAT.name).toString()
        )

        val token = TokenStore.getInstance().token
        val customerInfo = ApiUrls.getCustomerInfo2()
        val category = ApiUrls.getCategory()

        val customer = Customer(
            token = token,
            category = category,
            segment = customerInfo.custSegment,
            sysGenId = customerInfo.custSysGen,
            customerName = customerInfo.customerName
        )

        val deviceInfo = ApiUrls.getDeviceInfo()
        // The safe cast yields null when the setting is absent or is not a LoginResponse, and the
        // customer id is then set to null.
        val loginResponse = MBApplication.getSettings().get("appDataLoginResponse") as? LoginResponse
        customerInfo.setCustomerId(loginResponse?.customerInfo?.customerId)

        val customerPreferences = ApiUrls.getCustomerPreferences()

        val metaData = buildMetaData()

        // Only UAT gets a UatEnv, named after the bootloader config's environment; there the cast
        // requires an AppInitializer bootloader, and other environments send null.
        val uatEnv = if (iwProvider.environment == Environment2.UAT.name) {
            val appInit = (MBApplication.getInstance().bootloader as AppInitializer)
            val envForUat = appInit.config.environment.name
            UatEnv(envForUat)
        }else{
            null
        }
        val model = SFVReactDaasModel(
            customer = customer,
            deviceInfo = deviceInfo,
            customerInfo = customerInfo,
            environmentConfig = environmentConfig,
            customerPreferences = customerPreferences,
            metadata = metaData,
            uatEnv = uatEnv
        )

        Logger.logger.log("SFV React Data - built")

        return model
    }

    /**
     * The resource string goes into adobeId, while adobeAppId keeps its default.
     */
    fun buildMetaData(): MetaData {
        val adobeAppId = MBApplication.getInstance().resources.getString(StringRes.adobe_app_id)


        // With no listener, the safe call gives null and toString() turns it into the text "null",
        // so authenticateType is never a null value.
        val hintText = daasInvocationListener?.createDefaultData().toString()

        val bank = FrameworkApplication.getInstance().brand

        val localeValue = MBApplication.getInstance().bootloader.locale

        val tokenId = TokenStore.getInstance().token

        val environmentConfig = ApiUrls.getEnvironmentConfig()

        environmentConfig.setUatEnv(
            (iwProvider.environment == Environment2.UAT.name).toString()
        )

        return MetaData(
            adobeId = adobeAppId,
            authenticateType = hintText,
            brand = bank,
            locale = localeValue,
            tokenId = tokenId,
            environmentConfig = environmentConfig
        )
    }

    /**
     * Setting the property replaces any listener the bridge had, so only the latest registration
     * reacts.
     */
    fun registerResumeListener(daas: DaasClient){
        val listener = object : LifecycleListener {
            override fun onStart() {
                super.onStart()
            }

            // Runs whenever the app resumes after OPEN_SINGPASS; the branch reports Cancelled with
            // the stored state and closes the client.
            override fun onResume() {


                // a state was stored but no auth code has arrived
                if (null!=MBApplication.getMelvaVoData()["SFV_STATE"] && MBApplication.getMelvaVoData()["SFV_AUTHCODE"] == null) {
                    daasInvocationListener?.callbackWithAction(
                        actionType = "Cancelled",
                        value = MBApplication.getMelvaVoData()["SFV_STATE"] as String?
                    )
                    daas.communicationBridge.resetAndClose()
                }
            }
        }
        daas.communicationBridge.lifecycleListener = listener
    }

    override fun is2FARequiredToStart(): Boolean {
        return false
    }

    /**
     * A null cta gives a null action, which falls to the else branch and is handled by the
     * superclass.
     */
    override fun handleCtaActions(
        daas: DaasClient,
        launcherActivityContext: Context?,
        cta: CallToAction<SFVPayloadModel>?
    ) {

        val action = cta?.action
        when (action) {
            "STOP_LOADING" -> {
                daas.communicationBridge.hideShimmer()
            }
            ctaShowShimmer -> {
                daas.communicationBridge.showShimmer()
            }
            "SESSION_TIMEOUT" -> {
                daas.communicationBridge.hideShimmer()
                // Confirming casts launcherActivityContext to AppBaseActivity to force a logout,
                // so that context must be one.
                AlertDialogs.showSessionExpiredAlert(daas.communicationBridge.activity) {
                    (launcherActivityContext as AppBaseActivity<*>).invokeForceLogout()
                }
            }
            ctaOpenSingpass -> {

                // The state is saved before the listener is set, so onResume can find it once the
                // user returns from the opened URL; a null payload does nothing.
                cta?.payload?.let {
                    JsonUtils.openExternalUrl(it.externalUrl, daas.communicationBridge.activity)
                    MBApplication.getMelvaVoData()["SFV_STATE"] = it.state
                    registerResumeListener(daas)
                }

            }
            ctaSfvResult -> {
                cta?.payload?.let {


                    // An empty state is reported as Cancelled with EMPTY_STATE_ID; otherwise the
                    // action name SFV_RESULT and the state are passed on.
                    if(StringUtils.isEmpty(it.redirectionData.state)){
                        daasInvocationListener?.callbackWithAction(
                            actionType = "Cancelled",
                            value = emptyStateId
                        )
                        daas.communicationBridge.resetAndClose()
                    }else{
                        daasInvocationListener?.callbackWithAction(
                            actionType = action,
                            value = it.redirectionData.state
                        )
                    }
                }
                // Runs for every SFV_RESULT, a null payload included.
                daas.communicationBridge.resetAndClose()
            }
            else -> {
                super.handleCtaActions(daas, launcherActivityContext, cta)
            }
        }
    }

    override fun onUpdateObservableData(daas: DaasClient, data: Any) {
        if (data is SingpassAuthResponse) {
            // Gson renders the value as a JSON literal, a quoted and escaped string for text, so
            // it can be spliced into the script; null becomes "". Other observed data is ignored.
            val singPassLiteral = Gson().toJson(data.singPassData ?: "")
            daas.communicationBridge.loadScript("window.passSingPassData($singPassLiteral)")
        }
    }

    override fun observeCustomData() = true

    /**
     * Subclassing TypeToken keeps the full generic type CallToAction<SFVPayloadModel> at runtime
     * so that Gson can parse the page's actions.
     */
    internal class CtaTypeToken: TypeToken<CallToAction<SFVPayloadModel>>()

    override fun shouldCallInitWebView(): Boolean {
        return true
    }
}
