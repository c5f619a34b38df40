/*
 * Runs window.resolve(callbackId, data) in the page; only callbackId is escaped here, so callers
 * escape data beforehand.
 */
package com.lorsatix.daas.ui

import android.webkit.WebView
import org.apache.commons.text.StringEscapeUtils

class ResolveCallbackRunnable(private val view: WebView, private val callbackId: String?, private val data: String) : Runnable {
    override fun run() {
        view.evaluateJavascript("window.resolve('${StringEscapeUtils.escapeEcmaScript(callbackId)}','${data}')", ResolveCallback())
    }
}
