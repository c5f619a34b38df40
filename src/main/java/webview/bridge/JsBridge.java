/*
 * Lets page script in a WebView call into the login view; only methods marked JavascriptInterface
 * are visible to that script.
 */
package webview.bridge;

import android.webkit.JavascriptInterface;

import app.login.LoginView;

public class JsBridge {

    public LoginView presenter;
    public JsBridge(LoginView presenter) {
        this.presenter = presenter;
    }

    /**
     * Exposed to page script; any call triggers presenter.navigateMelvavo.
     */
    @JavascriptInterface
    public void closeWebview(String url) {
        presenter.navigateMelvavo();
    }
}
