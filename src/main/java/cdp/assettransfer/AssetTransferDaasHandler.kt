/*
 * Builds the data handed to the asset-transfer page in a DaaS session and reacts to what that page
 * sends back. constructReactModel gathers environment, device, customer, token and notice data
 * from app-wide state into one CDPDaasModels. handleCtaActions routes each call-to-action by its
 * action string: it closes the host activity, closes it and opens the OpenWMA flow, or reopens the
 * dashboard on its invest tab, and passes anything else to the base handler. openWmaDaasLauncher
 * is lateinit, so it must be assigned before an "openWma" action arrives or reading it throws.
 * Feature flags gate the whole feature and choose which dashboard activity opens.
 */
package cdp.assettransfer

import android.content.Context
import android.content.Intent
import res.StringRes as AppStrings
import common.TokenStore
import androidx.core.util.Consumer as ResultConsumer
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.models.prelogin.model.GeneralNoticesItem
import com.lorsatix.sg.syviro.models.prelogin.model.GeneralNoticesResponse
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity
import com.lorsatix.sg.syviro.ui.dashboard.DashboardTabs
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.lorsatix.sg.syviro.ui.deeplink.DashboardTab
import com.lorsatix.sg.syviro.ui.webmfe.openwma.OpenWmaDaasElevationSuccess
import com.lorsatix.sg.solvaza.SolvaZaProvider
import com.google.gson.reflect.TypeToken
import daas.bridge.DaasClient
import app.daas.DaasCallbackHandler
import app.webbridge.ApiUrls
import app.model3.CallToAction
import app.model3.NavigationAction
import app.support.AlertDialogs
import config.Environment2
import errors.ErrorData
import flags.FeatureFlagProvider
import logging.Logger
import openwma.OpenWmaDaasLauncher
import openwma.OpenWmaLaunchData

