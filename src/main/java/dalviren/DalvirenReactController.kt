/*
 * Acts as the DaaS callback handler for Dalviren, with overrides fixing it as enabled, needing no
 * 2FA and observing custom data. CTA actions from the web view either stop loading, or notify the
 * entry point and close the session. constructReactModel calls buildReactData, which calls
 * buildUserData and the deposit helpers, all keyed off the current invocation listener. A
 * DepositAwareListener supplies the deposit type and the open-account permission, while any other
 * listener, or none, falls back to defaults.
 */
package dalviren

import android.content.Context
import app.analytics5.AppsFlyerEvent
import app.daas.DaasCallbackHandler
import app.inject.dashboard.UatEnv
import app.model3.CallToAction
import app.model3.CustomerPreferences
import app.model3.CustomerProfile
import app.model3.DeviceInfo
import app.model3.DalviRenMFEResponse as DalviRenResponse
import app.model3.DalvirenRedirectionData
import app.support.DateUtils
import app.support.FeatureFlags
import app.webbridge.ApiUrls
import common.TokenStore
import com.lorsatix.android.framework.FrameworkApplication
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.R
import app.bootstrap.AppInitializer
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse
import com.lorsatix.sg.syviro.ui.dashboard.dalviren.DepositType
import com.lorsatix.sg.solvaza.SolvaZaProvider
import com.google.gson.reflect.TypeToken
import config.Environment2 as Environment
import daas.DaasInvocationListener
import daas.bridge.DaasClient
import daas2.JsonUtils
import flags.FeatureFlagProvider as FlagProvider
import java.util.UUID
import logging.AppLogger

/**
 * Runs the Dalviren DaaS session. It routes CTA actions, chooses the React path and builds the
 * model sent at launch.
 */
