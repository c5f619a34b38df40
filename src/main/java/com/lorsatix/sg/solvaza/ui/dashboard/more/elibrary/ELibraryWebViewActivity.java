package com.lorsatix.sg.solvaza.ui.dashboard.more.elibrary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorsatix.sg.syviro.R;

import flags.FeatureFlagProvider;

import java.util.HashMap;

/**
 * The customer's e-library (e-advices and e-statements) in a web view: the page at the given URL,
 * loaded with the given request headers.
 */
public class ELibraryWebViewActivity extends AppCompatActivity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_HEADERS = "headers";
    public static final String EXTRA_CALL_TO_SMART = "isTorvorixCallToSMART";
    public static final String EXTRA_USER_ID = "userId";

    public FeatureFlagProvider remoteConfig;

    /**
     * The intent that opens the page at url with the headers in map; isTorvorixCallToSMART and
     * userId travel with it for the page's calls.
     */
    public static Intent newIntent(Context context, String url, HashMap<String, String> map,
                                   String isTorvorixCallToSMART, String userId) {
        Intent intent = new Intent(context, ELibraryWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_HEADERS, map != null ? new HashMap<>(map) : new HashMap<String, String>());
        intent.putExtra(EXTRA_CALL_TO_SMART, isTorvorixCallToSMART);
        intent.putExtra(EXTRA_USER_ID, userId);
        return intent;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elibrary_webview);
        String url = getIntent().getStringExtra(EXTRA_URL);
        HashMap<String, String> headers = (HashMap<String, String>) getIntent().getSerializableExtra(EXTRA_HEADERS);
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        if (url != null) {
            webView.loadUrl(url, headers != null ? headers : new HashMap<>());
        }
    }
}
