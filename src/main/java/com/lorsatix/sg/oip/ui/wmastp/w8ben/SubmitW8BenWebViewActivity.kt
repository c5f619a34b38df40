/*
 * Hosts a web form in a WebView, seeding it with session cookies built from the view model's
 * request headers and customer info, then loading a fixed path on the host of the view model's
 * base URL. The WebViewClient reloads non-PDF links in the same view and hands PDF links to the
 * tracker. On a main-page failure it hides the view and shows a single-button dialog whose action
 * depends on the origin extra. Downloads from the page go through DownloadManager once storage
 * permission is held, and a receiver live only between resume and pause opens the finished file as
 * a PDF.
 */
package com.lorsatix.sg.oip.ui.wmastp.w8ben

import android.Manifest
import android.annotation.TargetApi
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.sg.iwealthcore.components.SolvaZaToolBar
import com.lorsatix.sg.iwealthcore.dialog.WealthDialogFragment
import com.lorsatix.sg.iwealthcore.models.dialog.AlertModel

import compat.PermissionHelper
import dialogs.DialogUtils
import instrumentation.ViewUtils
import logging.Logger
import oipres.OipIds
import oipres.OipLayouts
import app.res.anim.OipStrings
import oiptracking.OipTracker
import app.state2.CompletionState
import w8benviewmodel.W8BenViewModel

import java.net.URL

import org.lorsatix.android.mvvm.baseframework.ui.BaseActivity

class SubmitW8BenWebViewActivity : BaseActivity<W8BenViewModel>(), SolvaZaToolBar.ToolBarButtonListener {
    /**
     * Used as the fragment tag when the error dialog is shown.
     */
    private val TAG = SubmitW8BenWebViewActivity::class.java.simpleName

    /**
     * Id of the latest enqueued download, read by the completion receiver; it stays 0 until a
     * download is queued.
     */
    private var downloadId: Long = 0
    /**
     * Parsed from the "origin" extra during setup and carried through the error dialog as its
     * action id, so the button handler can recover it.
     */
    private var origin: CompletionState? = null
    private val fileNamePrefix = "wmaapplication"

    /**
     * The view model comes from the base class factory and is scoped to this activity.
     */
    override fun createViewModel(): W8BenViewModel {
        return ViewModelProviders.of(this, this.getViewModelFactory())
                .get(W8BenViewModel::class.java)
    }

    override fun layoutId(): Int {
        return OipLayouts.activity_submit_w8_ben_web_view
    }

    private fun showLeaveDialog(positiveButtonClickListener: View.OnClickListener) {
        DialogUtils.showConfirmationDialog(
                this,
                getString(OipStrings.oip_leave_application_title),
                getString(OipStrings.oip_leave_w8ben_body),
                getString(OipStrings.oip_leave_button),
                positiveButtonClickListener,
                getString(OipStrings.oip_cancel_button)
        )
    }

    private fun setUpDBSToolBar() {
        (findViewById<SolvaZaToolBar>(OipIds.toolbar)).setup(getString(OipStrings.oip_submit_w8w9_form_title),
                SolvaZaToolBar.LeftButtonType.CLOSE,
                this,
                Gravity.START
        )
    }

    /**
     * Needs an "origin" extra naming a CompletionState constant: a missing extra fails on !!, and
     * an unknown name makes valueOf throw.
     */
    override fun setUpActivityUI(data: Intent, savedInstanceState: Bundle?) {
        setUpDBSToolBar()
        val stringExtra = data.getStringExtra("origin")
        origin = CompletionState.valueOf(stringExtra!!)
        val applicationId = data.getStringExtra("clientId")
        val cookieManager = CookieManager.getInstance()
        val webView = findViewById<WebView>(OipIds.w8ben_web_view)
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        cookieManager.acceptCookie()
        //get header params here
        val headerParams = this.getViewModel()?.getRequestConfig()?.getHeaders()!!
        val sessionToken = headerParams["X-dbs-session-token"]
        val authorization = headerParams["Authorization"]
        with(webView) {
            isHorizontalScrollBarEnabled = true
            isVerticalScrollBarEnabled = true
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            // The progress indicator stays up until onPageFinished or an error callback hides it.
            showProgress("")
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    ViewUtils.trackPageFinished(this, view, url)
                    Logger.d("onPageFinished = %s", url)
                    hideBaseProgress()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    Logger.d("onPageStarted = %s", url)
                }

                // Returning true stops the WebView from navigating by itself, so the else branch
                // loads the URL explicitly to track each navigation. The check matches ".pdf"
                // anywhere, so a query like "?f=a.pdf" also goes to the tracker.
                override fun shouldOverrideUrlLoading(view: WebView, url: String) = with(url) {
                    Logger.d("url = %s", this)
                    if (this.contains(".pdf")) {
                        OipTracker.openPdfUrl(this@SubmitW8BenWebViewActivity, this)
                    } else {
                        ViewUtils.trackLoadUrl(view)
                        view.loadUrl(this)
                    }
                    true
                }

                // Pre-M overload with no main-frame check, so any error it reports hides the view
                // and shows the dialog.
                @Suppress("OverridingDeprecatedMember")
                override fun onReceivedError(
                        view: WebView?,
                        errorCode: Int,
                        description: String?,
                        failingUrl: String?
                ) {
                    Logger.d("onReceivedError = %s", description)
                    hideBaseProgress()
                    showErrorDialog(this@SubmitW8BenWebViewActivity)
                }

                // On M and later this fires for failing subresources as well as the main page. Only
                // a main-frame failure hides the WebView and shows the error dialog.
                @TargetApi(Build.VERSION_CODES.M)
                override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                ) {
                    Logger.d("onReceivedError = %s", error?.description)
                    if (request?.isForMainFrame != true) return
                    hideBaseProgress()
                    showErrorDialog(this@SubmitW8BenWebViewActivity)
                }

