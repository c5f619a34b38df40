/*
 * Hosts a web page in a WebView and links it to native code through a JavaScript bridge exposed to
 * the page as "android". onCreate reads the locale strings, start URL and a script string from the
 * launching intent, then loads the URL. When that exact URL finishes loading, the script runs and
 * the back history is cleared. Page messages reach navigateTo, which opens an external page, sets
 * flags that onResume and the repeating timer act on, or forwards the raw message to the WebMFE
 * watcher. A load error on the start URL shows a one-time alert that closes the screen, and a
 * local broadcast can also close it.
 */
package com.lorsatix.eqtp.ui.eqtp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorsatix.eqtp.models.LocaleStrings;
import com.lorsatix.eqtp.providers.WebMFE;
import com.lorsatix.mfecore.ui.base.activity.BaseViewModelActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.localization.Ids;
import app.localization.Layouts;
import app.bootloader.BootloaderHolder;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import logging.Logger;
import navigation.AnalyticsManager;
import navigation.TransitionHelper;
import viewmodel.CryptoPageViewModel;

public class EQTPCryptoPageActivity extends BaseViewModelActivity<CryptoPageViewModel> {

    public CryptoJsBridge jsBridge;
    public WebView webView;
    public LocaleStrings localeStrings;
    public String url;
    /**
     * Set by the "marketagreement" page action and cleared by reloadIfPending on the next resume,
     * so the page reloads once when the user comes back.
     */
    public boolean pendingReload = false;
    public String urlParam;
    /**
     * Set by the "logoutSurvey" page action and cleared by extendSession once it has sent its
     * single event.
     */
    public boolean logoutSurveyPending = false;
    /**
     * Never reset, so at most one error alert appears for the life of this activity.
     */
    public boolean errorAlertShown;
    public final int SESSION_TIMEOUT_MS = 240000; // 4 minutes
    /**
     * Built with no looper argument, so it posts to the thread that constructs the activity, which
     * is the main thread.
     */
    public Handler handler = new Handler();
    /**
     * Reposts itself after each run, so while the activity is resumed extendSession runs every
     * 240000 ms until stopIdleTimer removes it.
     */
    public Runnable idleRunnable = new Runnable() {
        @Override
        public void run() {
            extendSession();
            handler.postDelayed(this, SESSION_TIMEOUT_MS);
        }
    };

    /**
     * Sends event code 1 with a fixed marker value; it is called on every touch or key event
     * through onUserInteraction and on each resume.
     */
    public final void notifyUserInteraction() {
        Bundle bundle = new Bundle();
        bundle.putString("USER_INTERACTION_EVENT", "on_user_interacted");
        WebMFE.getInstance().getMfeWatcher().notifyEvent(1, bundle);
    }

    @Override
    public void finish() {
        super.finish();
        TransitionHelper.apply(this, 5);
    }

    @Override
    public String getScreenName() {
        return "EQTPCryptoPageActivity";
    }

    @Override
    public void onBackPressed() {
        // onPageFinished clears history on the start page, so back from the start page goes to the
        // else branch, broadcasts "action-finish-activity" and then closes this screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("action-finish-activity"));
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.crypto_activity_landing);
        binding = null;

        jsBridge = new CryptoJsBridge();

        webView = findViewById(Ids.webviewFrame);

        // Registered before loadUrl because an added interface is only visible to pages loaded
        // after it is added.
        webView.addJavascriptInterface(jsBridge, "android");

