/*
 * Hosts a web page in a WebView and connects it to native session data and navigation.
 * setUpActivityUI sets up the toolbar, pans the window for the soft keyboard and calls
 * setupWebView. That configures the WebView, registers NativeRedirectBridge as android and loads
 * the target URL once Identity.appendVisitorInfoForURL returns it. When a page on the target
 * scheme and host finishes, the token, account id, eDocs flag and request headers go to the page's
 * render function. The page calls nativeRedirect to open eStatements or show or hide the toolbar,
 * and the presenter reports statements through showStatements.
 */
package com.lorsatix.sg.solvaza.ui.dashboard.fdnexgen;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import session.HostConfig;
import common.TokenStore;

import butterknife.BindView;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Identity;
import com.lorsatix.android.framework.FrameworkApplication;
import com.lorsatix.android.solvaza.components.DBSToolBar;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.estatement.viewestatment.ViewEStatementsResponse;
import com.lorsatix.sg.syviro.models.login.model.response.login.CustomerInfo;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;
import com.lorsatix.sg.syviro.ui.dashboard.estatement.EStatementActivity;
import com.lorsatix.sg.solvaza.SolvaZaProvider;
import com.lorsatix.sg.solvaza.models.common.PCFRequestHeaders;
import com.lorsatix.sg.solvaza.ui.dashboard.more.elibrary.NativeRedirectData;

import app.syviro.util.AppPreferences;
import app.syviro.util.SyviroUtils;
import app.estatement.more.EStatementMorePresenter;
import app.estatement.more.EStatementMoreView;
import app.info.AppInfo;
import app.notice.HeaderUtils;

import logging.Logger;

