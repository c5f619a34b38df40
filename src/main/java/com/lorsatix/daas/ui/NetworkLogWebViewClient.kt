package com.lorsatix.daas.ui

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import logging.Logger

class NetworkLogWebViewClient : WebViewClient() {
    // Logs each outgoing request
    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest
    ): WebResourceResponse? {

        // Header values may carry credentials, so only the header names are logged
        Logger.debug("DaasWebFragment Network logs - URL : ${request.url}")
        Logger.debug("DaasWebFragment Network logs - Method : ${request.method}")
        Logger.debug("DaasWebFragment Network logs - Headers : ${request.requestHeaders?.keys}")

        // Proceed with the normal intercept
        return super.shouldInterceptRequest(view, request)
    }
}
