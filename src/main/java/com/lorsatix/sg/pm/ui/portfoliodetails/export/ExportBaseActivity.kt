/*
 * Downloads a server-generated export file through the system DownloadManager while a progress
 * dialog is shown. requestDownload opens the dialog and asks the view model to load headers. When
 * headers arrive, it takes the file name from Content-Disposition and enqueues a request that
 * carries the view model's request headers plus the customer and portfolio ids. The returned id is
 * kept in downloadId. A receiver, registered only between onResume and onPause, reads that id's
 * status on each completion broadcast and closes the dialog or shows an error. downloadId and
 * progressDialog are shared by the receiver, the cancel button and the failure observer.
 */
package com.lorsatix.sg.pm.ui.portfoliodetails.export

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.URLUtil
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.sg.pm.models.request.WealthHttpRequest
import com.lorsatix.sg.syviro.R as AnimationsR
import logging.Logger
import org.lorsatix.android.mvvm.baseframework.ui.BaseActivity
import com.lorsatix.sg.syviro.R
import utils.DateValidator
import utils.ErrorDialog
import viewmodels.ExportConfig
import views.ViewUtils

/**
 * Subclasses fix V, whose view model must provide the failed and headers LiveData, requestHeaders,
 * load and clear used below.
 */
abstract class ExportBaseActivity<V : ExportConfig> : BaseActivity<V>() {

    /**
     * Set only by enqueueDownload. A later export overwrites it, so the receiver and the cancel
     * button act only on the most recent download.
     */
    var downloadId: Long = 0
    /**
     * Replaced by each showProgressDialog call, so cancel and dismiss reach only the newest
     * dialog.
     */
    var progressDialog: AlertDialog? = null

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onResume() {
        super.onResume()
        // From Android 13 on, the overload that takes receiver flags is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(downloadCompletionBroadcast, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),2)
        } else {
            registerReceiver(downloadCompletionBroadcast, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with registration in onResume; completion broadcasts sent while the screen is
        // paused are not seen here.
        unregisterReceiver(downloadCompletionBroadcast)
        if (isFinishing){
            // The slide-down exit animation is applied only when the activity is really closing,
            // not on every pause.
            overridePendingTransition(AnimationsR.anim.slidedownfromtop, AnimationsR.anim.slidedown)
        }
    }

    override fun setUpActivityUI(data: Intent, savedInstanceState: Bundle?) {

        // Only a true value closes the dialog and shows the generic error; false and null are
        // ignored.
        getViewModel()?.failed?.observe(this) {
            it?.let {
                if (it) {
                    hideProgressDialog()
                    ErrorDialog.show(this, null, getString(R.string.portfolioRevamp_sna_error))
                }

            }
        }

    }

    /**
     * A server response's error goes to the screen's [onResponse].
     */
    override fun showResponseError(response: BaseResponse) {
        onResponse(response)
    }

    /**
     * The screen's handling of a server response's error; by default [handleResponse].
     */
    open fun onResponse(baseResponse: BaseResponse) {
        handleResponse(baseResponse)
    }

    override fun showError(response: BaseResponse) {
        Logger.d("Error on showError");
        // Any error path closes the progress dialog before the error dialog appears, so the two
        // never stack.
        hideProgressDialog()
        ErrorDialog.show(this, null, getString(R.string.portfolioRevamp_sna_error))
    }

    /**
     * Reacts to completion broadcasts for any download, but it always looks up the status of the
     * stored downloadId.
     */
    private val downloadCompletionBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val manager: DownloadManager =
                getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent?.action) {
                // The dialog is cancelled before the status is read, so even a failed download
                // closes it.
                progressDialog?.cancel()
            }

            manager.getUriForDownloadedFile(downloadId);

