/*
 * Hosts a personalised video feed web page in a WebView and links that page to the native screen.
 * setUpActivityUI calls setupWebView. That method locks portrait, registers JavascriptBridge as
 * the page's "android" object, configures the WebView and loads the feed on the host chosen by
 * getBaseUrl, sending headers from buildRequestHeaders. When a page on that same host finishes
 * loading, the headers are also passed into the page's script as JSON. The page can change
 * orientation or close the activity through the bridge, and the back key leaves landscape before
 * it leaves the screen.
 */
package com.lorsatix.sg.solvaza.ui.dashboard.more.videofeed;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Identity;
import com.lorsatix.android.framework.FrameworkApplication;
import com.lorsatix.sg.dbsmbanking.R;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.login.model.response.login.CustomerInfo;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.solvaza.models.common.PCFRequestHeaders;
import com.google.gson.Gson;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.info.AppInfo;
import hostconfig.HostConfig;
import logging.Logger;
import app.network2.ServiceRequestHelper;
import app.syviro.util.AppPreferences;
import videofeed.PersonalisedVideoFeedPresenter;

public class PersonalisedVideoFeedActivity extends AppBaseActivity<PersonalisedVideoFeedPresenter> {

    @BindView(R.id.contactrm_web_view)
    WebView personalisedVideoFeedWebView;

    public JavascriptBridge jsBridge = null;