        webView.setWebViewClient(createWebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Remote debugging and DOM storage are turned on only for non-production builds; in
        // production DOM storage keeps its WebView default.
        if (!BootloaderHolder.getInstance().getBuildConfig().isProduction()) {
            WebView.setWebContentsDebuggingEnabled(true);
            webSettings.setDomStorageEnabled(true);
        }

        // Any of these can be null; with a null url nothing loads here, and reloadIfPending also
        // skips the reload.
        localeStrings = getIntent().getParcelableExtra("WEBMFE_LOCALE");
        url = getIntent().getStringExtra("URL_TO_LOAD");
        urlParam = getIntent().getStringExtra("URL_PARAM");

        if (url != null) webView.loadUrl(url);

        // Paired with the unregister in onDestroy; a failure in either is logged rather than
        // thrown.
        try {
            LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver, new IntentFilter("action-portfolioHoldings"));
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
        } catch (Exception e) {
            Logger.logException(e);
        }

    }

    public class CryptoJsBridge {

        @JavascriptInterface
        public void navigateTo(String data) {
            // Bridge calls arrive on a WebView background thread. The data must parse to a JSON
            // object with a string "action", or this call throws.
            JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
            String action = jsonObject.get("action").getAsString();
            // "marketagreement" and "logoutSurvey" only set a flag and still fall through to
            // forwarding; "browser" returns early and is never forwarded.
            if ("marketagreement".equals(action)) {
                pendingReload = true;
            } else if ("browser".equals(action)) {
                if (jsonObject.has("payload")) {
                    JsonObject jsonPayload = jsonObject.getAsJsonObject("payload");
                    // A missing payload, or a payload without both title and url, makes the
                    // browser action do nothing.
                    if (jsonPayload.has("title") && jsonPayload.has("url")) {
                        String urlToLoad = jsonPayload.get("url").getAsString();
                        // PDFs are shown through the Google Docs viewer
                        if (urlToLoad != null && urlToLoad.contains(".pdf")) {
                            urlToLoad = "https://docs.google.com/gview?embedded=true&url=" + urlToLoad;
                        }
                        AnalyticsManager.openWebPage(EQTPCryptoPageActivity.this, jsonPayload.get("title").getAsString(), urlToLoad);
                    }
                }
                return;
            } else if ("logoutSurvey".equals(action)) {
                logoutSurveyPending = true;
            }

            // Every action not returned above, including unknown ones, is forwarded as the raw
            // JSON string with event code 2.
            Bundle bundle = new Bundle();
            bundle.putString("data", data);
            WebMFE.getInstance().getMfeWatcher().notifyEvent(2, bundle);
        }

        @JavascriptInterface
        public void closeScreen(String data) {
            // The argument is ignored; any call closes the screen.
            finish();
        }
    }

    private WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                view.scrollTo(0, 0);
                super.onPageFinished(view, url);
                // Only a finish on the exact start URL counts, so a redirect to a different URL
                // skips this. The urlParam string is run as JavaScript source, and clearing
                // history makes this page the bottom of the back stack.
                if (url.equals(EQTPCryptoPageActivity.this.url)) {
                    webView.evaluateJavascript(urlParam, null);
                    webView.clearHistory();
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                handleErrorUrl(request.getUrl().toString());
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                handleErrorUrl(error.getUrl());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                handleErrorUrl(request.getUrl().toString());
            }

            public final void handleErrorUrl(String handledUrl) {
                // Errors for sub-resources or other pages are ignored because their URL differs
                // from the start URL. The WebView is hidden so the failed page is not seen behind
                // the alert, and OK closes the screen.
                if (!errorAlertShown && handledUrl.equals(url)) {
                    webView.setVisibility(View.INVISIBLE);
                    dialogHelper.showAlert(localeStrings.getWebMFE_alert_desc(),
                            localeStrings.getWebMFE_alert_title(),
                            localeStrings.getOK(), view -> onAlertOk(view));
                    errorAlertShown = true;
                }
            }

            public final void onAlertOk(View view) {
                finish();
            }
        };
    }

    public BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent filter already limits delivery to this action; the check repeats it
            // without regard to case.
            if (intent.getAction().equalsIgnoreCase("action-portfolioHoldings"))
                EQTPCryptoPageActivity.this.finish();
        }
    };

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        notifyUserInteraction();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pending reload runs first, then the interaction notice, then the repeating timer
        // starts again.
        reloadIfPending();
        notifyUserInteraction();
        startIdleTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer stops first so no run fires while paused, then one last extendSession sends
        // any pending flag.
        stopIdleTimer();
        extendSession();
    }

    public void startIdleTimer() {
        // One post per resume; removeCallbacks in onPause drops every pending post of this
        // runnable, so posts do not pile up across resumes.
        handler.postDelayed(idleRunnable, SESSION_TIMEOUT_MS);
    }

    public void stopIdleTimer() {
        handler.removeCallbacks(idleRunnable);
    }

    public final void extendSession() {
        // The flag is cleared before the event is sent, so each "logoutSurvey" action yields
        // exactly one event. For example, with the action seen at 0 ms, the timer run at 240000 ms
        // sends it and the run at 480000 ms sends nothing.
        if (logoutSurveyPending) {
            logoutSurveyPending = false;
            Bundle bundle = new Bundle();
            bundle.putBoolean("extendSession", true);
            WebMFE.getInstance().getMfeWatcher().notifyEvent(2, bundle);
        }
    }

    public void reloadIfPending() {
        // One-shot, so later resumes do not reload again until another "marketagreement" action
        // arrives.
        if (pendingReload) {
            pendingReload = false;
            if (url != null)
                webView.loadUrl(url);
        }
    }
}
