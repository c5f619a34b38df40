/*
 * Shows a landing web page in a WebView whose load waits on the view model. onCreate observes the
 * view model's URL parameter and then asks it to load data; each emitted parameter is stored and
 * the intent's URL is loaded. A JavaScript bridge named "android" lets the page forward messages
 * to the EqtpMFE watcher with account and portfolio data, save a UI flag, close the screen, and
 * toggle an overlay that blocks the toolbar's left button. For the "stocksearch" cache folder,
 * finishing the start URL passes the parameter to a page function. A load error on that URL shows
 * a one-time alert that closes the screen.
 */
package com.lorsatix.eqtp.ui.eqtp;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorsatix.eqtp.models.LocaleStrings;
import com.lorsatix.eqtp.providers.EqtpMFE;
import com.lorsatix.mfecore.ui.base.activity.BaseViewModelActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.localization.Ids;
import app.localization.Layouts;
import app.bootloader.BootloaderHolder;
import navigation.TransitionHelper;
import preferences.PreferenceStore;
import viewmodel.LandingViewModel;
import webclient.AppConfig;

public class EQTPLandingActivity extends BaseViewModelActivity<LandingViewModel> {
    public LandingJsBridge jsBridge;
    public WebView webView;
    public View overlayView;
    public LocaleStrings localeStrings;
    public String url;
    /**
     * Set by the "marketagreement" page action and consumed on the next resume by
     * hideOverlayIfPending.
     */
    public boolean pendingOverlayHide = false;
    /**
     * Never reset, so at most one error alert is shown.
     */
    public boolean errorAlertShown;
    public AppCompatImageView toolbarLeftIcon;
    public AppCompatTextView toolbarTitle;
    public String urlParam;

    /**
     * Sends event code 1 with a fixed marker value on each touch or key event and on each resume.
     */
    private void notifyUserInteraction() {
        Bundle bundle = new Bundle();
        bundle.putString("USER_INTERACTION_EVENT", "on_user_interacted");
        EqtpMFE.getInstance().getMfeWatcher().notifyEvent(1, bundle);
    }

    /**
     * While the overlay is visible the left toolbar icon does nothing; otherwise it acts exactly
     * like the back button.
     */
    private void onToolbarLeftClick(View view) {
        if (overlayView.getVisibility() == View.VISIBLE) {
            return;
        }
        onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        TransitionHelper.apply(this, 5);
    }

    @Override
    public String getScreenName() {
        return "EQTPLandingActivity";
    }

    @Override
    public void onBackPressed() {
        // Hiding the overlay does not end the press: the same back press then also goes back in
        // the WebView or closes the screen.
        if (overlayView.getVisibility() == View.VISIBLE) {
            overlayView.setVisibility(View.GONE);
        }
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.eqtp_activity_landing);
        binding = null;

        jsBridge = new LandingJsBridge();

        webView = findViewById(Ids.webviewFrame);
        // Registered here, before any page load; the first load only happens later in
        // loadUrlWithParam.
        webView.addJavascriptInterface(jsBridge, "android");

        webView.setWebViewClient(createWebViewClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        toolbarLeftIcon = findViewById(Ids.iv_toolbar_left);
        overlayView = findViewById(Ids.overlay_app_bar);
        toolbarTitle = findViewById(Ids.tv_toolbar_title);
        if (!BootloaderHolder.getInstance().getBuildConfig().isProduction()) {
            WebView.setWebContentsDebuggingEnabled(true);
            webSettings.setDomStorageEnabled(true);
        }
        toolbarLeftIcon.setOnClickListener(view -> onToolbarLeftClick(view));

        // No URL is loaded in onCreate; the WebView stays empty until the view model supplies a
        // parameter through this observer.
        observeData();
        localeStrings = viewModel.getLocaleStrings();

        viewModel.loadData();
        toolbarTitle.setText(localeStrings.getOet_landing_nav_title());
    }

    public class LandingJsBridge {

