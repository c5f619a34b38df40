/*
 * Displays a web page whose address and title arrive as intent extras. The extras are written by
 * createIntent and read back in onCreate, which then sets the navigation bar title, makes the back
 * button finish the activity, and loads the address into the layout's WebView.
 */
package com.lorsatix.javaui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsatix.sg.syviro.R;

/**
 * Shows a web page inside the app, with the given title in the navigation bar. Links open in
 * the same view.
 */
public class WebViewActivity extends AppCompatActivity {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    /**
     * Callers build the launch intent here, so the private extra keys always match what onCreate
     * reads.
     */
    public static Intent createIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_javaui_webview);
        NavigationBar navigationBar = findViewById(R.id.navigation_bar);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // A missing or empty title shows an empty bar title instead of passing null to the bar.
        navigationBar.setTitleText(TextUtils.isEmpty(title) ? "" : title);
        navigationBar.addBackButtonListener(v -> finish());
        WebView webView = findViewById(R.id.web_view);
        // A plain WebViewClient keeps tapped links inside this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(EXTRA_URL);
        // With no address the view stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
