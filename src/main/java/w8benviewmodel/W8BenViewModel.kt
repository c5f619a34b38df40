package w8benviewmodel

import android.app.Activity
import app.session3.SessionTimeoutViewModel
import com.lorsatix.android.framework.FrameworkApplication
import com.lorsatix.sg.syviro.models.login.model.response.login.CustomerInfo
import common.TokenStore
import features.FeatureFlags

/**
 * View model of the W-8BEN form screen: what the form's web page needs of the signed-in session
 * (its headers, the customer and the bank's host), and closing the form.
 */
class W8BenViewModel : SessionTimeoutViewModel() {

    /**
     * The headers of the signed-in session's requests.
     */
    class RequestConfig(private val headers: Map<String, String>) {
        fun getHeaders(): Map<String, String> = headers
    }

    /**
     * The session token, as "X-dbs-session-token" and as the bearer of "Authorization"; both are
     * left out while nobody is signed in.
     */
    fun getRequestConfig(): RequestConfig {
        val headers = HashMap<String, String>()
        val token = TokenStore.getInstance().token
        if (!token.isNullOrEmpty()) {
            headers["X-dbs-session-token"] = token
            headers["Authorization"] = "Bearer $token"
        }
        return RequestConfig(headers)
    }

    /**
     * The signed-in customer, or null when nobody is signed in.
     */
    fun getCustomerInfo(): CustomerInfo? = FeatureFlags.getLoggedInSession()?.customerInfo

    /**
     * The base URL of the bank's services, ending with "/".
     */
    fun getBaseUrl(): String = FrameworkApplication.instance.appComponent.environment.baseUrl

    /**
     * Leaves the form: its screen closes.
     */
    fun closeForm() {
        (currentActivity as? Activity)?.finish()
    }
}
