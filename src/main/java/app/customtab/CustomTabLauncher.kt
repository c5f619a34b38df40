/*
 * Opens a URL in a custom tab from the given activity, and tells the intent builder whether the
 * Chrome package is enabled on the device.
 */
package app.customtab

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.activity.ComponentActivity
import app.bridge2.BridgeUtils

class CustomTabLauncher {

    fun openInChromeTab(
        activity: ComponentActivity,
        url: String,
        themeColor: Int,
        inAppBrowserException: ApplyPLWithoutCCCLInputForm1Contract?
    ) {
        try {
            val builder: Intent = BridgeUtils.buildCustomTabIntent(
                url,
                themeColor,
                BridgeUtils.isPackageEnabled(activity, "com.android.chrome")
            )
            activity.startActivity(builder)
        } catch (e: ActivityNotFoundException) {
            // With no callback passed in, a missing handler is ignored and nothing opens.
            inAppBrowserException?.onActivityNotFound()
        }
    }
}
