package session

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lorsatix.daas.models.launchbuilder.DaasLaunchConfig
import errors.ErrorData
import listener.DaasWebFragmentListener

/**
 * The web client of a DAAS page (serviceId): tells the hosting fragment when the page's address
 * changes and when it has loaded (the fragment then hands the page its native data and hides
 * its progress), and reports a failed load of the page as the page's error.
 */
class PreCacheWebClient(private val context: Context, private val serviceId: String) : WebViewClient() {

    private var launchConfig: DaasLaunchConfig? = null
    private var listener: DaasWebFragmentListener? = null

    fun configure(config: DaasLaunchConfig) {
        launchConfig = config
    }

    fun attach(listener: DaasWebFragmentListener) {
        this.listener = listener
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        listener?.onUrlChanged(url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        val fragment = listener ?: return
        if (!fragment.hasErrorOccurred()) {
            fragment.injectNativeData()
        }
        fragment.dismissProgress()
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        if (request.isForMainFrame) {
            listener?.onError(ErrorData(error.errorCode.toString(), error.description?.toString(), request.url.toString()))
        }
    }
}
