package insights

import android.app.Activity
import android.content.Intent
import android.net.Uri
import daas.bridge.DaasClient
import errors.ErrorData
import javax.inject.Inject
import logging.Logger

/**
 * Takes the insights pages' navigation requests and errors into the app.
 */
class InsightsWebViewCallbackHandler @Inject constructor() {

    /**
     * The page asks to go to one of the app's screens by its deep link: the page closes and the
     * link opens in the app. A blank request only closes the page.
     */
    fun handleNavigation(data: String?, activity: Activity, daasClient: DaasClient) {
        daasClient.getBridge().resetAndClose()
        if (data.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data.trim())).setPackage(activity.packageName)
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            Logger.debug("InsightsWebViewCallbackHandler: no screen for %s", data)
        }
    }

    /** An expired session ("440") closes the page; other errors leave it to the page. */
    fun handleError(errorData: ErrorData, activity: Activity, daasClient: DaasClient) {
        Logger.debug("InsightsWebViewCallbackHandler:error %s", errorData.getErrorCode())
        daasClient.getBridge().hideProgress()
        if (errorData.getErrorCode() == "440") {
            daasClient.getBridge().resetAndClose()
        }
    }
}
