package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.Analytics
import app.network.result.LorviLinResult

/**
 * The LorviLin success screen's view model: the transfer's state, the screen's analytics, and the
 * back and logout taps it sends out to the host ("BACK", "LOGOUT").
 */
class TransferSuccessViewModel : BaseViewModel() {

    private val transferState = MutableLiveData<LorviLinResult<*>>()

    fun transferState(): LiveData<LorviLinResult<*>> = transferState

    fun trackState(pageInfo: Map<String, String>) {
        Analytics.getInstance().trackState("lorvilin", pageInfo)
    }

    fun trackAction(pageName: String, buttonName: String) {
        Analytics.getInstance().trackEvent("lorvilin", mapOf("app.page.pageInfo.pageName" to pageName, "btnName" to buttonName))
    }

    fun onBackClicked() {
        sendEvent("BACK", null)
    }

    fun logout() {
        sendEvent("LOGOUT", null)
    }
}
