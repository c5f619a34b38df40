package w8benviewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import app.session3.SessionTimeoutViewModel
import com.lorsatix.android.framework.FrameworkApplication
import com.lorsatix.sg.syviro.models.login.model.response.login.CustomerInfo
import common.TokenStore
import features.FeatureFlags
import com.lorsatix.sg.oip.models.wmastp.w8ben.W8benDeclarationResponse
import com.lorsatix.sg.syviro.R
import oip.OipRepository

/**
 * View model of the W-8BEN form screen: what the form's web page needs of the signed-in session
 * (its headers, the customer and the bank's host), and closing the form.
 */
class W8BenViewModel(private val oipRepository: OipRepository? = null) : SessionTimeoutViewModel() {

    /**
     * The signed-in customer the declarations are asked for.
     */
    class UserProfile(private val id: String) {
        fun getId(): String = id
    }

    private var declarationLiveData: MutableLiveData<W8benDeclarationResponse>? = MutableLiveData()

    fun getDeclarationLiveData(): MutableLiveData<W8benDeclarationResponse>? = declarationLiveData

    /**
     * A new live data, so that an answer already delivered is not handed to a new observer.
     */
    fun resetLiveData() {
        declarationLiveData = MutableLiveData()
    }

    /**
     * The signed-in customer, by customer id (empty while nobody is signed in).
     */
    fun getUserProfile(): UserProfile = UserProfile(getCustomerInfo()?.custSysgenId.orEmpty())

    /**
     * Fetches the W-8BEN declarations of the case; the answer is posted to the declaration live
     * data, a refusal or failure is shown on the current screen.
     */
    fun fetchW8benDeclarations(userId: String, caseId: String) {
        val repository = oipRepository ?: return
        addDisposable(repository.getW8benDeclarations(userId, caseId).subscribe({ response ->
            val body = response.body()
            if (response.isSuccessful && body != null) {
                declarationLiveData?.value = body
            } else {
                currentActivity?.showError(R.string.oip_sna_error_body)
            }
        }, { throwable -> currentActivity?.showError(throwable) }))
    }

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
