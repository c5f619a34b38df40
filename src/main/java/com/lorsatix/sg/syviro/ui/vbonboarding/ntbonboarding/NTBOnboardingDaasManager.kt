/*
 * Launches the onboarding web flow in a DAAS client with its own retry, timeout, debug and device
 * settings, and relays OAuth callback URLs from native broadcasts into the page. After launch,
 * launchDaas registers a local receiver. On the callback action, the receiver wraps the "byob_url"
 * extra in a JSON object and calls window.updateNativeData in the web view; any other action is
 * only logged. A lifecycle listener then starts the web view on create and unregisters the
 * receiver on destroy, logging any failure instead of throwing. Registration must come before
 * attachDaasListener, which copies the current receiver.
 */
package com.lorsatix.sg.syviro.ui.vbonboarding.ntbonboarding

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.model.DeviceFunctionParams
import pelvetia.bridge.LifecycleListener
import daas.DaasCtaHandler
import daas.bridge.DaasBuilder
import daas.bridge.DaasClient
import daas2.DaasLauncher
import daas2.JsonUtils
import logging.Logger
import org.json.JSONObject

class NTBOnboardingDaasManager(
    private val daasHandler: DaasCtaHandler<*>
) : DaasLauncher(daasHandler) {

   /**
    * Replaced by each registerBroadcastReceiver call; attachDaasListener copies it, so it must be
    * set first or that read throws.
    */
   private lateinit var broadcastReceiver: BroadcastReceiver

   fun registerBroadcastReceiver(activity: Context, daas: DaasClient) {
      broadcastReceiver = object : BroadcastReceiver() {
         override fun onReceive(context: Context, intent: Intent) {
            Logger.logger.debug("BYOB Broadcast received! Action: ${intent.action}")

            when (intent.action) {
               "vb-byob-oauth-callback" -> {
                  // If the extra is missing, this value is null; org.json's put with a null value
                  // removes the key, so the page then receives "{}".
                  val finalUrl = intent.getStringExtra("byob_url")

                  val data = JSONObject()
                  data.put("payload", finalUrl)

                  // The JSONObject's string form is inserted directly as a JavaScript object
                  // literal argument, for example {"payload":"<url>"}.
                  daas.webView().evaluateJavascript("window.updateNativeData($data)")
               }

               else -> { Logger.logger.warn("BYOB: Unhandled broadcast action: ${intent.action}") }
            }
         }
      }

      val expectedAction = "vb-byob-oauth-callback"
      Logger.logger.debug("Registering BYOB broadcast receiver with action: $expectedAction")

      val localBroadcast = LocalBroadcastManager.getInstance(activity)
      localBroadcast.registerReceiver(
         broadcastReceiver,
         IntentFilter(expectedAction)
      )
   }

   private fun attachDaasListener(daas: DaasClient, activity: Context) {
      // Copied into a local so that onDestroy unregisters the receiver registered for this client,
      // even if a later registration replaces the field.
      val receiver = broadcastReceiver

      daas.webView().addLifecycleListener(object : LifecycleListener {
         override fun onCreate() {
            JsonUtils.settings.setEnableOpenUrlOnNewTab(true)
            daas.webView().start()
         }

         // Unregisters the receiver once the web view is destroyed
         override fun onDestroy() {
            // A failure while unregistering is logged rather than rethrown, so it does not
            // propagate out of the destroy callback.
            try {
               val localBroadcast = LocalBroadcastManager.getInstance(activity)
               localBroadcast.unregisterReceiver(receiver)
            } catch (e: Exception) {
               Logger.logger.error(e, "Error unregistering BYOB broadcast receiver")
            }
         }
      })
   }

   override fun launchDaas(activity: Activity, model: Any) {

      // A fresh builder is created on each launch, so these settings do not carry over between
      // launches.
      val daasBuilderObject = DaasBuilder()

      // To set the max retry count
      daasBuilderObject.setMaxRetryCount(4)

      // To set the max timeout period(in seconds)
      daasBuilderObject.setMaxTimeout(6)

      // To enable debug mode
      daasBuilderObject.enableDebugMode()

      // To set required device functionalities in webview
      val packageName = activity.baseContext.packageName
      val deviceParams = DeviceFunctionParams(packageName, 0.80f, 80, true, true)
      daasBuilderObject.setDeviceFunctionParams(deviceParams)

      val daas =
         daasBuilderObject.configure(
            activity,
            "NTBOnboarding",
            JsonUtils.toJson(model),
            daasHandler.constructReactLandingPageUrl()
         )
            .build()

      val daasFragmentBuilder =
         JsonUtils.bindHandler(daas, activity, daasHandler)

      val daasFragment = JsonUtils.createSimpleLauncher(daasFragmentBuilder)
      daasFragment.launch()
      // Uses the same client the callback script is evaluated in, and runs before
      // attachDaasListener so the field is already set when it is copied.
      registerBroadcastReceiver(activity, daas)
      attachDaasListener(daas, activity)
   }
}
