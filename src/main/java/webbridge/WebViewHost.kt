package webbridge

/**
 * A screen hosting a web page that asks the app, through its JavaScript bridge, to go back or to
 * open a link in the browser; data is the page's JSON message.
 */
interface WebViewHost {
    fun handleBack(data: String?)

    fun openBrowserFromData(data: String?)
}
