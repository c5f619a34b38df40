package melrivel

import errors.ErrorData

/**
 * Declares the bridge callbacks, each taking a string payload; only showToast2 has a default,
 * which does nothing.
 */
interface WebViewBridge {
    fun hideProgress8(data: String?)

    fun showToast2(data: String) {
    }
    fun openDeposit(data: String?)

    fun closeView(data: String?)

    fun initiateWebView(data: String?)

    fun nativeStoreRetrieve(data: String?): String

    fun nativeStoreUpsert(data: String?)

    fun navigateTo(data: String?)

    fun showError10(errorData: ErrorData)
}