    /**
     * Javascript Bridge
     */
    public class JavascriptBridge {
        /**
         * Called from page script. An argument such as {"orientation":"landscape"} switches to
         * landscape, while any other value, a missing key or unparseable text leaves orientation
         * null and sets portrait.
         */
        @JavascriptInterface
        public void changeScreenOrientation(String data) {
            String orientation = null;
            try {
                JSONObject orientationObj = new JSONObject(data);
                orientation = orientationObj.getString("orientation");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if ("landscape".equalsIgnoreCase(orientation)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

        /**
         * Closes the activity whatever data the page sends.
         */
        @JavascriptInterface
        public void navigateBackFromVS(String data) {
            finish();
        }
    }

    private void setupWebView() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        jsBridge = new JavascriptBridge();
        // Page script reaches JavascriptBridge's annotated methods under the global name
        // "android".
        personalisedVideoFeedWebView.addJavascriptInterface(jsBridge, "android");
        personalisedVideoFeedWebView.setHorizontalScrollBarEnabled(true);
        personalisedVideoFeedWebView.setVerticalScrollBarEnabled(true);
        personalisedVideoFeedWebView.getSettings().setJavaScriptEnabled(true);
        personalisedVideoFeedWebView.getSettings().setLoadWithOverviewMode(true);
        personalisedVideoFeedWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        personalisedVideoFeedWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        personalisedVideoFeedWebView.getSettings().setTextZoom(100);
        personalisedVideoFeedWebView.getSettings().setDomStorageEnabled(true);
        personalisedVideoFeedWebView.getSettings().setDatabaseEnabled(true);
        personalisedVideoFeedWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                Logger.log("onPageFinished :");
                Logger.log("WebView = " + webView);
                Logger.log("url = " + url);

                // Headers are injected only when the page's host equals the service host, so pages
                // on other hosts never receive them; the JSON object is passed to
                // window.renderPerformance.
                if (isServiceHostPage(url)) {
                    HashMap<String, String> headers = buildRequestHeaders();
                    Gson gson = new Gson();
                    final String headersJsonStr = gson.toJson(headers);
                    personalisedVideoFeedWebView.evaluateJavascript("window.renderPerformance(" + headersJsonStr + ")", null);
                }
                // Clearing history after every finished page leaves the WebView with no back stack
                // of earlier pages.
                personalisedVideoFeedWebView.clearHistory();
                hideProgress();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Logger.log("onPageStarted :");
                Logger.log("WebView = " + view);
                Logger.log("url = " + url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                hideBaseProgress();
                hideProgress();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                Logger.logFormat("onReceivedHttpError = %s", errorResponse.getStatusCode());
                hideProgress();
                hideBaseProgress();
            }

            // Older WebView versions call this overload instead of the request-based one; like
            // that one, it hides both progress indicators so a failed load does not leave a
            // spinner showing.
            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                Logger.logFormat("onReceivedError = %s", description);
                hideBaseProgress();
                hideProgress();
            }
        });
        showProgress("");
        // The feed is served under the /pvsa/ path of the host from getBaseUrl, and this first
        // load sends the plain URL with headers straight away.
        final String url = ServiceRequestHelper.getHostUrl(getBaseUrl()) + "/pvsa/";
        personalisedVideoFeedWebView.loadUrl(url, buildRequestHeaders());
        // When the identity library returns the URL with visitor information appended, the page is
        // reloaded from it; post runs that load on the WebView's UI thread, since the callback may
        // arrive on another thread.
        Identity.appendVisitorInfoForURL(url, new AdobeCallback<String>() {
            @Override
            public void call(final String visitorUrl) {
                personalisedVideoFeedWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        personalisedVideoFeedWebView.loadUrl(visitorUrl, buildRequestHeaders());
                    }
                });

            }
        });
    }

    /**
     * Compares only hosts, case-insensitively, ignoring scheme, port and path; if either URL
     * cannot be parsed, the result is no match.
     */
    private boolean isServiceHostPage(String pageUrl) {
        try {
            String expectedHost = new URL(ServiceRequestHelper.getHostUrl(getBaseUrl())).getHost();
            return new URL(pageUrl).getHost().equalsIgnoreCase(expectedHost);
        } catch (MalformedURLException e) {
            return false;
        }
    }

    /**
     * Starts from the common request headers, then adds the customer ids when customer info is
     * stored, the customer segment, and the device model when app info exists. It also sets env to
     * the base URL minus one trailing slash, so a base of "x/" gives env "x". The map is rebuilt
     * on each call.
     */
    private HashMap<String, String> buildRequestHeaders() {
        HashMap<String, String> stringStringHashMap = PCFRequestHeaders.getHeaders(this);
        CustomerInfo customerInfo = (CustomerInfo) MBApplication.getSettings().get("CUTOMER_INFO");
        AppInfo appInfo = FrameworkApplication.instance.getAppInfo();

        if (customerInfo != null) {
            stringStringHashMap.put("X-dbs-cust-sysgen-id", customerInfo.getCustSysgenId());
            stringStringHashMap.put("X-dbs-customer-id", customerInfo.getCustomerId());
        }
        stringStringHashMap.put("custSegment", AppPreferences.getCustSegment());
        String newBaseUrl = getBaseUrl();
        if (!TextUtils.isEmpty(newBaseUrl) && newBaseUrl.endsWith("/")) {
            newBaseUrl = newBaseUrl.substring(0, newBaseUrl.length() - 1);
        }
        if (appInfo != null) {
            stringStringHashMap.put("devicemodel", appInfo.getDeviceModel());
        }
        stringStringHashMap.put("env", newBaseUrl);

        return stringStringHashMap;
    }

    /**
     * Chooses by the host of the current service URL. The test host returns the service URL
     * unchanged, and the pilot hosts return the pilot URL. Any other host, or an unparseable
     * service URL, returns the production URL. For pilot and production, the service path suffix
     * is removed.
     */
    public final String getBaseUrl() {
        String hostUrl = PCFRequestHeaders.getServiceUrl();
        try {
            URL url = new URL(hostUrl);
            if (url.getHost().equalsIgnoreCase("app-test.bank.example")) {
                return url.toString();
            } else if (url.getHost().equalsIgnoreCase("app-pilot.bank.example") || url.getHost().equalsIgnoreCase("mobile-pilot.bank.example")) {
                return HostConfig.pilotUrl.toString().replace("/services/IWSGService0", "");
            } else if (url.getHost().equalsIgnoreCase("app.bank.example") || url.getHost().equalsIgnoreCase("mobile.bank.example")) {
                return HostConfig.productionUrl.toString().replace("/services/IWSGService0", "");
            } else {
                return HostConfig.productionUrl.toString().replace("/services/IWSGService0", "");
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return HostConfig.productionUrl.toString().replace("/services/IWSGService0", "");
    }

    @Override
    public int layoutId() {
        return R.layout.activity_contact_rm_web_view;
    }

    @Override
    public void onBackPressed() {
        // In landscape the back key only returns to portrait and notifies the page through
        // window.backToPortrait; in any other orientation it leaves normally.
        int orientation = getRequestedOrientation();
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            personalisedVideoFeedWebView.evaluateJavascript("window.backToPortrait()", null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        // Pan mode shifts the window instead of resizing it when the keyboard opens, so the
        // WebView keeps its size.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setupWebView();
    }
}
