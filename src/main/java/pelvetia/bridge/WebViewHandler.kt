/*
 * Host hooks for WebView creation and for showing a fullscreen custom view.
 */
package pelvetia.bridge

import android.view.View
import android.webkit.WebView

abstract class WebViewHandler {
    abstract fun onWebViewCreated(webView: WebView)
    abstract fun onShowCustomView(webView: WebView, fullscreenView: View)
}