class AssetTransferDaasHandler(iwProvider: SolvaZaProvider, flagProvider: FeatureFlagProvider) :
    DaasCallbackHandler<NavigationAction>(iwProvider, flagProvider) {

    lateinit var openWmaDaasLauncher: OpenWmaDaasLauncher

    override fun getCtaTypeToken(): TypeToken<CallToAction<NavigationAction>> {
        // The anonymous subclass keeps the generic argument NavigationAction at runtime, so Gson
        // can parse the nested action type; a plain class literal would lose it to erasure.
        return object : TypeToken<CallToAction<NavigationAction>>() {}
    }

    override fun handleCtaActions(
        daas: DaasClient,
        launcherActivityContext: Context?,
        cta: CallToAction<NavigationAction>?
    ) {
        // A null cta gives a null action, which falls to the else branch, so the base handler also
        // receives null.
        when (cta?.action) {
            "onBackPressed" -> {
                finishCurrentActivity(daas)
                daas.host().activity().finish()
            }

            "openWma" -> {
                finishCurrentActivity(daas)
                daas.host().activity().finish()
                // The next flow is started from launcherActivityContext, not from the host
                // activity that was just finished.
                launchOpenWmaDaas(launcherActivityContext)
            }

            "INVEST_DASHBAORD" -> {
                // This branch does not finish the host activity itself.
                launchDashboardInvest(launcherActivityContext)
            }

            else -> {
                super.handleCtaActions(daas, launcherActivityContext, cta)
            }

        }
    }

    private fun launchOpenWmaDaas(launcherActivityContext: Context?) {
        // With a null context nothing is launched and no error is raised.
        launcherActivityContext?.let {
            openWmaDaasLauncher.launch(
                it,
                "MB_POST_LOGIN_MORE",
                {},
                object : ResultConsumer<OpenWmaDaasElevationSuccess> {
                    override fun accept(t: OpenWmaDaasElevationSuccess) {
                    }
                },
                OpenWmaLaunchData("")
            )
        }
    }

    // Only reads the activity state; the callers finish the activity themselves.
    fun finishCurrentActivity(daas: DaasClient) {
        val launcherActivity = daas.host().activity()
        if (launcherActivity.isFinishing && launcherActivity.isDestroyed) {
            return
        }
    }

    override fun constructReactModel(): CDPDaasModels {
        // The safe cast yields null when there is no listener or the default data is not CDPProps,
        // and every later daasProps read then falls back to null.
        val daasProps = getDaasInvocationListener()?.createDefaultData() as? CDPProps
        val gracefulDegradationList: List<GeneralNoticesItem>? =
            (MBApplication.getAppData()["GD_GENERALNOTICES_RESPONSE"] as? GeneralNoticesResponse)?.notices
        val cdpUt = ApiUrls.environmentConfig().also {
            // setUat takes text, not a Boolean: environment() equal to the UAT name gives "true",
            // anything else "false".
            it.setUat(
                (iwProvider.environment() == Environment2.UAT.name).toString()
            )
            it.setBaseUrl(iwProvider.baseUrl())
        }
        // toString on a null entryFrom returns the text "null", so entryPoint is never a Kotlin
        // null.
        val entryPoint = daasProps?.entryFrom.toString()
        val cdpDeviceInfo = ApiUrls.deviceInfo()
        val customerInfo = ApiUrls.customerInfo()
        val customerPreferences = ApiUrls.customerPreferences().also {
            it.theme = ApiUrls.theme()
        }
        val adobeId: String? =
            MBApplication.getInstance().resources.getString(AppStrings.adobe_app_id)
        val landingPage = daasProps?.landingPage.toString()
        // The token may be null; it is sent under the key "Authorisation".
        val authorisation: String? = TokenStore.instance().authToken()
        // theme and segmentIndicator are not passed, so Metadata fills them from ApiUrls defaults.
        val metadata = Metadata(
            entryFrom = daasProps?.entryFrom.toString(),
            gracefulDegradation = gracefulDegradationList
        )

        // mfeName is not passed and keeps its default "CDPAssetTransfer", while mfe is set
        // separately to "cdp-asset-transfer".
        return CDPDaasModels(
            environmentConfig = cdpUt,
            landingPage = landingPage,
            entryPoint = entryPoint,
            adobeId = adobeId,
            deviceInfo = cdpDeviceInfo,
            customerPreferences = customerPreferences,
            authorisation = authorisation,
            metadata = metadata,
            customerInfo = customerInfo,
            mfe = "cdp-asset-transfer"
        )
    }

    fun launchDashboardInvest(launcherActivityContext: Context?) {
        launcherActivityContext?.let {
            // The flag is stored as the string "false", not a Boolean, before the dashboard
            // starts.
            MBApplication.getAppData().put("refreshAccountsInvestLanding", "false")

            val dashboardClassRef =
                if (flagProvider?.isEnabled("isDashboardUplift") == true) {
                    DashboardReactActivity::class.java
                } else {
                    DashboardActivity::class.java
                }

            val dashboardIntent = Intent(it, dashboardClassRef)
            // NEW_TASK lets a non-activity context start the dashboard; CLEAR_TOP reuses an
            // existing dashboard in the task and removes the activities above it.
            dashboardIntent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            // The invest tab is sent twice, as its string value and as the enum, plus position 0,
            // so the receiver can read whichever extra it uses.
            val tabString = DashboardTabs.tabValue(DashboardTab.INVEST)
            dashboardIntent.putExtra("tab", tabString)
            dashboardIntent.putExtra("tabType", DashboardTab.INVEST)
            dashboardIntent.putExtra("SELECT_TAB_POSITION", 0)
            it.startActivity(dashboardIntent)
        }
    }


    /**
     * With no flag provider the feature counts as disabled.
     */
    override fun isFeatureEnabled() = flagProvider?.isEnabled("isCDPAssetTransferEnabled") ?: false

    override fun shouldShowDebugToastForAnyException() = true

    override fun shouldCallInitWebView() = true

    override fun showDialogAlertForServiceUnavailability(
        daas: DaasClient,
        errorData: ErrorData
    ) {
        // Only a 403 or 404 whose URL is the landing page is handled here; codes are compared as
        // strings, and everything else goes to the base handler.
        if ((errorData.code() == "403" || errorData.code() == "404")
            && errorData.url() == reactLandingURL
        ) {
            // Any exception while building or showing the dialog is only logged, so no alert
            // appears in that case.
            try {
                finishCurrentActivity(daas)
                val launcherActivity = daas.host().activity()
                // Only the OK label is given, and the two null arguments leave the second button
                // unset; the trailing lambda finishes the host activity when the dialog calls it.
                AlertDialogs.showAlertTwoButtons(
                    launcherActivity,
                    launcherActivity.getString(AppStrings.alert_head),
                    launcherActivity.getString(AppStrings.serviceUnavailable),
                    launcherActivity.getString(AppStrings.ok),
                    null, null
                ) {
                    daas.host().activity().finish()
                }
            } catch (ex: Exception) {
                Logger.e(ex)
            }
        } else {
            super.showDialogAlertForServiceUnavailability(daas, errorData)
        }
    }
}
