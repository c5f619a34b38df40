package analytics;

import android.webkit.JavascriptInterface;

/**
 * The JavaScript interface of the help and information web pages. Page scripts call these methods
 * by name, on a background thread; each call goes to the listener.
 */
public class WebViewJsInterface {

    private final WebViewJsListener listener;

    public WebViewJsInterface(WebViewJsListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void openBrowserFromData(String data) {
        listener.openBrowserFromData(data);
    }

    @JavascriptInterface
    public void onChatIconClicked(String data) {
        listener.onChatIconClicked(data);
    }
}
