/*
 * Discards the value returned by the window.totp script evaluation.
 */
package com.lorsatix.daas.ui

import android.webkit.ValueCallback

class TotpCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        // Do nothing
    }
}
