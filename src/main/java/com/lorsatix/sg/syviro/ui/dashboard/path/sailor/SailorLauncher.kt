/*
 * Builds a DaasClient with fixed web settings, a service URL and the Sailor and navigation planner
 * names, then attaches a bridge callback that loads the token script and forwards navigation to a
 * ResultListener. openSailorFragment returns the client's fragment for the caller to host, while
 * launchSailorWebView starts the client itself. Both nested callbacks work alike: a status change
 * loads tokenString as a script, an error with code "440" resets and closes the bridge, and a
 * navigation passes the data and client to the listener. Only the fragment variant accepts a null
 * listener and logs navigation.
 */
package com.lorsatix.sg.syviro.ui.dashboard.path.sailor

import android.content.Context
import androidx.fragment.app.Fragment
import app.bootloader.BootloaderHolder
import app.model.DaasWebSettings
import app.support.AppDataUtility
import pelvetia.bridge.BridgeCallbackHandler
import pelvetia.bridge.ClientCommunicationBridge
import daas.bridge.DaasBuilder
import daas.bridge.DaasClient
import errors.ErrorData
import logging.Logger

/**
 *  Launcher class to create and launch Sailor
 */
internal class SailorLauncher {

    // sailor name
    private val sailorName = "SAILOR"
    private val navPlannerName = "NAVPLANNER"

    // start and load sailor
    fun openSailorFragment(
        context: Context,
        serviceURL: String,
        tokenString: String,
        listener: ResultListener?
    ): Fragment {
        // Debug mode follows the bootloader's flag, and the two empty strings are passed to build
        // unchanged.
        val daasClient = DaasBuilder().core()
            .withDebug(BootloaderHolder.getInstance().isDebug)
            .webSettings(DaasWebSettings(true, true, -1, true, true, true, true, false, 2, true))
            .build(
                context,
                serviceURL,
                "",
                "",
                sailorName,
                navPlannerName
            )

        // The comm listener is set before the fragment is returned, so the callbacks are already
        // in place when the caller attaches it.
        val bridge = daasClient.bridge()
        bridge.setCommListener(
            FragmentWebViewCallback(
                daasClient,
                tokenString,
                listener,
                bridge
            )
        )
        // The client is not started here, and hosting the returned fragment is left to the caller.
        return daasClient.fragment()
    }

    fun launchSailorWebView(
        context: Context,
        serviceURL: String,
        tokenString: String,
        listener: ResultListener
    ) {
        val daasClient = DaasBuilder().core()
            .withDebug(BootloaderHolder.getInstance().isDebug)
            .webSettings(DaasWebSettings(true, true, -1, true, true, true, true, false, 2, true))
            .build(
                context,
                serviceURL,
                "",
                "",
                sailorName,
                navPlannerName
            )

        val bridge = daasClient.bridge()
        bridge.setCommListener(
            WebViewCallback(
                daasClient,
                tokenString,
                listener,
                bridge
            )
        )
        // Unlike openSailorFragment, this starts the client directly and returns nothing to host.
        daasClient.start()
    }

    // sailor webview callbacks class
    internal class FragmentWebViewCallback(
        private val daasClient: DaasClient,
        private val tokenString: String,
        private val listener: ResultListener?,
        private val bridge: ClientCommunicationBridge
    ) : BridgeCallbackHandler() {

        override fun onStatusChanged(data: String) {
            Logger.log("sailor initiate fragment webview", data)
            // The token script is reloaded on every status change, not only the first one.
            daasClient.bridge().loadScript(tokenString)
        }

        override fun getIdentifier(): String {
            // A new AppDataUtility is created on each call to supply the identifier.
            return AppDataUtility().retrieveNativeData()
        }

        override fun onWarning(warning: String?) = Unit

        // error handling for sailor
        override fun onErrorReceived(errorData: ErrorData) {
            // Only code "440" is acted on; any other error is ignored and the bridge stays open.
            if (errorData.code == "440") {
                bridge.resetAndClose()
            }
        }

        override fun onNavigate(data: String?) {
            Logger.log("navigateTo %s", data)
            // With a null listener, the navigation is logged but goes nowhere else.
            listener?.onResult(data, daasClient)
        }
    }

    // sailor webview callbacks class
    internal class WebViewCallback(
        private val daasClient: DaasClient,
        private val tokenString: String,
        private val listener: ResultListener,
        private val bridge: ClientCommunicationBridge
    ) : BridgeCallbackHandler() {

        override fun onStatusChanged(data: String) {
            Logger.log("sailor initiate webview", data)
            daasClient.bridge().loadScript(tokenString)
        }

        override fun getIdentifier(): String {
            return AppDataUtility().retrieveNativeData()
        }

        override fun onWarning(warning: String?) = Unit

        // error handling for sailor
        override fun onErrorReceived(errorData: ErrorData) {
            if (errorData.code == "440") {
                bridge.resetAndClose()
            }
        }

        override fun onNavigate(data: String?) {
            // The listener is non-null here, so every navigation is forwarded, but unlike the
            // fragment variant none is logged.
            listener.onResult(data, daasClient)
        }
    }

    /**
     * Receives the navigation data, which may be null, together with the client that produced it,
     * so the caller can act on that same client.
     */
    interface ResultListener {
        fun onResult(data: String?, daas: DaasClient)
    }
}
