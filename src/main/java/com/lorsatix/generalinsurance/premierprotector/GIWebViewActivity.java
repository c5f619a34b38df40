/*
 * Opens a web page in a WebView inside a screen with one of two navigation bars, taking the URL
 * and the title from the launching intent. LinkWebViewClient intercepts navigation: PDF links are
 * rerouted through a PDF viewer URL, mailto links are handed to an email app, and all other links
 * load in the WebView itself. Every back or close control simply finishes the activity.
 */
package com.lorsatix.generalinsurance.premierprotector;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.javaui.test.ActivityHelper;

import insurance.api.Colors;
import insurance.api.Drawables;
import insurance.api.Ids;
import insurance.api.Layouts;
import insurance.api.Strings;

public class GIWebViewActivity extends AppCompatActivity {

    /**
     * Set from the "url" extra in onCreate and loaded once there.
     */
    public String url = "";
    public NavigationBar navBarType14;

    public static Intent createIntent(Context context, String url, String toolbartitle) {
        Intent intent = new Intent(context, GIWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", toolbartitle);
        return intent;
    }

    /**
     * Clearing the translucent flag and enabling system bar backgrounds lets the window paint the
     * given status bar color.
     */
    private void updateStatusBarcolor(int colorId) {

        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, colorId));
    }

    public class LinkWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links ending in .pdf (outside google.com) are opened through the PDF viewer URL
            if (!(url.indexOf("google.com") > -1)
                    && url.toLowerCase().indexOf(".pdf") > -1
                    && (url.toLowerCase().indexOf(".pdf") + 4) == url.length()) {
                // Because the first ".pdf" ends the URL here, the substring is the whole original
                // URL appended to the viewer prefix.
                view.loadUrl(getString(Strings.pdf_viewer_url)
                        + url.substring(0, url.toLowerCase().indexOf(".pdf") + 4));
                return true;
            } else if (url.startsWith("mailto")) {
                openMailto(url);
                return true;
            }

            return false;
        }

        /**
         * Switches the WebView to a hardware layer each time a page finishes loading.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    public void openMailto(String url) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        String[] mailParts = url.split("[:?]");
        String emails = mailParts.length > 1 ? mailParts[1] : "";
        if (!TextUtils.isEmpty(emails)) {
            emailIntent.putExtra(Intent.EXTRA_EMAIL, emails.split(";"));
        }
        if (!TextUtils.isEmpty(emails) && emailIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(emailIntent);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The status bar color is applied before super.onCreate, to the window the activity
        // already has.
        ActivityHelper.register(this);
        updateStatusBarcolor(Colors.appbar);
        super.onCreate(savedInstanceState);
        setContentView(Layouts.webview);
        url = getIntent().getStringExtra("url");
        final String toolbarTitle = getIntent().getStringExtra("title");

        NavigationBar navigationBar = ((NavigationBar) findViewById(Ids.header2));
        navBarType14 = findViewById(Ids.toolbar_type_14);
        navigationBar.setBackNavImage(Drawables.ic_cross);
        // With the "nav_bar_type_14" extra the alternate bar replaces the default one; otherwise
        // the default bar gets the title and a back button that closes the screen.
        if (getIntent().hasExtra("nav_bar_type_14")) {
            navBarType14.setVisibility(View.VISIBLE);
            navigationBar.setVisibility(View.GONE);
            navBarType14.setTitleText(toolbarTitle);
            navBarType14.addBackButtonListener(this::onNavBackClick);
        } else {
            ((TextView) navigationBar.findViewById(Ids.text)).setText(toolbarTitle);
            ImageView backButton = (ImageView) navigationBar.findViewById(Ids.back_btn);
            backButton.setOnClickListener(this::onBackButtonClick);
        }
        WebView myWebView = (WebView) findViewById(Ids.webView1);
        myWebView.setWebViewClient(new LinkWebViewClient());
        WebSettings settingsWebview = myWebView.getSettings();
        settingsWebview.setAllowFileAccess(false);
        settingsWebview.setDomStorageEnabled(true);
        // Cached content is used whenever present, even if stale, and the network is used only
        // otherwise.
        settingsWebview.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settingsWebview.setAllowFileAccess(false);
        settingsWebview.setDatabaseEnabled(true);
        settingsWebview.setPluginState(WebSettings.PluginState.ON);
        settingsWebview.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        settingsWebview.setJavaScriptEnabled(true);
        settingsWebview.setDomStorageEnabled(true);
        settingsWebview.setLoadWithOverviewMode(true);
        settingsWebview.setUseWideViewPort(true);
        settingsWebview.setSupportZoom(true);
        settingsWebview.setBuiltInZoomControls(true);
        settingsWebview.setDisplayZoomControls(false);
        myWebView.loadUrl(url);
        myWebView.setBackgroundColor(0);
        myWebView.requestFocus();
        ((TextView) navigationBar.findViewById(Ids.text)).setText(toolbarTitle);
        ((ImageView) navigationBar.findViewById(Ids.back_btn)).setOnClickListener(this::onWebBackClick);
    }

    private void onNavBackClick(View v) {
        finish();
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    private void onWebBackClick(View view) {
        finish();
    }

    private void onBackButtonClick(View view) {
        finish();
    }
}
