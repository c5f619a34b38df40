/*
 * Shows the privacy-policy page in a JavaScript-enabled web view. It reports page views and button
 * taps to analytics under one of two page names, chosen by whether the screen was opened before
 * login. setUpActivityUI configures the web view, loads the page and reads the "is_from_pre_login"
 * extra. The JavaScript bridge named "android" calls back into openBrowserFromData and
 * onChatIconClicked, which read fromPreLogin. Until setUpActivityUI has set that flag, they use
 * the logged-in names.
 */
package com.lorsatix.sg.syviro.ui.privacypolicy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import analytics.AnalyticUtil
import analytics.WebViewJsInterface
import analytics.WebViewJsListener
import com.lorsatix.sg.syviro.ui.base.ActivityPresenter
import com.lorsatix.sg.syviro.ui.base.AppView
import com.lorsatix.sg.syviro.ui.dashboard.webview.WebViewBaseActivity
import app.binding.HelpAndSupportBinding
import logging.Logger
import org.json.JSONException
import views.ViewUtils
import java.util.ArrayList

class PrivacyPolicyWebViewActivity : WebViewBaseActivity<ActivityPresenter<*>, HelpAndSupportBinding>(), AppView,
    WebViewJsListener {

    var fromPreLogin:Boolean =false
    // Method for creating the intent for this class
    companion object {

        /**
         * The intent carries no extras, so a screen started from it takes the logged-in tracking
         * path.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, PrivacyPolicyWebViewActivity::class.java)
        }
    }

    override fun getWebView(): WebView = binding.webview

    override fun openBrowserFromData(data: String?) {

        if(fromPreLogin)
        {
            AnalyticUtil.onAnalyticsTracking("pre:info_faq:privacy_policy", "btnReadDBSPrivacyPolicy")
        } else {
            AnalyticUtil.onAnalyticsTracking("login:settings:privacy_information", "btnReadDBSPrivacyPolicy")
        }
        super.openBrowserFromData(data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so binding is already set if the base setup reaches
        // getWebView or setUpActivityUI.
        binding = HelpAndSupportBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
    }

    override fun setUpActivityUI(data: Intent, savedInstanceState: Bundle?) {
        super.setUpActivityUI(data, savedInstanceState)
        val webView = binding.webview
        webView.settings.javaScriptEnabled = true
        // The bridge is registered under the name "android", and page script calls the listener
        // methods of this activity through it.
        webView.addJavascriptInterface(WebViewJsInterface(this), "android")
        ViewUtils.configureWebView(webView)

        webView.loadUrl("https://www.bank.example/privacy/index.html#/")
        // The flag is read after the page load is started; a bridge callback arriving before this
        // line would still see false.
        fromPreLogin = intent.getBooleanExtra("is_from_pre_login", false)
        if(fromPreLogin)
        {
            AnalyticUtil.onPageViewTracking(
                "content - faqs", "info_faq","privacy_policy" ,
                 "pre:info_faq:privacy_policy",
                "info_faq", "pre", "|pre|info_faq|privacy_policy")
        }else{
            AnalyticUtil.onPageViewTracking(
                "settings", "settings" ,"privacy_information",
                "login:settings:privacy_information",
                "settings", "login", "|login|settings|privacy_information")
        }

    }

    override fun onChatIconClicked(data: String?) {
        try {
            if (fromPreLogin)
            {
                AnalyticUtil.onAnalyticsTracking("pre:info_faq:privacy_policy", "btnChatIcon")
            } else {
                AnalyticUtil.onAnalyticsTracking("login:settings:privacy_information", "btnChatIcon")
            }

            // Chat is extended and then launched only when a presenter exists; a JSONException
            // from the tracking or these calls is logged instead of propagating.
            this.presenter?.let {
                it.extendChatComSession(this)
                it.launchKasistoChatBanking(this)
            }
        } catch (e: JSONException) {

            Logger.logger.e(e)
        }

    }

    /**
     * Only this single host is returned, in a mutable list as the overridden signature requires.
     */
    override fun getAllowedHosts(): MutableList<String> {
        return ArrayList(listOf("www.bank.example"))
    }
}
