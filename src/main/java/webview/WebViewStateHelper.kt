package webview

import android.content.Context
import com.lorsatix.daas.ui.MfeWebView

/**
 * Keeps a DAAS page's web view between visits (a page launched with allowWebViewStateSave), so
 * the page comes back as it was left instead of loading again.
 */
object WebViewStateHelper {

    private var saved: MfeWebView? = null
    private var savedUrl: String? = null
    private var clearExisting = false
    private var refresh = false

    /** Whether the next page drops the kept web view and loads afresh. */
    @JvmStatic
    fun setClearExisting(clear: Boolean) {
        clearExisting = clear
    }

    /**
     * The kept web view of this page, or the given one, which loads the page and is kept.
     */
    @JvmStatic
    fun createStatefulWebView(webView: MfeWebView, context: Context, headers: Map<String, String>, url: String): MfeWebView {
        val kept = saved
        if (kept != null && !clearExisting && savedUrl == url) {
            refresh = true
            return kept
        }
        refresh = false
        saved = webView
        savedUrl = url
        if (headers.isNotEmpty()) webView.loadUrl(url, headers) else webView.loadUrl(url)
        return webView
    }

    /** Whether the last page came back from a kept web view (already loaded). */
    @JvmStatic
    fun shouldRefresh(): Boolean = refresh
}
