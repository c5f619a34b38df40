package app.deeplink3

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the bank's other apps from the dashboard.
 */
object DeeplinkHelper {

    /** The PayLah! wallet app's package. */
    const val PAYLAH_PACKAGE = "com.lorsatix.sg.paylah"

    /**
     * Opens PayLah! when it is installed, else its page in the app store (the store's web page
     * when there is no store app).
     */
    @JvmStatic
    fun openPayLah(context: Context) {
        val launch = context.packageManager.getLaunchIntentForPackage(PAYLAH_PACKAGE)
        if (launch != null) {
            context.startActivity(launch)
            return
        }
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$PAYLAH_PACKAGE")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$PAYLAH_PACKAGE"))
            )
        }
    }
}
