package pin;

import android.webkit.JavascriptInterface;

/**
 * Exposed to the PIN page as "jsReceiver": the page's encryptPin hands its result back here, and
 * it goes on to the callback.
 */
public class PinJsReceiver {

    private final PinCallback callback;

    public PinJsReceiver(PinCallback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void onPinEncrypted(String encryptedPin) {
        if (callback != null) {
            callback.onPinEncrypted(encryptedPin);
        }
    }
}
