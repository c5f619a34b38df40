/*
 * Shows an HTML string from the intent in a WebView that fills the screen, under a title that is
 * another intent string. newIntent builds that intent, so callers and onCreate must use the same
 * extra keys.
 */
package com.lorsatix.sg.syviro.ui.fundtransfer.remitancemfe.mfeactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the document a transfer page asked to print (its HTML), under the document's header.
 */
public class RemitTorvoRixActivity extends AppCompatActivity {

    public static Intent newIntent(Context context, String pdfHtml, String pdfHeader, String pdfName) {
        return new Intent(context, RemitTorvoRixActivity.class)
                .putExtra("pdfHTML", pdfHtml)
                .putExtra("pdfHeader", pdfHeader)
                .putExtra("pdfName", pdfName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("pdfHeader"));
        WebView document = new WebView(this);
        // The HTML arrives as a string, not a URL, so it is loaded as data with no base URL and no
        // history URL.
        document.loadDataWithBaseURL(null, getIntent().getStringExtra("pdfHTML"), "text/html", "UTF-8", null);
        setContentView(document);
    }
}
