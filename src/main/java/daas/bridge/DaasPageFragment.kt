package daas.bridge

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import action.DaasAction

/**
 * A DAAS page hosted in a fragment (for screens that embed the page instead of opening it):
 * the page's URL loads in a web view, and the client's bridge runs its scripts and URLs there.
 */
class DaasPageFragment : Fragment() {

    /** The client whose bridge drives this page; null after the fragment is recreated. */
    private var client: DaasClient? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(requireContext())
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        client?.communicationBridge?.let { bridge ->
            bridge.setContextCallback { requireActivity() as AppCompatActivity }
            bridge.setLoadUrlCallback { action, value ->
                if (action == DaasAction.LOAD_SCRIPT) webView.evaluateJavascript(value, null) else webView.loadUrl(value)
            }
        }
        requireArguments().getString(ARG_URL)?.let { webView.loadUrl(it) }
        return webView
    }

    companion object {
        private const val ARG_URL = "url"

        fun newInstance(client: DaasClient): DaasPageFragment = DaasPageFragment().apply {
            this.client = client
            arguments = Bundle().apply { putString(ARG_URL, client.launchConfig?.serviceUrl) }
        }
    }
}
