/*
 * Loads a local HTML page into a WebView; when the page body loads, it calls the script function
 * encryptPin with a PIN, a modulus and an exponent. The page scripts can reach a receiver that
 * wraps the caller's callback. loadPinPage does the work, reloadPinPage calls it unchanged, and
 * loadPinPageOnUiThread posts the same call onto the view's thread.
 */
package app.support;

import android.annotation.SuppressLint;
import android.webkit.WebSettings;
import android.webkit.WebView;

import pin.PinCallback;
import pin.PinJsReceiver;

public class PinWebView {

    @SuppressLint("JavascriptInterface")
    public static void loadPinPage(final WebView webView, final String strModulus,
                                   final String strExponent, final String inputPIN, final PinCallback pinSDKCallback) {

        // A new receiver is built on each load around the callback passed in.
        final PinJsReceiver jsReceiver = new PinJsReceiver(pinSDKCallback);

        WebSettings settings;
        settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        // JavaScript must be on for the onload call and the script files to run; DOM storage is
        // enabled for those scripts as well.
        settings.setJavaScriptEnabled(true);
        // Stops the WebView from saving form data typed into the page.
        settings.setSaveFormData(false);

        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);

        // Exposes the receiver to page scripts as the global name jsReceiver; calling this on
        // every load registers that name again.
        webView.addJavascriptInterface(jsReceiver, "jsReceiver");

        // Each argument goes through escapeJsArg before it is placed inside encryptPin's
        // single-quoted arguments, so quotes in the values cannot end the string or the attribute
        // early.
        String html = "<html><head>" +
            "<script language=\"JavaScript\" type=\"text/javascript\" src=\"js/encryptUserPin.js\"></script>" +
            "<script language=\"JavaScript\" type=\"text/javascript\" src=\"js/3des_obf.js\"></script>" +
            "<script language=\"JavaScript\" type=\"text/javascript\" src=\"js/util_obf.js\"></script>" +
            "<script language=\"JavaScript\" type=\"text/javascript\" src=\"js/rsa_obf.js\"></script>" +
            "<script language=\"JavaScript\" type=\"text/javascript\" src=\"js/jsbn_obf.js\"></script>" +
            "<script language=\"JavaScript\" type=\"text/javascript\" src=\"js/RIBLogon.js\"></script>" +
            "</head>" +
            "<body onload=\"encryptPin('" +
            escapeJsArg(inputPIN) +
            "','" +
            escapeJsArg(strModulus) +
            "','" +
            escapeJsArg(strExponent) +
            "');\">" +
            "</body>" +
            "</html>";

        // The asset base URL makes the relative js/ script paths load from the app's assets
        // folder.
        webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
    }

    // Escapes a value for a single-quoted JavaScript string inside a double-quoted HTML attribute
    private static String escapeJsArg(String value) {
        // Order matters. Backslashes are doubled first so the escapes added later are not doubled
        // again. & goes before &quot; and &lt; so their own ampersands stay intact. A null value
        // becomes the text "null". Example: O'Neil becomes O\'Neil.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'")
            .replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }

    @SuppressLint("JavascriptInterface")
    public static void reloadPinPage(final WebView webView, final String strModulus,
                                     final String strExponent, final String inputPIN, final PinCallback pinSDKCallback) {
        // Repeats the full setup: settings, interface and page are applied again.
        loadPinPage(webView, strModulus, strExponent, inputPIN, pinSDKCallback);
    }

    @SuppressLint("JavascriptInterface")
    public static void loadPinPageOnUiThread(final WebView webView, final String strModulus,
                                             final String strExponent, final String inputPIN, final PinCallback pinSDKCallback) {
        // post queues the load on the thread that owns the view, which is where WebView calls have
        // to be made, so this can be called from any thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                loadPinPage(webView, strModulus, strExponent, inputPIN, pinSDKCallback);
            }
        });
    }
}
