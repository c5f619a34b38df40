package com.lorsatix.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The bank's web view, used where a screen shows web content inside its own layout.
 */
public class DBSWebView extends WebView {

    public DBSWebView(Context context) {
        super(context);
    }

    public DBSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
