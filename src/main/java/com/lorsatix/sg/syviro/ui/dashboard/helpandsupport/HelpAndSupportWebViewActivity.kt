package com.lorsatix.sg.syviro.ui.dashboard.helpandsupport

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.webbridge.ApiUrls
import com.lorsatix.javaui.WebViewActivity
import com.lorsatix.sg.syviro.R

/**
 * The Help & Support web page, opened on the help topics of the page the customer came from.
 */
class HelpAndSupportWebViewActivity : WebViewActivity() {

    companion object {
        /**
         * The help page for the page name, before or after login.
         */
        @JvmStatic
        fun createIntent(context: Context, pageName: String, isPreLogin: Boolean): Intent {
            val url = Uri.parse(ApiUrls.buildUrl(ApiUrls.baseUrl(), "help")).buildUpon()
                .appendQueryParameter("pageName", pageName)
                .appendQueryParameter("preLogin", isPreLogin.toString())
                .build().toString()
            return Intent(context, HelpAndSupportWebViewActivity::class.java)
                .putExtra("url", url)
                .putExtra("title", context.getString(R.string.help_and_support_page_title))
        }
    }
}
