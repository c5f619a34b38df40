/*
 * Launches the personal particulars update web flow in a DAAS client and feeds MyInfo results sent
 * back by local broadcast into the flow's observable data. A dashboard flag chooses between the
 * single-page uplift service and the React landing page. launchDaas configures and builds the
 * client, binds the handler, and launches it. It then registers the broadcast receiver and adds a
 * web view lifecycle listener that starts the web view on create and unregisters the receiver on
 * destroy. The receiver lives in a lateinit field that the destroy callback reads, so registration
 * has to happen before that callback can run.
 */
package com.lorsatix.sg.syviro.ui.settings.updateperticulars.utils.ixvavel

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.model.DaasWebSettings
import app.model3.SingpassAuthResponse
import app.pdf.ApiHeaderUtils
import app.webbridge.MfeRequestHelper
import pelvetia.bridge.LifecycleListener
import com.lorsatix.sg.solvaza.SolvaZaProvider
import daas.DaasCtaHandler
import daas.getDaasInvocationListener
import daas.bridge.DaasBuilder
import daas.bridge.DaasClient
import daas2.DaasLauncher
import daas2.JsonUtils
import dashboard.DashboardProvider

class PersonalParticularsUpdateDaasManager(
    private val daasBuilder: DaasBuilder,
    private val daasHandler: DaasCtaHandler<*>,
    private val dashboardProvider: DashboardProvider,
    private val iwProvider: SolvaZaProvider
) : DaasLauncher(daasHandler) {

    /**
     * Assigned only by registerBroadcastReceiver; the onDestroy callback reads it at call time, so
     * reading it before registration throws UninitializedPropertyAccessException.
     */
    private lateinit var broadcastReceiver: BroadcastReceiver

    private fun registerBroadcastReceiver(activity: Context) {
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    "mb-ppu-myinfo-singpass" -> {

                        // A broadcast without the "myInfoData" extra, or whose JSON gives a null
                        // result, is dropped without calling updateObservableData.
                        val myInfoData = intent.getStringExtra("myInfoData")
                        val authResponse = myInfoData?.let {
                            JsonUtils.fromJson(
                                it,
                                SingpassAuthResponse::class.java
                            )
                        }
                        authResponse?.let {
                            updateObservableData(it)
                        }
                    }
                }
            }
        }
        // Registered with LocalBroadcastManager, so only in-process broadcasts sent through that
        // manager with this action reach the receiver.
        val localBroadcast = LocalBroadcastManager.getInstance(activity)
        localBroadcast.registerReceiver(broadcastReceiver, IntentFilter("mb-ppu-myinfo-singpass"))
    }

    private fun attachDaasListener(daas: DaasClient, activity: Context) {

        daas.webView().addLifecycleListener(object : LifecycleListener {
            override fun onCreate() {
                // Set on the shared JsonUtils.settings object before start() is called on the web
                // view.
                JsonUtils.settings.setEnableOpenUrlOnNewTab(true)
                daas.webView().start()
            }

            // Unregisters the receiver once the web view is destroyed
            override fun onDestroy() {
                val localBroadcast = LocalBroadcastManager.getInstance(activity)
                localBroadcast.unregisterReceiver(broadcastReceiver)
            }
        })
    }

    // Returns the web MFE URL of the uplift service
    fun getWebMfeUrl2(activity: Activity): String {
        val serviceJson =
            ApiHeaderUtils.findServiceConfig(activity, "singlePagePpuUplift")
        // Uses the current environment from iwProvider with the config found under
        // "singlePagePpuUplift"; launchDaas appends "?" and the handler's Adobe params to the
        // result.
        return MfeRequestHelper.getServiceUrl(iwProvider.onePlaceEnv, serviceJson)
    }

    override fun launchDaas(activity: Activity, model: Any) {

        // Read once per launch, and it picks both the service name and the URL. When it is
        // enabled, "singlePagePpuUplift" is paired with getWebMfeUrl2(activity) + "?" + the Adobe
        // params. When it is disabled, "PersonalParticularsUpdate" is paired with the React
        // landing page URL.
        val isPpuUplift = dashboardProvider.isPpuUpliftEnabled()
        // Web settings go on the injected builder before configure so that the client built next
        // picks them up.
        daasBuilder.setWebSettings(
            DaasWebSettings(isEnabled = true)
        )
        val daas = daasBuilder.configure(
            activity,
            if (isPpuUplift)
                "singlePagePpuUplift"
            else "PersonalParticularsUpdate",
            JsonUtils.toJson(model),
            if (isPpuUplift) getWebMfeUrl2(activity) + "?" + daasHandler.returnAdobeParams() else daasHandler.constructReactLandingPageUrl()
        )
            .build()

        val daasFragmentBuilder =
            JsonUtils.bindHandler(daas, activity, daasHandler)

        val daasFragment =
            JsonUtils.createLauncher(daasFragmentBuilder, daasHandler.getDaasInvocationListener(), true)
        daasFragment.launch()

        // The receiver is registered before the lifecycle listener is attached, so
        // broadcastReceiver is initialized by the time onDestroy can read it.
        registerBroadcastReceiver(activity)
        attachDaasListener(daasBuilder.build(), activity)
    }
}
