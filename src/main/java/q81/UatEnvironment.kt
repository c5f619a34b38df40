package q81

import android.app.Activity
import android.os.Bundle
import app.session3.SessionTimeoutViewModel
import com.lorsatix.sg.solvaza.models.common.PCFRequestHeaders
import com.lorsatix.sg.solvaza.ui.dashboard.more.contactrm.ContactRMWebViewActivity
import common.TokenStore

/**
 * The view model of the portfolio's web tabs (performance): the wealth host the pages are loaded
 * from, the headers a page request carries (the wealth services' headers and the customer's
 * session), and the contact-your-RM page the tabs open.
 */
class UatEnvironment : SessionTimeoutViewModel() {

    /** The headers a page request starts from, a new map each time. */
    class BookmarkResponse(private val headers: HashMap<String, String>) {
        fun headers(): HashMap<String, String> = HashMap(headers)
    }

    fun bookmarkResponse(): BookmarkResponse {
        val headers = PCFRequestHeaders.getHeaders(null)
        val token = TokenStore.getInstance().token
        if (!token.isNullOrEmpty()) {
            headers["sessiontoken"] = token
        }
        return BookmarkResponse(headers)
    }

    /** The wealth host's web root, ending in "/". */
    fun baseUrl(): String {
        val url = PCFRequestHeaders.getBaseUrl() ?: ""
        return if (url.endsWith("/")) url else "$url/"
    }

    fun startContactRm(activity: Activity?, arguments: Bundle) {
        activity?.startActivity(
            ContactRMWebViewActivity.createIntent(activity, arguments.getString("CONTACT_RM_ENTRY_POINT_EXTRA"))
        )
    }
}
