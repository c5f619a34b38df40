package app.url

import android.content.Context
import app.syviro.util.SyviroUtils
import app.webbridge.ApiUrls

/**
 * Opens the bank's page that a page names by its key (terms and conditions, daily interest):
 * the page at the key under the app's web address.
 */
object UrlKeyHelper {

    @JvmStatic
    fun openByKey(context: Context, urlKey: String) {
        SyviroUtils.openUrl(context, ApiUrls.buildUrl(ApiUrls.getBaseUrl(), "pages/$urlKey"))
    }
}
