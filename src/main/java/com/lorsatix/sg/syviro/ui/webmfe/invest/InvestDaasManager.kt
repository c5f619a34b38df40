/*
 * Builds the investment landing web flow as a fragment for the caller to host, choosing the uplift
 * service or the React landing page from a dashboard flag. If the handler asks for a service call
 * before launch, createFragment only signals the invocation listener and returns null. Otherwise
 * it builds and binds a client and stores it, then registers a receiver for AI declaration refresh
 * broadcasts. It also attaches a destroy listener that unregisters that receiver, and it returns
 * the stored client's fragment. Broadcast JSON is parsed as SingpassAuthResponse and passed to
 * updateObservableData.
 */
package com.lorsatix.sg.syviro.ui.webmfe.invest

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.model3.SingpassAuthResponse
import app.pdf.ApiHeaderUtils
import app.webbridge.MfeRequestHelper
import pelvetia.bridge.LifecycleListener
import com.lorsatix.sg.solvaza.SolvaZaProvider
import daas.DaasCtaHandler
import daas.getDaasInvocationListener
import daas.bridge.DaasBuilder
import daas.bridge.DaasClient
import daas2.DaasFragmentLauncher
import daas2.JsonUtils
import dashboard.DashboardProvider
import logging.Logger

class InvestDaasManager(
    private val daasHandler: DaasCtaHandler<*>,
    private val dashboardProvider: DashboardProvider,
    private val iwProvider: SolvaZaProvider
) : DaasFragmentLauncher(daasHandler) {

    /**
     * Shared by registerBroadcastReceiver and the destroy callback, which reads the field when
     * destroy fires; a later registration therefore changes which receiver gets unregistered.
     */
    private lateinit var broadcastReceiver: BroadcastReceiver

    override fun createFragment(activity: Activity, model: Any): Fragment? {
        // Stays null on the service-first path, so callers get no fragment there.
        var daasFragment: Fragment? = null
        Logger.logger.debug("Invest Landing contract = %s", JsonUtils.toJson(model))
        if (daasHandler.shouldCallServiceBeforeLaunch()) {
            // With a null listener, this path does nothing at all.
            daasHandler.getDaasInvocationListener()?.onDaasStarted()
        } else {
            // When the flag is enabled, "investmentLandingUplift" is paired with
            // getWebMfeUrl3(activity) + "?" + the Adobe params. When it is disabled,
            // "investmentLanding" is paired with the React landing page URL.
            val isInvestUplift = dashboardProvider.isInvestUpliftEnabled()
            val daas = DaasBuilder().configure(
                activity,
                if (isInvestUplift) "investmentLandingUplift" else "investmentLanding",
                JsonUtils.toJson(model),
                if (isInvestUplift) getWebMfeUrl3(activity) + "?" + daasHandler.returnAdobeParams() else daasHandler.constructReactLandingPageUrl()
            ).build()

            val daasFragmentBuilder =
                JsonUtils.bindHandler(daas, activity, daasHandler)
            storeDaas(daasFragmentBuilder)
            registerBroadcastReceiver(activity)
            // The client is read back through currentDaas() after storing it; if that returns
            // null, no destroy listener is attached and the method returns null.
            val daasClient = currentDaas();
            if (daasClient != null) {
                attachDaasListener(daasClient, activity)
            }

            daasFragment = currentDaas()?.fragment()
        }
        return daasFragment
    }

    // Returns the web MFE URL of the uplift service
    fun getWebMfeUrl3(activity: Activity): String {
        val serviceJson =
            ApiHeaderUtils.findServiceConfig(activity, "investmentLandingUplift")
        // Uses iwProvider's current environment with the config found under
        // "investmentLandingUplift"; createFragment appends "?" and the Adobe params.
        return MfeRequestHelper.getServiceUrl(iwProvider.onePlaceEnv, serviceJson)
    }

    fun registerBroadcastReceiver(activity: Context) {
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    "mb-wealth-aideclaration-refresh" -> {

                        // A missing "aiInfoData" extra, or a null parse result, drops the
                        // broadcast without updating data.
                        val aiInfoData = intent.getStringExtra("aiInfoData")
                        val authResponse = aiInfoData?.let {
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
        // Registered with LocalBroadcastManager, so only in-process broadcasts with this action
        // arrive.
        val localBroadcast = LocalBroadcastManager.getInstance(activity)
        localBroadcast.registerReceiver(broadcastReceiver, IntentFilter("mb-wealth-aideclaration-refresh"))
    }

    fun attachDaasListener(daas: DaasClient, activity: Context) {

        // Only onDestroy is overridden, so this listener does not call webView().start() on
        // create.
        daas.webView().addLifecycleListener(object : LifecycleListener {
            // Unregisters the receiver once the web view is destroyed
            override fun onDestroy() {
                val localBroadcast = LocalBroadcastManager.getInstance(activity)
                localBroadcast.unregisterReceiver(broadcastReceiver)
            }
        })
    }

    override fun launchDaas(activity: Activity, model: Any) {

    }
}