class DalvirenReactController constructor(iwProvider: SolvaZaProvider, flagProvider: FlagProvider) :
    DaasCallbackHandler<DalviRenResponse>(iwProvider, flagProvider) {

    override fun isFeatureEnabled(): Boolean {
        return true
    }

    override fun is2FARequiredToStart(): Boolean {
        return false
    }

    override fun shouldShowDebugToastForAnyException(): Boolean {
        return false
    }

    override fun shouldCallInitWebView(): Boolean {
        return true
    }

    override fun observeCustomData(): Boolean {
        return true
    }

    /**
     * Every handled action returns before super is reached; unknown actions, and a null cta whose
     * action is then null, go to the base handler.
     */
    override fun handleCtaActions(
        daas: DaasClient,
        launcherActivityContext: Context?,
        cta: CallToAction<DalviRenResponse>?
    ) {
        when (cta?.action) {
            "STOP_LOADING" -> {
                daas.controller.stopLoading()
                return
            }

            "CLOSE_BUTTON" -> {
                // The entry point is notified with the received payload before the session is
                // closed.
                daasInvocationListener?.sendCallbackToEntryPoint(cta?.payload)
                val redirectionData = cta?.payload?.dalvirenRedirectionData?.redirectFlag
                // The tracking event fires only when the redirect flag is the string "true" in any
                // letter case.
                if (redirectionData != null && redirectionData.equals("true", ignoreCase = true)) {
                    AppsFlyerEvent.AppsFlyerEventBuilder().build().trackEvent(
                        "af_dalviren_compl_casa_fd")
                }
                daas.controller.close()
                return
            }

            "requireEapi2FA" -> {
                // The action name and payload are forwarded unchanged to the listener, then the
                // session closes.
                daasInvocationListener?.callbackWithAction(cta?.action, cta?.payload)
                daas.controller.close()
                return
            }

            "DALVIREN_OPEN_ACCOUNT" -> {
                // A new response is built rather than reusing the CTA payload, with redirect flag
                // "false" and true as the second argument.
                val payload = DalviRenResponse(DalvirenRedirectionData("false", true))
                daasInvocationListener?.sendCallbackToEntryPoint(payload)
                daas.controller.close()
                return
            }

            else -> super.handleCtaActions(daas, launcherActivityContext, cta)
        }
    }

    override fun getCtaTypeToken(): TypeToken<CallToAction<DalviRenResponse>> {
        return CtaTypeToken()
    }

    /**
     * PILOT is checked first and ignores the flag; PROD or an empty or missing flag uses the prod
     * prefix; otherwise the default prefix plus the flag, e.g. flag "v2" in UAT gives
     * "digi-web/v2/daas/".
     */
    override fun returnReactPath(): String {
        val prefixValue = flagProvider?.getFlagValue("dashboardReactPathConfiguration") ?: ""
        val env = iwProvider.environmentName
        val pathPrefix =  if (env == Environment.PILOT.name) {
            DALVIREN_REACT_PATH_PREFIX_PILOT
        } else if (env == Environment.PROD.name || prefixValue.length <= 0){
            DALVIREN_REACT_PATH_PREFIX_PROD
        } else {
            "$DALVIREN_REACT_PATH_PREFIX_DEFAULT/$prefixValue"
        }
        AppLogger
            .info("Dalviren MFE URL Prefix - $pathPrefix")

        val path = "$pathPrefix/daas/"
        AppLogger
            .info("Dalviren MFE URL full path - $path")
        return path;
    }

    /**
     * The listener's default data is used only if it is a DepositTypeHolder; otherwise null flows
     * into buildReactData, whose helpers then return empty sets and nulls.
     */
    override fun constructReactModel(): DalviRenReactDaasModel {
        val listener =
            daasInvocationListener
        var listenerData: Any? = null
        if (listener != null) {
           listenerData = listener.createDefaultData()
        }
        var initialData: DepositTypeHolder? = null
        if (listenerData is DepositTypeHolder) {
            initialData = listenerData
        }

        val environmentConfig = ApiUrls.getEnvironmentConfig()
        // uatEnv is stored as the string "true" or "false", not a boolean.
        environmentConfig.uatEnv = (iwProvider.environmentName == Environment.UAT.name).toString()
        val actionName = JsonUtils.getActionName(daasInvocationListener)
        // An empty action name falls back to "casaDalviren".
        val entryPoint =
            if (actionName.isEmpty()) "casaDalviren" else actionName
        val landingPage: String = getDalvirenSource(daasInvocationListener)
        val deviceInfo: DeviceInfo = ApiUrls.getDeviceInfo()
        val customerInfo: CustomerProfile = ApiUrls.getCustomerInfo()
        val loginResponse =
            MBApplication.getSettings()["appDataLoginResponse"] as? LoginResponse
        val customerId = loginResponse?.customerInfo?.customerId
        // The customer id from the cached login response replaces the profile's id, and becomes
        // null when no LoginResponse is cached.
        customerInfo.customerId = customerId
        val customer: Customer? = Customer(
            token = TokenStore.getInstance().authToken,
            category = ApiUrls.getCategory(),
            segment = ApiUrls.getCustomerInfo().custSegment,
            sysGenId = ApiUrls.getCustomerInfo().custSysGen,
            customerName = ApiUrls.getCustomerInfo().customerName
        )
        // authorisation and the customer's token both come from the same token store property.
        val authorisation = TokenStore.getInstance().authToken
        val customerPreferences: CustomerPreferences = ApiUrls.getCustomerPreferences()
        val metadata: MetaData = buildReactData(initialData)
        var uatEnv: UatEnv? = null
        // uatEnv is set only in UAT, carrying the bootloader config's environment name; the
        // as-cast throws if the bootloader is not an AppInitializer.
        if (iwProvider.environmentName == Environment.UAT.name) {
            uatEnv = UatEnv(
                (MBApplication.getInstance().bootloader as AppInitializer)
                    .config.environment.name
            )
        }
        val reactData = DalviRenReactDaasModel(
            customer = customer,
            authorisation = authorisation,
            landingPage = landingPage,
            entryPoint = entryPoint,
            deviceInfo = deviceInfo,
            customerInfo = customerInfo,
            environmentConfig = environmentConfig,
            customerPreferences = customerPreferences,
            metadata = metadata,
            uatEnv = uatEnv
        )
        return reactData
    }

    /**
     * Entry point, landing page and environment config are recomputed here exactly as in
     * constructReactModel. isTopUp is always the negation of shouldShowOnboarding, e.g. a listener
     * that is not deposit-aware allows earmarking, giving isTopUp false and onboarding true.
     */
    fun buildReactData(initialReactData: DepositTypeHolder?): MetaData {
        val adobeId = MBApplication.getInstance()
            .resources.getString(R.string.adobe_app_id)
        val actionName = JsonUtils.getActionName(daasInvocationListener)
        val entryPoint =
            if (actionName.isEmpty()) "casaDalviren" else actionName
        val landingPage: String = getDalvirenSource(daasInvocationListener)
        val environmentConfig = ApiUrls.getEnvironmentConfig()
        environmentConfig.uatEnv = (iwProvider.environmentName == Environment.UAT.name).toString()
        val fdMcaApiDetails = buildUserData()
        val isTopUp = !isEarmarkingAllowed(daasInvocationListener)
        val shouldShowOnboarding = isEarmarkingAllowed(daasInvocationListener)
        // Both sets are filled only when the holder is a ONE_PAGE_FLOW DepositSelectionModel;
        // otherwise each is empty.
        val allowedModeOfOperation =
            getProdCodeSet(DepositType.ONE_PAGE_FLOW, initialReactData)
        val allowedSchemaCodes =
            getPositionSet(DepositType.ONE_PAGE_FLOW, initialReactData)
        val dalvirenEarmarkingNotAllowedSignalPositions = flagProvider?.getFlagValue("dalviRenEarmarkingNotAllowedAccSignalPositions")
        val dalvirenEarmarkingEligibleAccountTypes = flagProvider?.getFlagValue("dalviRenEarmarkingEligibleAccTypes")
        val dalvirenEarmarkingEligibleCasaProductCodes = flagProvider?.getFlagValue("dalviRenEarmarkingEligibleCasaProdCodes")
        val dalvirenEarmarkingEligibleFDProductCodes = flagProvider?.getFlagValue("dalviRenEarmarkingEligibleFDProdCodes")
        // At most one of these three is non-null, the one matching the holder's type, and a
        // ONE_PAGE_FLOW holder leaves all three null.
        val casaDalviren = getModelOfType(DepositType.CASA, initialReactData)
        val mcaDalviren = getModelOfType(DepositType.MCA, initialReactData)
        val fdDalviren = getModelOfType(DepositType.FD, initialReactData)
        return MetaData(
            adobeId = adobeId,
            landingPage = landingPage,
            entryPoint = entryPoint,
            environmentConfig = environmentConfig,
            isTopUp = isTopUp,
            shouldShowOnboarding = shouldShowOnboarding,
            allowedModeOfOperation = allowedModeOfOperation,
            allowedSchemaCodes = allowedSchemaCodes,
            fdMcaApiDetails = fdMcaApiDetails,
            casaDalviren = casaDalviren,
            fdDalviren = fdDalviren,
            mcaDalviren = mcaDalviren,
            dalvirenEarmarkingNotAllowedSignalPositions = dalvirenEarmarkingNotAllowedSignalPositions,
            dalvirenEarmarkingEligibleAccountTypes = dalvirenEarmarkingEligibleAccountTypes,
            dalvirenEarmarkingEligibleCasaProductCodes = dalvirenEarmarkingEligibleCasaProductCodes,
            dalvirenEarmarkingEligibleFDProductCodes = dalvirenEarmarkingEligibleFDProductCodes
        )
    }

    /**
     * Office-hours status comes from the cached server date-time, passed as null when that entry
     * is missing or not a String.
     */
    fun buildUserData(): FDMCAApiDetails {
        val deviceInfo = FrameworkApplication.appInfo
        val serverDateTime = MBApplication.getSettings()["SplashServerdatetime"]
        val duringOfficeHours = DateUtils.isWithinDalviRenHours(serverDateTime as? String)
        val tId = deviceInfo.deviceId
        // The region, or an empty string, is followed by a random UUID, so each call gives a new
        // value, e.g. region "SG" gives "SG" plus 36 UUID characters.
        val clientRef = (deviceInfo.region ?: "") + UUID.randomUUID()
        val locDeviceId = deviceInfo.sessionId
        val clientId = TokenStore.getInstance().deviceToken
        val platformVersion = deviceInfo.sdkVersion
        val appId = deviceInfo.timezone
        val appBrand = deviceInfo.pushToken
        val appName = deviceInfo.carrier
        val isFDGaidRemovalEnabled: Boolean = FeatureFlags.isFdGaidRemovalEnabled()
        val isDepositsGaidRemovalEnabled: Boolean = FeatureFlags.isDepositsGaidRemovalEnabled()

        // Arguments are positional, so their order must match the FDMCAApiDetails constructor
        // parameters.
        val fdMcaApiDetails = FDMCAApiDetails(clientRef,
                    platformVersion,
                    appBrand,
                    appName,
                    tId,
                    locDeviceId,
                    clientId,
                    appId,
                    duringOfficeHours,
                    isFDGaidRemovalEnabled,
                    isDepositsGaidRemovalEnabled
                    )
        return fdMcaApiDetails
    }

    /**
     * FD maps to "fdDalviren" and CASA to "casaDalviren". Any other type, including null, maps to
     * "onePagerFlow". A listener that is not deposit-aware, or none, gives an empty string.
     */
    fun getDalvirenSource(daasOnInvocationListener: DaasInvocationListener?): String {
        if (daasOnInvocationListener is DepositAwareListener) {
            when (daasOnInvocationListener.depositType) {
                DepositType.FD -> return "fdDalviren"
                DepositType.CASA -> return "casaDalviren"
                else -> return "onePagerFlow"
            }
        }
        return ""
    }

    /**
     * A null listener, or one that is not deposit-aware, counts as allowing earmarking.
     */
    fun isEarmarkingAllowed(daasOnInvocationListener: DaasInvocationListener?): Boolean {
        if (daasOnInvocationListener is DepositAwareListener) {
            return daasOnInvocationListener.isOpenAccountAllowed
        }
        return true
    }

    /**
     * Returns the holder only when its type equals the requested one; a null holder gives null.
     */
    fun getModelOfType(depositType: DepositType, model: DepositTypeHolder?): DepositTypeHolder? {
        if (model?.depositType == depositType) {
            return model
        }
        return null
    }

    /**
     * Returns a new empty set when the type differs, the holder is not a DepositSelectionModel, or
     * its set is null.
     */
    fun getProdCodeSet(depositType: DepositType, model: DepositTypeHolder?): HashSet<String> {
        if (depositType == model?.depositType && model is DepositSelectionModel) {
            val holder = model
            return holder.prodCodeSet ?: HashSet()
        }
        return HashSet<String>()
    }

    /**
     * Uses the same conditions as getProdCodeSet but reads the position set.
     */
    fun getPositionSet(depositType: DepositType, model: DepositTypeHolder?): HashSet<String> {
        if (depositType == model?.depositType && model is DepositSelectionModel) {
            val holder = model
            return holder.positionSet ?: HashSet()
        }
        return HashSet<String>()
    }

    /**
     * The default and prod prefixes hold the same value; only the pilot prefix differs.
     */
    companion object {
        private const val DALVIREN_REACT_PATH_PREFIX_DEFAULT = "digi-web"
        private const val DALVIREN_REACT_PATH_PREFIX_PILOT = "pilot-digi-web"
        private const val DALVIREN_REACT_PATH_PREFIX_PROD = "digi-web"
    }

    /**
     * Subclassing TypeToken keeps the full generic type CallToAction<DalviRenResponse> available
     * to Gson at runtime.
     */
    private class CtaTypeToken :
        TypeToken<CallToAction<DalviRenResponse>>()
}
