/*
 * Exposes methods to JavaScript in a WebView and forwards each call to a WebNavigationListener
 * after logging it. Page script calls these by their exact Kotlin names, so renaming a method
 * breaks the page. Calls arrive on the WebView's background bridge thread rather than the main
 * thread, so listener code that touches views must switch threads itself.
 */
package webbridge

import android.webkit.JavascriptInterface
import logging.Logger

class WebViewBridge(private val listener: WebNavigationListener) {
    /**
     * Only methods carrying this annotation are visible to page script.
     */
    @JavascriptInterface
    fun enableBackButton(back:String?){
       Logger.debug("enableBackButton1  $back")
      listener.onEnableBackButton(back)
    }

    @JavascriptInterface
    fun setShowEnablePushPopup(enable:String?){
        Logger.debug("showEnablePushPopUp  $enable")
      listener.onShowEnablePushPopup(enable)
    }

    /**
     * The tagging string reaches the listener as its aaValue argument.
     */
    @JavascriptInterface
    fun navigateToDeviceSetting(tagging: String?) {
        Logger.debug("navigateToDeviceSetting string$tagging")
        listener.onNavigateToDeviceSetting(tagging)
    }
    @JavascriptInterface
    fun navigateToHome() {
        Logger.debug("navigateToHome")
        listener.onNavigateToHome()
    }

    @JavascriptInterface
    fun navigateToMoreScreen() {
        Logger.debug("navigateToMoreScreen")
        listener.onNavigateToMoreScreen()
    }

    @JavascriptInterface
    fun navigateToEdit() {
        Logger.debug("navigateToEdit")
        listener.onNavigateToEdit()
    }
    @JavascriptInterface
    fun navigateToReview() {
        Logger.debug("navigateToReview")
        listener.onNavigateToReview()
    }
    @JavascriptInterface
    fun navigateToComplete() {
        Logger.debug("navigateToComplete")
        listener.onNavigateToComplete()
    }
    @JavascriptInterface
    fun navigateToUpdateContact() {
        Logger.debug("navigateToUpdateContact")
        listener.onNavigateToUpdateContact()
    }

    /**
     * Script calls this name as spelled, and the data goes to onTaggingValue.
     */
    @JavascriptInterface
    fun aatagingValue(data: String?) {
        Logger.debug("aaTaggingValue $data")
        listener.onTaggingValue(data)
    }
    @JavascriptInterface
    fun sessionExpired(data: String?) {
        Logger.debug("sessionExpired $data")
        listener.onSessionExpired(data)
    }

    /**
     * Only logs the message from the page and never reaches the listener.
     */
    @JavascriptInterface
    fun logInfo(log: String?) {
        Logger.debug("LogInfo from React  $log")
    }
}
