package com.lorsatix.sg.syviro.ui.dashboard.investment.dps

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import daas.bridge.DaasClient
import dps.BookmarkResponse
import dpsmodel.ApplyPLWithoutCCCLInputForm1Contract
import org.json.JSONObject

/**
 * What a digiPortfolio (DPS) page's host does for it: its address, its calls-to-action, the status
 * bar and the full-screen video view.
 */
interface DpsWebContract {
    fun attachLifecycle(daas: DaasClient, activity: Activity?)
    fun buildUrl(type: DpsWebUtils.DpsEnum, model: BookmarkResponse): String
    fun handleCta(daas: DaasClient, launcherActivityContext: Context?, cta: ApplyPLWithoutCCCLInputForm1Contract?, responseJsonObj: JSONObject)
    fun setStatusBarColor(colorRes: Int, activity: Activity?)
    fun showWebView(webView: WebView)
    fun setStatusBarTheme(activity: Activity?, isLightMode: Boolean)
    fun showFullscreen(webView: WebView, fullscreenView: View, parentView: ViewGroup?)
}
