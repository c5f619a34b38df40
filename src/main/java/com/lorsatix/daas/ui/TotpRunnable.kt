/*
 * Passes the code, escaped for a single-quoted JavaScript string, to window.totp in the page.
 */
package com.lorsatix.daas.ui

import android.webkit.WebView
import org.apache.commons.text.StringEscapeUtils

class TotpRunnable(private val view: WebView, private val code: String) : Runnable {
    override fun run() {
        view.evaluateJavascript("window.totp('${StringEscapeUtils.escapeEcmaScript(code)}')", TotpCallback())
    }
}
