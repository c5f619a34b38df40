package com.lorsatix.sg.syviro.ui.dashboard.webview

import android.content.Intent
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.viewbinding.ViewBinding
import com.lorsatix.sg.syviro.R
import com.lorsatix.sg.syviro.models.dashboard.bebetter.react.BeBetterOpenInBrowserModel
import com.lorsatix.sg.syviro.ui.base.ActivityPresenter
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.syviro.ui.base.AppView
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView
import com.google.gson.Gson
import views.ViewUtils
import app.syviro.util.SyviroUtils
import webbridge.WebViewHost

/**
 * This is abstract WebViewBaseActivity, All allowed hosts are taken using getAllowedHosts
 * and webView instance has to be provided in derived class.
 */

abstract class WebViewBaseActivity<P : ActivityPresenter<*>, V : ViewBinding> :
  AppBaseActivity<P>(),
  AppView,
  WebViewHost {

  lateinit var binding: V

  override fun onCreate(savedInstanceState: Bundle?) {
    setContentView(binding.root)
    super.onCreate(savedInstanceState)
  }

  override fun handleBack(data: String?) {
    runOnUiThread {
      onBackPressed()
    }
  }

  override fun openBrowserFromData(data: String?) {
    val loadWebModel = Gson().fromJson<BeBetterOpenInBrowserModel>(data, BeBetterOpenInBrowserModel::class.java)
    SyviroUtils.openUrl(this@WebViewBaseActivity, loadWebModel.url)
  }

  override fun hasNoUI(): Boolean {
    return true
  }

  override fun getViewTransition(): TransitionView.Transition {
    return TransitionView.Transition.HORIZONTAL
  }

  override fun layoutId(): Int {
    return R.layout.activity_react_web_base_view
  }

  override fun setUpActivityUI(data: Intent, savedInstanceState: Bundle?) {
    getWebView().webViewClient = object : WebViewClient() {

      /**
       * Method called on completion of page load and in this method on page finish will be called
       * @param view WebView web view instance
       * @param url String requested url
       */
      override fun onPageFinished(view: WebView, url: String?) {
        ViewUtils.onPageFinished(this, view, url)
        if (url != null)
          onPageLoaded(url)
      }

      /**
       *  Called only on devices running the SDK version Build.VERSION_CODES.N and above
       *  In this method  allowed host list will be iterated and check any one matches with current request url.
       *
       *  @param view WebView web view instance
       *  @param request WebResourceRequest instance
       *  @return boolean returns false for all the url that matches the allowed hosts, so they load here, otherwise, returns true.
       */

      override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        request.url.let {
          if (it.host != null && getAllowedHosts().contains(it.host)) {
            return false
          }
        }
        return true
      }
    }
    getWebView().apply {
      settings.cacheMode = WebSettings.LOAD_NO_CACHE
      settings.domStorageEnabled = true
      settings.allowFileAccess = true
      settings.allowFileAccessFromFileURLs = false
      settings.allowUniversalAccessFromFileURLs = false
      clearHistory()
      clearCache(true)
    }
  }

  abstract fun getWebView(): WebView

  abstract fun getAllowedHosts(): List<String>

  fun onPageLoaded(url: String?) {}


  companion object
}