        @JavascriptInterface
        public void navigateTo(String data) {
            // Bridge calls arrive on a WebView background thread. The data must parse to a JSON
            // object with a string "action", or this call throws.
            JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
            String action = jsonObject.get("action").getAsString();
            if ("marketagreement".equals(action)) {
                pendingOverlayHide = true;
            }

            Bundle bundle = new Bundle();
            bundle.putString("data", data);
            // Every message, whatever its action, is forwarded together with the account id from
            // the intent, which may be null, and the view model's current portfolio bundle.
            bundle.putString("accountSysgenId", getIntent().getStringExtra("accountSysgenId"));
            bundle.putBundle("selected_portfolio_data", viewModel.getSelectedPortfolioData());
            EqtpMFE.getInstance().getMfeWatcher().notifyEvent(2, bundle);
        }

        @JavascriptInterface
        public void updateUIState(String data) {
            // The raw string is stored unchanged.
            PreferenceStore.save("showUSCAAgreementCard", data);
        }

        @JavascriptInterface
        public void closeScreen(String data) {
            finish();
        }

        @JavascriptInterface
        public void showOverLay(String data) {
            // Needs a boolean "visibility" field. The view change goes through runOnUiThread
            // because this method runs off the main thread.
            JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
            boolean show = jsonObject.get("visibility").getAsBoolean();
            if (show) {
                runOnUiThread(() -> showOverlayView());
            } else {
                runOnUiThread(() -> hideOverlayView());
            }
        }

        public final void showOverlayView() {
            overlayView.setVisibility(View.VISIBLE);
        }

        public final void hideOverlayView() {
            overlayView.setVisibility(View.GONE);
        }
    }

    public final AppConfig createWebViewClient() {

        // The same cache folder extra given to AppConfig also selects the stock search call in
        // onPageFinished.
        return new AppConfig(EQTPLandingActivity.this, getIntent().getStringExtra("CACHE_FOLDER")) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                view.scrollTo(0, 0);
                super.onPageFinished(view, url);
                // urlParam is spliced in as raw text, so it must be a valid JavaScript expression.
                // For example, {"q":"abc"} gives window.renderstockSearch({"q":"abc"}), and a null
                // urlParam gives the text null.
                if ("stocksearch".equals(getIntent().getStringExtra("CACHE_FOLDER")) && url.equals(EQTPLandingActivity.this.url)) {
                    webView.evaluateJavascript("window.renderstockSearch(" + urlParam + ")", null);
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
                // Only a failure of the start URL counts, and only the first one hides the WebView
                // and shows the alert; OK closes the screen.
                if (!errorAlertShown && handledUrl.equals(url)) {
                    webView.setVisibility(View.INVISIBLE);
                    dialogHelper.showAlert(localeStrings.getStock_search_error_sna_body(),
                            localeStrings.getNative_app_title_common_solvazaAlert(),
                            localeStrings.getOK(), view -> onAlertOk(view));
                    errorAlertShown = true;
                }
            }

            public final void onAlertOk(View view) {
                finish();
            }
        };
    }

    public final void loadUrlWithParam(String data) {
        // urlParam is set before the load because onPageFinished reads it. Each new emission
        // reloads the page from the start URL.
        urlParam = data;
        url = getIntent().getStringExtra("URL_TO_LOAD");
        if (url != null) webView.loadUrl(url);
    }

    public final void observeData() {
        viewModel.getUrlParam().observe(this, (data) -> loadUrlWithParam(data));
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        notifyUserInteraction();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The overlay check comes before the interaction notice.
        hideOverlayIfPending();
        notifyUserInteraction();
    }

    public void hideOverlayIfPending() {
        // onResume already runs on the main thread, so the hide happens at once. Then the flag is
        // cleared and loadData runs again, and any new parameter it emits reloads the page through
        // the observer.
        if (pendingOverlayHide) {
            runOnUiThread(() -> {
                hideOverlay();
            });
            pendingOverlayHide = false;
            viewModel.loadData();
        }
    }

    public final void hideOverlay() {
        overlayView.setVisibility(View.GONE);
    }
}