            val query: Cursor? =
                manager.query(DownloadManager.Query().setFilterById(downloadId))
            if (query != null) {
                if (query.moveToFirst()) {
                    val status = query.getInt(query.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    Logger.d("reason: $status")
                    when (status) {
                        // Only a failure shows the error dialog; paused, pending and running
                        // states are just logged.
                        DownloadManager.STATUS_FAILED -> {
                            progressDialog?.cancel()
                            ErrorDialog.show(
                                this@ExportBaseActivity,
                                null,
                                getString(R.string.portfolioRevamp_sna_error)
                            )
                            Logger.d("STATUS_FAILED");
                        }
                        DownloadManager.STATUS_PAUSED -> {
                            Logger.d("STATUS_PAUSED");
                        }
                        DownloadManager.STATUS_PENDING -> {
                            Logger.d("STATUS_PENDING");
                        }
                        DownloadManager.STATUS_RUNNING -> {
                            Logger.d("STATUS_RUNNING");
                        }
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            Logger.d("STATUS_SUCCESSFUL");
                            progressDialog?.cancel()
                        }

                        else -> {
                            Logger.d("else block");

                        }
                    }
                }
                // Closed only inside the null check, after the row is read.
                query.close()
            }
        }
    }

    fun showProgressDialog() {

        // A fresh dialog is built on every call; an earlier one is not dismissed here.
        progressDialog =
            androidx.appcompat.app.AlertDialog.Builder(this).create()

        //adding custom layout to the alert dialog
        val dialogView: View = View.inflate(this, R.layout.layout_export_alert, null)

        val tvAlertTitle: AppCompatTextView = dialogView.findViewById(R.id.tv_alert_title)
        val progressBar: ProgressBar = dialogView.findViewById(R.id.progressBar)
        val button: Button = dialogView.findViewById(R.id.btn_alert_export_cancel)

        progressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        tvAlertTitle.text = resources.getString(R.string.portfolioRevamp_export_in_progress)

        // After 10 seconds the user is offered to cancel the export
        val handler = Handler(Looper.getMainLooper())
        // The cancel button starts hidden and appears 10000 ms after the dialog opens, together
        // with the changed title.
        handler.postDelayed({
            button.visibility = View.VISIBLE
            tvAlertTitle.text = resources.getString(R.string.portfolioRevamp_export_cancel)
        }, 10000)

        ViewUtils.setOnClickListener(button) {
            val downloadManager =
                this.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // Removes whatever id downloadId holds when tapped, which stops and deletes that
            // download in DownloadManager.
            downloadManager.remove(downloadId);
            progressDialog?.cancel()
        }

        // Not cancelable, so back and outside taps do nothing; only the button, the receiver or
        // the error paths close it.
        progressDialog?.setCancelable(false);
        progressDialog?.setView(dialogView)
        // The non-null assertion holds because progressDialog was assigned at the top of this
        // method.
        showDialog(this@ExportBaseActivity, progressDialog!!)
    }

    fun hideProgressDialog() {
        progressDialog?.dismiss()
    }

    fun showDialog(context: Context, dialog: AlertDialog) {
        // Showing a dialog on a finishing activity is skipped and only logged.
        if (!(context as Activity).isFinishing) {
            val window = dialog.window!!
            val wlp = window.attributes

            wlp.gravity = Gravity.CENTER
            // Clears FLAG_DIM_BEHIND so the screen behind the transparent dialog stays undimmed.
            wlp.flags = wlp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND.inv()
            window.attributes = wlp
            dialog.show()
        } else {
            Logger.d("Error")
        }
    }

    /**
     * Downloads the export of the URL, as [requestDownload] does.
     */
    fun downloadExport(
        url: String,
        queryMap: HashMap<String, String>,
        customerSysGenId: String,
        portfolioId: String
    ) = requestDownload(url, queryMap, customerSysGenId, portfolioId)

    /**
     * The download is not enqueued right away: it waits for the view model's headers LiveData to
     * emit, then calls enqueueDownload.
     */
    fun requestDownload(
        url: String,
        queryMap: HashMap<String, String>,
        customerSysGenId: String,
        portfolioId: String
    ) {

        showProgressDialog()

        // If a previous request left observers on headers, they are removed and the view model is
        // cleared. The old header value then cannot start a second enqueue for the new URL.
        if (getViewModel()?.headers != null && (getViewModel()?.headers?.hasActiveObservers()!! || getViewModel()?.headers?.hasObservers()!!)) {
            getViewModel()?.headers?.removeObservers(this)
            getViewModel()?.clear()
        }

        // load comes before observe, and each non-null header emission enqueues one download.
        getViewModel()?.load(queryMap, portfolioId, customerSysGenId)
        val headerLiveData = getViewModel()?.headers
        headerLiveData?.let {
            headerLiveData.observe(this, Observer {
                it?.let {
                    Logger.d("Headers received")
                    // The name comes from the Content-Disposition header when it is present. For
                    // example, "attachment; filename=report.xlsx" gives report.xlsx; without the
                    // header, the name is derived from the URL.
                    val fileName = URLUtil.guessFileName(
                        url,
                        it["Content-Disposition"], "application/excel"
                    )
                    enqueueDownload(url, fileName, customerSysGenId, portfolioId)
                }
            })
        }
    }

    fun enqueueDownload(
        url: String,
        fileNameFromServer: String,
        customerSysGenId: String,
        portfolioId: String
    ) {
        Logger.d("url = $url")
        val request = DownloadManager.Request(Uri.parse(url))
        // Wi-Fi and mobile data are both allowed, and setAllowedOverMetered below also permits
        // metered links.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)

        // Headers from the view model are added first; the fixed identity and connection headers
        // follow.
        getViewModel()?.requestHeaders?.let {
            for ((key, value) in it) {
                Logger.d(key)
                request.addRequestHeader(key, value)
            }
        }
        // Each request gets a fresh reference number from a new WealthHttpRequest, along with the
        // current timestamp.
        request.addRequestHeader(
            "X-dbs-uuid",
            WealthHttpRequest().clientReferenceNumber
        )
        request.addRequestHeader("X-dbs-timestamp", DateValidator.getTimestamp())

        request.addRequestHeader(
            "X-dbs-cust-sysgen-id",
            customerSysGenId
        )
        request.addRequestHeader(
            "X-dbs-portfolio-id",
            portfolioId
        )
        request.addRequestHeader(
            "Connection",
            "Keep-Alive"
        )

        request.setDescription("Downloading File...")
        request.allowScanningByMediaScanner()
        request.setAllowedOverMetered(true)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        val downloadManager =
            this.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        request.setMimeType("application/excel")
        // The file is saved under the public Downloads folder, using the same name that is shown
        // as the notification title.
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            fileNameFromServer
        );
        request.setTitle(fileNameFromServer)

        // enqueue returns the id that the receiver and the cancel button later look up.
        downloadId = downloadManager.enqueue(request)

        Logger.d("${downloadId}")

    }

}
