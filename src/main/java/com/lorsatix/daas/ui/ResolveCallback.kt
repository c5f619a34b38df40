/*
 * Discards the value returned by the resolve scripts' evaluateJavascript calls.
 */
package com.lorsatix.daas.ui

import android.webkit.ValueCallback

class ResolveCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        // Do nothing
    }
}
