package app.alerts;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * The object the Manage Notifications page reaches as "android": each call is handed to the
 * screen on the main thread (the page calls from its own thread).
 */
public class WebBridge {

    private final ManageAlertsCallback callback;
    private final Handler main = new Handler(Looper.getMainLooper());

    public WebBridge(ManageAlertsCallback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void showData(String data) {
        main.post(() -> callback.showData(data));
    }

    @JavascriptInterface
    public void showContactDetails() {
        main.post(callback::showContactDetails);
    }

    @JavascriptInterface
    public void showAccountAlert(String aaValue) {
        main.post(() -> callback.showAccountAlert(aaValue));
    }

    @JavascriptInterface
    public void updatePreferences(String request) {
        main.post(() -> callback.updatePreferences(request));
    }

    @JavascriptInterface
    public void loadCategory(String category) {
        main.post(() -> callback.loadCategory(category));
    }

    @JavascriptInterface
    public void showRetry() {
        main.post(callback::showRetry);
    }

    @JavascriptInterface
    public void navigateBack(String back) {
        main.post(() -> callback.navigateBack(back));
    }

    @JavascriptInterface
    public void setBackTarget(String backTarget) {
        main.post(() -> callback.setBackTarget(backTarget));
    }

    @JavascriptInterface
    public void onUpdateRequest(String data) {
        main.post(() -> callback.onUpdateRequest(data));
    }

    @JavascriptInterface
    public void showSuccess() {
        main.post(callback::showSuccess);
    }

    @JavascriptInterface
    public void showLoading() {
        main.post(callback::showLoading);
    }

    @JavascriptInterface
    public void showEditToolbar() {
        main.post(callback::showEditToolbar);
    }

    @JavascriptInterface
    public void closeScreen() {
        main.post(callback::closeScreen);
    }
}
