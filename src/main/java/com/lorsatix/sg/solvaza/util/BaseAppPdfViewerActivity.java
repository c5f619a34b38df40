package com.lorsatix.sg.solvaza.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The wealth screens' PDF viewer: a tool bar with the page name (and a subtitle line when one is
 * given) over the document at the given address.
 */
public class BaseAppPdfViewerActivity extends WealthAppBaseActivity<AppBaseView> implements AppView {

    private static final String EXTRA_URL = "PDF_URL";
    private static final String EXTRA_PAGE_NAME = "PDF_PAGE_NAME";
    private static final String EXTRA_SUBTITLE = "PDF_SUBTITLE";
    private static final String EXTRA_CLOSE_BUTTON = "PDF_CLOSE_BUTTON";

    /**
     * The intent that opens the document at url; closeButton puts a cross instead of a back arrow
     * on the tool bar. The document opens in the screen's own web view whatever isGoogleEngine says.
     */
    public static Intent newIntent(Context context, String url, Boolean isGoogleEngine, String pageName,
                                   String subtitleName, boolean closeButton) {
        Intent intent = new Intent(context, BaseAppPdfViewerActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_PAGE_NAME, pageName);
        intent.putExtra(EXTRA_SUBTITLE, subtitleName);
        intent.putExtra(EXTRA_CLOSE_BUTTON, closeButton);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * Same as newIntent.
     */
    public static Intent createIntent(Context context, String url, Boolean isGoogleEngine, String pageName,
                                      String subtitleName, boolean closeButton) {
        return newIntent(context, url, isGoogleEngine, pageName, subtitleName, closeButton);
    }

    @Override
    public void setUpActivityUI(@NonNull Intent intent, Bundle savedInstanceState) {
        setupToolBar(intent.getStringExtra(EXTRA_PAGE_NAME),
                intent.getBooleanExtra(EXTRA_CLOSE_BUTTON, false) ? LeftButtonType.CLOSE : LeftButtonType.BACK);
        String subtitle = intent.getStringExtra(EXTRA_SUBTITLE);
        TextView subtitleView = findViewById(R.id.tv_pdf_subtitle);
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
        String url = intent.getStringExtra(EXTRA_URL);
        WebView webView = findViewById(R.id.wv_pdf);
        webView.setWebViewClient(new WebViewClient());
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_base_app_pdf_viewer;
    }
}
