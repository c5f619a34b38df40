/*
 * Callbacks that WebViewBridge forwards from page script: navigation requests, a tagging value,
 * session expiry and back-button and push-popup flags, with any argument passed as a nullable
 * string.
 */
package webbridge

interface WebNavigationListener {
    fun onTaggingValue(data: String?)
    fun onNavigateToUpdateContact()
    fun onNavigateToReview()
    fun onSessionExpired(errorCode: String?)
    fun onNavigateToMoreScreen()
    fun onNavigateToDeviceSetting(aaValue: String?)
    fun onEnableBackButton(back: String?)
    fun onShowEnablePushPopup(back: String?)
    fun onNavigateToHome()
    fun onNavigateToEdit()
    fun onNavigateToComplete()

}
