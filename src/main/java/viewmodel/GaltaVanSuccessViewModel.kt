package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.Analytics
import app.result2.UpiResult

/**
 * The UPI success screen's view model: the transfer's state, the screen's analytics, and the back
 * and logout taps it sends out to the host ("BACK", "LOGOUT").
 */
class GaltaVanSuccessViewModel : BaseViewModel() {

    private val state = MutableLiveData<UpiResult<*>>()

    val viewState: LiveData<UpiResult<*>> get() = state

    fun trackPage(pageInfo: Map<String, String>) {
        Analytics.getInstance().trackState("paynow_upi", pageInfo)
    }

    fun trackClick(pageName: String, buttonName: String) {
        Analytics.getInstance().trackEvent("paynow_upi", mapOf("app.page.pageInfo.pageName" to pageName, "btnName" to buttonName))
    }

    fun onBack() {
        sendEvent("BACK", null)
    }

    fun logout() {
        sendEvent("LOGOUT", null)
    }
}