                // HTTP error statuses are only logged; the page stays visible and no dialog
                // appears.
                override fun onReceivedHttpError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    Logger.d("onReceivedHttpError = %s", errorResponse?.statusCode)
                }
            }

            webChromeClient = ChromeClient()

            val custSysgenId = this@SubmitW8BenWebViewActivity.getViewModel()?.getCustomerInfo()?.getCustSysgenId()

            Logger.d("sessionToken present = %s", !sessionToken.isNullOrEmpty())
            Logger.d("clientId = %s", applicationId)
            Logger.d("custSysgenId = %s", custSysgenId)

            // Only the host is kept, so any path or port on the base URL is dropped. A null or
            // malformed base URL makes the URL constructor throw.
            val domain = URL(this@SubmitW8BenWebViewActivity.getViewModel()?.getBaseUrl()).host
            val url = "https://$domain/ew8/home"

            Logger.d("domain = %s, url = %s", domain, url)

            // The string is split on ";" and each name=value piece is passed to setCookie on its
            // own, with the secure, max-age, domain and path attributes appended to it.
            val cookieAttributes = "; secure; max-age=3600; domain=${domain}; path=/"
            // Splitting on ";" gives four name=value entries, each with the attributes appended,
            // and the add below makes five. A null token, id or sysgen id turns into the text
            // "null" inside its cookie.
            val cookies = ("X-dbs-ew8-app-code=IWSM;" +
                    "X-dbs-session-token=${sessionToken};" +
                    "X-dbs-ew8-cust-sysgen-id=${applicationId};" +
                    "X-dbs-cust-sysgen-id=${custSysgenId}").split(";").map { it + cookieAttributes }.toMutableList()
            // The !! throws when the header map has no Authorization entry.
            cookies.add("X-dbs-ngtoken=" + authorization?.isNotBlank()!! + cookieAttributes)

            // Cookies are set before loadUrl so the first request already carries them.
            cookies.forEach { cookie ->
                cookieManager.setCookie(url, cookie)
            }
            Logger.d("cookies set for url = %s", url)
            ViewUtils.trackLoadUrl(webView)
            loadUrl(url)
            // The lambda's url parameter shadows the page url above; downloads use the URL the
            // page supplies.
            setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->

                Logger.d(
                        "downloadListener = %s",
                        url + " " + userAgent + " " + contentDisposition + " " + mimetype + " " + contentLength
                )

                // Without permission the request is raised and this download is not queued, so the
                // user must start it again after granting.
                if (checkStoragePermission()) {
                    startDownload(url, userAgent, mimetype)
                }
            }
        }
    }

    /**
     * Below M the storage permission is granted at install time, so the check returns true without
     * asking; 200 is the request code.
     */
    private fun checkStoragePermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionHelper.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 200)
                false
            } else true
        } else true
    }

    private fun startDownload(url: String, userAgent: String, mimetype: String) {
        val request = DownloadManager.Request(Uri.parse(url))
        // The name always ends in ".pdf" whatever the mime type is; the current time in
        // milliseconds keeps successive names apart.
        val filename = fileNamePrefix + System.currentTimeMillis() + ".pdf"
        request.apply {
            // Forwards the WebView's cookies for this URL so the download request carries the same
            // session as the page.
            addRequestHeader("cookie", CookieManager.getInstance().getCookie(url))
            addRequestHeader("User-Agent", userAgent)
            setDescription("Downloading File...")
            setTitle(filename)
            allowScanningByMediaScanner()
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    filename
            )
        }
        val dm = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        request.setMimeType(mimetype)
        // Overwrites the previous id, so only the latest download is looked up when one completes.
        downloadId = dm.enqueue(request)
        Logger.d(filename)
    }

    /**
     * Runs for every DownloadManager completion while registered but always looks up downloadId.
     * If that lookup returns a null URI, nothing is opened.
     */
    private val downloadCompletionBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Logger.d("open pdf file..")
            val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            // Resolves downloadId to a content URI that the viewer opens, with read permission
            // granted through the intent flag.
            val pdfURI = downloadManager.getUriForDownloadedFile(downloadId)
            pdfURI?.let {
                val install = Intent(Intent.ACTION_VIEW)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        .setDataAndType(it, "application/pdf")
                startActivity(install)
            }
        }
    }

    override fun onActivityResume() {
        super.onActivityResume()
        // Registered on resume and unregistered on pause, so a download that finishes while the
        // activity is paused is not opened.
        registerReceiver(downloadCompletionBroadcast, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun onActivityPaused() {
        super.onActivityPaused()
        unregisterReceiver(downloadCompletionBroadcast)
    }

    /**
     * Back goes to the same leave confirmation as the toolbar close button, and returning true
     * consumes the press.
     */
    override fun onBackButtonPressed(): Boolean {
        onToolBarLeftButtonClick()
        return true
    }

    /**
     * The toolbar is set up with only a close button on the left, so this handler has nothing to
     * do.
     */
    override fun onToolBarRightButtonClick() {
    }

    override fun onToolBarLeftButtonClick() {
        // closeForm runs only when the user confirms; cancelling keeps the form open.
        showLeaveDialog(View.OnClickListener { this.getViewModel()?.closeForm() })
    }

    /**
     * These base-class callbacks are empty, so responses, network prompts, 2FA, PIN and
     * maintenance signals from the base flow show nothing on this screen.
     */
    override fun handleBaseResponse(baseResponse: BaseResponse) {
        //NOP
    }

    override fun showNetworkErrorPrompt(title: String?, message: String?) {
        //NOP
    }

    override fun <T : BaseResponse> requireDigiAuth2FA(response: T) {
        //NOP
    }

    override fun invalidPin(response: Any) {
        //NOP
    }

    override fun showMaintenanceMessage(baseResponse: Any) {
        //NOP
    }

    private fun showErrorDialog(context: Context) {
        // Hiding the WebView leaves only the dialog over an empty screen.
        findViewById<WebView>(OipIds.w8ben_web_view).visibility = View.GONE
        val alertModel = AlertModel()
        alertModel.title = context.resources.getString(OipStrings.oip_solvaza_alert_title)
        alertModel.description = getString(OipStrings.oip_sna_error_body)
        alertModel.primaryButtonText = context.resources.getString(OipStrings.oip_ok_button)
        //in activity you can pass a tag or constant, on close you can do action according to that
        alertModel.primaryButtonActionId = origin.toString()
        val wealthDialogFragment = WealthDialogFragment.newInstance(
                WealthDialogFragment.DialogType.SINGLE_BUTTON,
                alertModel
        )
        wealthDialogFragment.setDialogButtonListener(object :
                WealthDialogFragment.DialogButtonListener {
            override fun onPrimaryButtonClick(model: AlertModel?) {
                // ERROR_PENDING closes the activity directly, and COMPLETION goes through the view
                // model's closeForm. Any other state does nothing more here and leaves the WebView
                // hidden.
                when (CompletionState.valueOf(model?.primaryButtonActionId!!)) {
                    CompletionState.ERROR_PENDING -> finish()
                    CompletionState.COMPLETION -> this@SubmitW8BenWebViewActivity.getViewModel()?.closeForm()
                    else -> {
                    }
                }
            }

            override fun onSecondaryButtonClick(model: AlertModel?) {}
        })
        // The cast requires a FragmentActivity; the only caller passes this activity.
        wealthDialogFragment.show((context as FragmentActivity).supportFragmentManager, TAG)
    }

    /**
     * Has no overrides, so the WebView gets default WebChromeClient behaviour.
     */
    class ChromeClient : WebChromeClient()

    companion object {

        /**
         * Writes both extras that setUpActivityUI reads. The origin is stored as its toString text
         * and read back with valueOf, so the two must agree.
         */
        fun newIntent(context: Context, clientId: String, origin: CompletionState): Intent {
            return Intent(context, SubmitW8BenWebViewActivity::class.java).apply {
                putExtra("clientId", clientId)
                putExtra("origin", origin.toString())
            }
        }

        /**
         * Delegates to newIntent with the same arguments.
         */
        fun createIntent(context: Context, clientId: String, origin: CompletionState): Intent =
            newIntent(context, clientId, origin)

    }
}