import java.net.URL;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FDMfeLibraryWebViewActivity extends AppBaseActivity<EStatementMorePresenter> implements EStatementMoreView, DBSToolBar.OnToolBarClickListener {

    /**
     * Both views are assigned by FDMfeLibraryWebViewActivity_ViewBinding.
     */
    @BindView(com.lorsatix.sg.dbsmbanking.R.id.toolbar)
    DBSToolBar navigationBar;

    @BindView(com.lorsatix.sg.dbsmbanking.R.id.elibrary_webview)
    WebView eLibraryWebView;

    /**
     * Returned to the page as the result of every nativeRedirect call.
     */
    public String jsResponse = "{status:'success'}";

    /**
     * Used by nativeRedirect to open eStatements when eDocs are enabled.
     */
    public SolvaZaProvider eStatementNavigator;

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        setupToolBar();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setupWebView();
    }
    
    @Override
    public int layoutId() {
        return com.lorsatix.sg.dbsmbanking.R.layout.activity_fixed_deposit_mfe_webview;
    }

    public final void setupToolBar() {
        navigationBar.setup(getString(com.lorsatix.sg.funds.R.string.dbs_fixed_deposit),
                DBSToolBar.LeftButtonType.LEFT_CARET, this, true);
    }

    @Override
    public void onToolBarLeftButtonClick() {
        // Closes the activity outright; onPageFinished clears WebView history, so there are no
        // back entries to step through.
        finish();
    }

    @Override
    public void onToolBarRightButtonClick() {
    }

    public final void onLoadFailed() {

    }

    public final void onConnectionError(boolean retry) {

    }

    private HashMap<String, String> buildRequestHeaders() {
        // Adds to the common header map. Customer id headers are added only when the session cache
        // holds customer info under the key as spelled here, and devicemodel only when app info
        // exists.
        HashMap<String, String> headerMap = PCFRequestHeaders.getHeaders(this);
        CustomerInfo customerInfo = (CustomerInfo) MBApplication.getSessionCache().get("CUTOMER_INFO");
        AppInfo appInfo = FrameworkApplication.instance.getAppInfo();
        if (customerInfo != null) {
            headerMap.put("X-dbs-cust-sysgen-id", customerInfo.getCustSysgenId());
            headerMap.put("X-dbs-customer-id", customerInfo.getCustomerId());
        }
        headerMap.put("custSegment", AppPreferences.getCustSegment());
        // env is the base URL with one trailing slash removed; an empty base is sent unchanged.
        String env = getBaseUrl();
        if (!TextUtils.isEmpty(env) && env.endsWith("/")){
            env = env.substring(0, env.length() - 1);
        }
        if(appInfo != null)
            headerMap.put("devicemodel", appInfo.getDeviceModel());

        headerMap.put("env",env);
        return headerMap;
    }

    public final String getBaseUrl() {
        // Removes every occurrence of the service path from the configured host URL.
        return HostConfig.url.toString().replace("/services/IWSGService0","");
    }
    public final String getELibraryUrl()
    {
        // No config gives the default target. Hosts are compared case-insensitively and in order:
        // the test host whose full URL contains uatn1 is checked before the plain test-host rule,
        // which would otherwise catch it. Unmatched hosts fall back to the default.
        if(FrameworkApplication.instance.getAppInfo().getConfig() == null)
            return "https://uat-ib.bank.example/fixed-deposits/?isNative=true";

        URL url = FrameworkApplication.instance.getAppInfo().getConfig().getEndpoint().url();
        if(url.getHost().equalsIgnoreCase("solvaza-test.bank.example")  && url.toString().contains("uatn1"))
        {
            return "https://sib2.bank.example/fixed-deposits/?isNative=true";
        }
        if(url.getHost().equalsIgnoreCase("solvaza-test.bank.example"))
            return "https://uat-ib.bank.example/fixed-deposits/?isNative=true";
        if(url.getHost().equalsIgnoreCase("solvaza-pilot.bank.example") || url.getHost().equalsIgnoreCase("sgmb-pilot.bank.example"))
        return "https://ib-pilot.bank.example/fixed-deposits/?isNative=true";
        if(url.getHost().equalsIgnoreCase("solvaza.bank.example") || url.getHost().equalsIgnoreCase("sgmb.bank.example"))
        return "https://ib.bank.example/fixed-deposits/?isNative=true";
        return  "https://uat-ib.bank.example/fixed-deposits/?isNative=true";
    }

    /**
     * Compares only scheme and host with the freshly computed target, ignoring path and query, so
     * any page on that host matches; null or empty URLs never do.
     */
    private boolean isELibraryPage(String url) {
        if (TextUtils.isEmpty(url))
            return false;
        Uri page = Uri.parse(url);
        Uri expected = Uri.parse(getELibraryUrl());
        return expected.getScheme() != null && expected.getScheme().equalsIgnoreCase(page.getScheme())
                && expected.getHost() != null && expected.getHost().equalsIgnoreCase(page.getHost());
    }

    /**
     * Method to initialize webview
     */
    public final void setupWebView() {
        eLibraryWebView.setHorizontalScrollBarEnabled(true);
        eLibraryWebView.setVerticalScrollBarEnabled(true);
        // JavaScript is needed for the bridge and for evaluateJavascript; text zoom 100 keeps page
        // text at its own size whatever the system font scale.
        eLibraryWebView.getSettings().setJavaScriptEnabled(true);
        eLibraryWebView.getSettings().setLoadWithOverviewMode(true);
        eLibraryWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        eLibraryWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        eLibraryWebView.getSettings().setTextZoom(100);
        // Page scripts reach nativeRedirect as window.android.nativeRedirect.
        eLibraryWebView.addJavascriptInterface(new NativeRedirectBridge(), "android");

        eLibraryWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(final WebView webview, String url, Bitmap favicon) {
                super.onPageStarted(webview, url, favicon);

                Logger.verbose("onPageStarted :");

                Logger.verbose("WebView = " + webview);
                Logger.verbose("url = " + url);
            }

            @Override
            public void onPageFinished(final WebView webview, String url) {
                super.onPageFinished(webview, url);

                Logger.verbose("onPageFinished :");

                // Sent as an empty string when the session cache has no account id.
                String globalAccountId = "";

                if (MBApplication.getSessionCache().get("globalaccountid") != null)
                    globalAccountId = (String) MBApplication.getSessionCache().get("globalaccountid");

                Logger.verbose("WebView = " + webview);
                Logger.verbose("url = " + url);

                final JSONObject wholeRequest = new JSONObject();
                final JSONObject authData = new JSONObject();

                // Hand the session token and account context to the page's render function.
                try {

                    authData.put("tokenId", TokenStore.getInstance().getTokenId());
                    wholeRequest.put("auth", authData);
                    wholeRequest.put("globalAccountId", globalAccountId);
                    wholeRequest.put("isEStatementEnable", SyviroUtils.isEDocsEnabled());
                    wholeRequest.put("requestHeaders", HeaderUtils.getRequestHeaders());

                } catch (JSONException e) {
                    // A failed put is only printed; the page still gets the fields added before
                    // it.
                    e.printStackTrace();
                }
                // Logs only the key names, not values such as the token.
                Logger.d("ELibraryWebActivity params:: " + wholeRequest.names());

                // Only pages on the target scheme and host receive the session data;
                // wholeRequest's string form is a JSON object literal, so it is passed as the
                // function's argument.
                if (isELibraryPage(url)) {
                    eLibraryWebView.evaluateJavascript("window.renderFixedDepopsitMFE(" + wholeRequest + ")", null);
                }
                eLibraryWebView.clearHistory();
                hideProgress();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                super.onReceivedError(view, req, rerr);
                hideBaseProgress();
                hideProgress();

                onLoadFailed();

                // getErrorCode exists from API 23; a failed host lookup is also reported as a
                // connection error with retry true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && rerr.getErrorCode() == WebViewClient.ERROR_HOST_LOOKUP) {
                    onConnectionError(true);
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // HTTP error statuses mark the load failed but never reach the connection-error
                // path.
                super.onReceivedHttpError(view, request, errorResponse);
                Logger.d("onReceivedHttpError = %s", errorResponse.getStatusCode());
                hideProgress();
                hideBaseProgress();
                onLoadFailed();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Logger.d("onReceivedError = %s", description);
                hideBaseProgress();
                hideProgress();
                onLoadFailed();
                if (errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                    onConnectionError(true);
                }
            }

        });
        // Hidden again in onPageFinished or an error callback.
        showProgress("");
        // loadUrl waits for the callback's URL with visitor info appended; post runs it on the UI
        // thread whatever thread the callback uses, and headers are built at that moment.
        Identity.appendVisitorInfoForURL(getELibraryUrl(), new AdobeCallback<String>() {
            @Override
            public void call(final String stringValue) {
                eLibraryWebView.post(new Runnable() {
                    @Override
                    public void run() {
                        eLibraryWebView.loadUrl(stringValue, buildRequestHeaders());
                    }
                });
            }
        });
    }

    @Override
    public void showStatements(ViewEStatementsResponse response, boolean isSevenYearDataPresent) {
        // Opens the statements screen with the response and the seven-year flag as extras.
        Intent intent = new Intent(this, EStatementActivity.class);
        intent.putExtra("FRAGMENT", "VIEW_STATEMENT");
        intent.putExtra("IS_SEVEN_YEAR_DATA_PRESENT", isSevenYearDataPresent);
        intent.putExtra("ViewEStatementsResponse", response);
        startActivity(intent);
    }

    /**
     * These static helpers just forward to the given instance.
     */
    public static String getJsResponse(FDMfeLibraryWebViewActivity obj) {
        return obj.jsResponse;
    }

    public static HashMap getRequestHeaders(FDMfeLibraryWebViewActivity obj) {
        return obj.buildRequestHeaders();
    }

    public static void handleLoadFailure(FDMfeLibraryWebViewActivity obj){
        obj.onLoadFailed();
    }
    public static void notifyConnectionError(FDMfeLibraryWebViewActivity obj, boolean retry){
        obj.onConnectionError(retry);
    }


    public class NativeRedirectBridge {

        @JavascriptInterface
        public String nativeRedirect(String data) {
            // The WebView calls this on a background thread, hence runOnUiThread for toolbar
            // changes; the returned string becomes the page call's result.
            Logger.d("nativeRedirect :: data= " + data);
            // data must be JSON for NativeRedirectData; only its path is read.
            NativeRedirectData nativeRedirectData = gson.fromJson(data, NativeRedirectData.class);

            // "estatement" opens eStatements natively when eDocs are enabled and otherwise asks
            // the presenter. "show-toolbar" shows the toolbar, and any other path, including null,
            // hides it, on the UI thread.
            if (nativeRedirectData.getPath() != null && nativeRedirectData.getPath().equals("estatement")) {
                if(SyviroUtils.isEDocsEnabled()){
                    eStatementNavigator.openEStatement(FDMfeLibraryWebViewActivity.this, null);
                }else {
                    presenter.loadMoreStatements();
                }
            }else  if (nativeRedirectData.getPath() != null && nativeRedirectData.getPath().equals("show-toolbar")) {
                runOnUiThread(() -> navigationBar.setVisibility(View.VISIBLE));
            }else
            {
                runOnUiThread(() -> navigationBar.setVisibility(View.GONE));
            }

            return getJsResponse(FDMfeLibraryWebViewActivity.this);

        }
    }
}
