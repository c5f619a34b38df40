/*
 * Supplies the CRA web content with its launch data and reacts to the actions it sends back.
 * constructReactModel takes a snapshot of environment, customer, device, preference and token data
 * into a CraDaasModel. handleCtaActions sends each incoming action string to the DaaS controller,
 * the entry-point listener or logout, and passes any other action to the base class.
 * returnReactPath picks the URL path segment from the environment name and a remote flag.
 */
package cra.daas

import android.content.Context
import app.cra.CraFlowManager
import app.daas.DaasCallbackHandler
import app.inject.dashboard.UatEnv
import app.model3.CallToAction
import app.support.AlertDialogs
import app.webbridge.ApiUrls
import common.TokenStore
import com.lorsatix.sg.syviro.MBApplication
import app.bootstrap.AppInitializer
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.solvaza.SolvaZaProvider
import com.google.gson.reflect.TypeToken
import config.Environment2
import daas.bridge.DaasClient
import daas2.JsonUtils
import logging.Logger

class CraDaasHandler(iwProvider: SolvaZaProvider) : DaasCallbackHandler<CraResult>(iwProvider) {

  override fun isFeatureEnabled(): Boolean {
    return true
  }

  override fun constructReactModel(): CraDaasModel =
      CraDaasModel(
          environmentConfig = ApiUrls.environmentConfig().apply {
            // The flag is the text "true" or "false", from comparing the environment name with the
            // UAT enum name.
            updateUatFlag(iwProvider.environmentName().equals(Environment2.UAT.name).toString())
          },
          customerInfo = ApiUrls.customerInfo(),
          authorisation = TokenStore.getInstance().getAccessToken(),
          device = ApiUrls.deviceInfo(),
          customerPreferences = ApiUrls.customerPreferences().apply {
            // The theme is read when the model is built, so a later theme change needs a new
            // model.
            theme = ApiUrls.themeProvider.currentTheme()
          },
          messageId = MBApplication.getAppData()["messageId"]?.toString() ?: "",
          uatEnv = if (iwProvider.environmentName().equals(Environment2.UAT.name))
            UatEnv(
                (MBApplication.getInstance().bootloader as AppInitializer).config.environment.name

            )
          else
            null
      ).also { Logger.log("CRA MFE Data built") }

  override fun handleCtaActions(
    daas: DaasClient,
    launcherActivityContext: Context?,
    cta: CallToAction<CraResult>?
  ) {
    // A null cta or action matches no string branch and reaches else, so the base class receives
    // it.
    when (cta?.action) {
      "STOP_LOADING" -> daas.controller().stopLoading()

      // showShimmerAction and resultAction are plain vals set at construction, so these branches
      // match by string equality with "show_shimmer" and "CRA_RESULT".
      showShimmerAction -> daas.controller().showShimmer()

      "CLOSE_BUTTON" -> {
        // The payload goes to the entry point before the controller closes; with no listener the
        // screen just closes.
        getDaasInvocationListener()
            ?.sendCallbackToEntryPoint(daas_result = cta.payload)
        daas.controller().close()
      }

      "LOGOUT" -> {
        // Clears the banner flag and the CRA session, then finishes the DaaS activity. A null
        // launcher context skips the logout navigation.
        MBApplication.getAppData()["isBannerAvailable"] = false
        CraFlowManager.clearSession()
        daas.controller().activity().finish()
        (launcherActivityContext as AppBaseActivity<*>?)?.navigateToLogOut()
      }

      "SESSION_TIMEOUT" -> {
        // Loading stops before the expiry alert is shown; confirming the alert forces logout
        // through the companion.
        daas.controller().stopLoading()
        AlertDialogs.showSessionExpiredAlert(daas.controller().activity()) {
          forceLogout(launcherActivityContext)
        }
      }

      // Same sequence as CLOSE_BUTTON: the payload is returned, then the controller closes.
      resultAction -> {
        val result = cta.payload
        getDaasInvocationListener()
            ?.sendCallbackToEntryPoint(daas_result = result)
        daas.controller().close()
      }

      else -> super.handleCtaActions(daas, launcherActivityContext, cta = cta)
    }
  }

  override fun is2FARequiredToStart(): Boolean =
      false

  /**
   * The anonymous subclass keeps the generic CraResult type at runtime so Gson can deserialize the
   * CTA payload.
   */
  override fun getCtaTypeToken(): TypeToken<CallToAction<CraResult>> = object :
      TypeToken<CallToAction<CraResult>>() {}

  val showShimmerAction = "show_shimmer"
  val resultAction = "CRA_RESULT"
  override fun shouldCallInitWebView(): Boolean {
    return true
  }

  override fun observeCustomData(): Boolean {
    return true
  }

  override fun returnReactPath(): String {
    // Empty when there is no flag provider or no flag value.
    val reactPath = getFlagProvider()?.getFlagValue("dashboardReactPathConfiguration") ?: ""
    val environment = iwProvider.environmentName()
    // PILOT is checked first, so it ignores the flag. With flag "abc": PILOT gives
    // "pilot-digi-web/daas/", PROD gives "digi-web/daas/", and UAT gives "digi-web/abc/daas/".
    val prefix = when {
      environment == Environment2.PILOT.name -> "pilot-digi-web"
      environment == Environment2.PROD.name || reactPath.length <= 0 -> "digi-web"
      else -> "digi-web/$reactPath"
    }.also { Logger.log("CRA MFE URL Prefix - $it") }
    return "${prefix}/daas/".also {
      Logger.log("CRA MFE URL - $it")
      Logger.log("CRA MFE URL full path - ${returnBaseUrl() + it}")
    }
  }

  override fun shouldShowDebugToastForAnyException(): Boolean {
    return false
  }

  companion object {
    /**
     * The non-null cast requires an AppBaseActivity context, so a null context throws.
     */
    fun forceLogout(context: Context?) {
      (context as AppBaseActivity<*>).invokeForceLogout()
    }
  }
}
