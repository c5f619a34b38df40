package com.lorsatix.dbsa.utils

import android.content.Context
import android.widget.Toast

/**
 * The monitoring plugin's user messages: a toast, and a notice in the plugin's log.
 */
class CommonUtils private constructor() {

    fun toast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    fun sendNotification(context: Context, message: String) {
        Dlog.i(context, "Notification: $message")
    }

    companion object {
        @JvmField
        val obj = CommonUtils()
    }
}
