/*
 * Hosts a web page for applying for supplementary cards and gives it the user's session and card
 * data. Setup reads either an eligibility response or a pending applications response from the
 * launch bundle and configures the WebView. It then asks Adobe Identity to add visitor info to the
 * service URL, and opens the page through navigationHelper with card params built from those
 * responses. The nested client waits for the first finished load whose origin matches the service
 * URL, then calls window.renderSupplementaryCards with a JSON object. Back walks the web history
 * before closing, and both logout paths also open a browser through navigationHelper.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.applysupplementarycard;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import app.syviro.util.AppPreferences;
import app.pdf.ApiHeaderUtils;
import app.support.SegmentNames;
import app.support.SuppCardJsonBuilder;

import common.TokenStore;

import com.adobe.marketing.mobile.Identity;
import com.lorsatix.android.framework.FrameworkApplication;
import com.lorsatix.javaui.test.ActivityHelper;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.applycard.supplementary.PendingApplicationsResponse;
import com.lorsatix.sg.syviro.models.applycard.supplementary.SuppCardEligibilityCheckResponse;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.logout.model.response.LogoutResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import resources.LayoutIds;
import resources.ViewIds;

import logging.Logger;

import evravio.SuppCardPresenter;
import evravio.EvraVioBridge;

public class SuppCardWebViewActivity extends AppBaseActivity<SuppCardPresenter> implements AppView {

  public WebView webView;
  public Bundle bundle;
  public SuppCardEligibilityCheckResponse eligibilityResponse;
  public PendingApplicationsResponse pendingResponse;

  public EvraVioBridge navigationHelper;
  public Object pendingTag = null;
  /**
   * Set to true when the launch bundle holds pending applications. It decides which params
   * SuppCardJsonBuilder builds, and the pending branch also sends it to the page.
   */
  public boolean isPendingFlow = false;
  /**
   * Set at the first matching page load and never reset, so later loads of the service origin do
   * not call the render function again.
   */
  public boolean rendered = false;

  @Override
  public int layoutId() {
    return LayoutIds.activity_supp_card;
  }

  @Override
  public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
    super.setUpActivityUI(intent, savedInstanceState);

    if (intent.hasExtra("supp_card_bundle")) {
      bundle = intent.getBundleExtra("supp_card_bundle");
    }

    if (bundle != null && bundle.containsKey("supp_card_response")) {
      eligibilityResponse = bundle.getParcelable("supp_card_response");
      isPendingFlow = false;
    }

    // The two keys are checked one after the other. If a bundle holds both, isPendingFlow ends up
    // true because this check runs second, while the page data still prefers the eligibility cards
    // when they are present.
    if (bundle != null && bundle.containsKey("pending_apps_response")) {
      pendingResponse = bundle.getParcelable("pending_apps_response");
      isPendingFlow = true;
    }

    // The WebView has to be found before configureWebSettings reads its settings.
    initWebView();
    configureWebSettings();
    fetchAdobeIdentity();
  }

  // Adds the Adobe visitor info to the page URL, then opens the page with it.
  private void fetchAdobeIdentity() {
    // The URL is built from the current environment and navigationHelper's page name. The Identity
    // callback passes its string to sendAdobeId, which gives it to openWebView as the last
    // argument.
    Identity.appendVisitorInfoForURL(ApiHeaderUtils.getServiceUrl(this,
        iwProvider.getEnvironment(), navigationHelper
            .getPageName()), this::sendAdobeId);
  }

  public final void sendAdobeId(String adobeId){
    navigationHelper.openWebView(this, SuppCardJsonBuilder
        .buildSuppCardParams(eligibilityResponse,pendingResponse,isPendingFlow),adobeId);
  }

  public final void initWebView() {
    webView = findViewById(ViewIds.supp_card_web_view);
    // This progress indicator is hidden in onPageFinished, after the render call, so it stays up
    // until a matching page has finished loading.
    showProgress("");
    webView.setWebViewClient(new SuppCardWebViewClient());
  }

  public class SuppCardWebViewClient extends WebViewClient {

    @Override
    public void onPageStarted(WebView view, String url, Bitmap
        favicon) {
      Logger.d("MbWebViewClient==>%s", "pageload started " + url);
      Logger.log("onPageStarted :");
      Logger.log("WebView = " + String.valueOf(view));
      Logger.log("url = " + url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      Logger.d("MbWebViewClient url finish ==>%s", url);
      Logger.log("onPageFinished :");
      Logger.log("WebView = " + String.valueOf(view));
      Logger.log("url = " + url);

      // Hands the session and card data to the page once, after the first load of the service page.
      if (!rendered && isServiceOrigin(url)) {
        // The object is created outside the try, so the script still runs with the fields added
        // before an exception. showError reports the exception and the flow carries on.
        JsonObject data = new JsonObject();
        try {
          // Set before the data is gathered, so even a failed attempt counts as the one render.
          rendered = true;

          data.addProperty("appBrand", FrameworkApplication.instance.getConfig().getBrand());
          data.addProperty("custSegment", AppPreferences.getCustSegment());
          data.addProperty("skinFranchise", SegmentNames.resolveSegment(AppPreferences.getCustSegment(), ActivityHelper.getBrand()));

          // These two fields are added only when the settings map holds a login response under
          // "appDataLoginResponse".
          if (MBApplication.getSettings()
              .containsKey("appDataLoginResponse") && MBApplication
              .getSettings().get("appDataLoginResponse") != null) {
            LoginResponse loginResponse = (LoginResponse) MBApplication.getSettings()
                .get("appDataLoginResponse");
            // The customer id gets a "00" prefix, so an id of 12345 is sent as "0012345". Without
            // customer info, both fields are empty strings.
            data.addProperty("customerId", loginResponse != null && loginResponse.getCustomerInfo() != null ? "00" + loginResponse.getCustomerInfo().getCustomerId() : "");
            data.addProperty("X-dbs-cust-sysgen-id", loginResponse != null && loginResponse.getCustomerInfo() != null ? loginResponse.getCustomerInfo().getCustSysgenId() : "");
          }
          // A bearer token is sent only for a logged-in session with a non-empty access token.
          // Otherwise the Authorization field holds the literal text "AUTHORIZATION".
          if(TokenStore.getInstance().isLoggedIn() && !TextUtils.isEmpty(TokenStore.getInstance().getAccessToken())) {
            data.addProperty("Authorization", "Bearer " + TokenStore.getInstance().getAccessToken());
          } else {
            data.addProperty("Authorization", "AUTHORIZATION");
          }
          // Eligibility cards take precedence: the list is turned into JSON and parsed back into a
          // tree, so it nests as an array, and the pending list is sent as the string "[]". The
          // pending branch does the reverse, and with neither list no card fields are added.
          if(eligibilityResponse != null && eligibilityResponse.getCreditCards() != null) {
            data.add("cardListResponse", JsonParser.parseString(new Gson().toJson(eligibilityResponse.getCreditCards())));
            data.addProperty("prospectId", eligibilityResponse.getProspectId());
            data.addProperty("pendingCardListResponse","[]");
          }else if(pendingResponse != null && pendingResponse.getCreditCardApplications() != null) {
            data.addProperty("cardListResponse","[]");
            data.addProperty("isPendingApplicationFlow",isPendingFlow);
            data.add("pendingCardListResponse", JsonParser.parseString(new Gson().toJson(pendingResponse.getCreditCardApplications())));
          }

        }catch (Exception e) {
            showError(e);
        }

       // The object's JSON text becomes the function argument, as in
       // window.renderSupplementaryCards({"appBrand":...});, and the script's result is ignored.
       String callBackJS = "window.renderSupplementaryCards(" + data + ");";
        view.evaluateJavascript(callBackJS, null);
        hideProgress();
      }

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      super.onReceivedError(view, errorCode, description, failingUrl);
      Logger.d("onReceivedError = %s", description);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      super.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
      super.onReceivedHttpError(view, request, response);
      Logger.d("onReceivedHttpError = %s", response.getStatusCode());
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
      // Enter only hides the soft keyboard; any other unhandled key gets the default handling.
      if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
        hideKeyboard2(view);
      } else {
        super.onUnhandledKeyEvent(view, event);
      }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
      // Each navigation is loaded in this same WebView, and returning true stops the default
      // handling.
      webView.loadUrl(url);
      return true;
    }
  }

  private boolean isServiceOrigin(String url) {
    if (url == null) {
      return false;
    }
    // Only scheme, host and port are compared, the first two ignoring case, and path and query are
    // ignored. Uri.getPort returns -1 when no port is written, so a URL with an explicit default
    // port does not match one without a port.
    Uri expected = Uri.parse(ApiHeaderUtils.getServiceUrl(this,
        iwProvider.getEnvironment(), navigationHelper.getPageName()));
    Uri actual = Uri.parse(url);
    return actual.getScheme() != null && actual.getScheme().equalsIgnoreCase(expected.getScheme())
        && actual.getHost() != null && actual.getHost().equalsIgnoreCase(expected.getHost())
        && actual.getPort() == expected.getPort();
  }

  public final void hideKeyboard2(WebView view) {
    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }

  @Override
  public void navigateToLogoutWithSurvey(LogoutResponse logoutResponse) {
    super.navigateToLogoutWithSurvey(logoutResponse);
    // After the base class handles the logout, navigationHelper also opens its URL in the browser;
    // forceLogout below does the same.
    navigationHelper.openUrlInBrowser(this);
  }

  @Override
  public void forceLogout() {
    super.forceLogout();
    navigationHelper.openUrlInBrowser(this);
  }

  public final void configureWebSettings() {
    WebSettings settings = webView.getSettings();
    // JavaScript must stay enabled for the render call in onPageFinished to run. LOAD_NO_CACHE
    // makes every resource load from the network rather than the cache.
    settings.setDomStorageEnabled(true);
    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    settings.setDatabaseEnabled(true);
    settings.setUserAgentString("Android WebView");
    // Scale 1, together with wide viewport and overview mode, lets the page start zoomed out to
    // its full width.
    webView.setInitialScale(1);
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    settings.setJavaScriptEnabled(true);
    settings.setLoadWithOverviewMode(true);
    settings.setUseWideViewPort(true);
    settings.setSupportZoom(true);
    settings.setBuiltInZoomControls(true);
    // Pinch zoom still works, but the on-screen zoom buttons are hidden.
    settings.setDisplayZoomControls(false);
    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
  }

  @Override
  public void onBackPressed() {
    // Without a WebView the default back behavior runs. With one, back walks the page history and
    // finishes the activity only from its first page.
    if (webView != null) {
      if (webView.canGoBack()) {
        webView.goBack();
      } else {
        finish();
      }
    } else {
      super.onBackPressed();
    }
  }
}
