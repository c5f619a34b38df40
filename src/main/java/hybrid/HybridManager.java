/*
 * Singleton entry point for hybrid requests. sendRequest stamps a freshly generated client
 * reference number into params and appState, adds an empty "requestTimestamp", and passes
 * everything to the static HybridDataHandler. It returns the number so callers can correlate
 * responses.
 */
package hybrid;

import android.app.Activity;

import java.util.Hashtable;

import app.common.util.UiUtils;
import logging.Logger;

public class HybridManager {
    public static final String TAG = "a";

    public static HybridManager instance;
    public static HybridDataHandler handler;

    synchronized static public HybridManager getInstance() {
        if (instance == null) {
            instance = new HybridManager();
        }

        if (handler == null) {
            handler = new HybridDataHandler();
        }
        return instance;
    }
    public String sendRequest(Activity context, short screenId, Hashtable params, HybridCallback callback, Hashtable appState) {

        String clientReferenceNumber = UiUtils.generateUniqueId();
        if (params != null)
            params.put("clientReferenceNumber", clientReferenceNumber);

        // A caller may pass no state; a new table is created so the reference number still travels
        // with the request.
        if (appState == null) {
            appState = new Hashtable();
        }

        appState.put("clientReferenceNumber", clientReferenceNumber);
        appState.put("requestTimestamp", "");
        // The handler is also created here, since an instance built without getInstance would
        // otherwise have none.
        if (handler == null) {
            handler = new HybridDataHandler();
        }
        handler.storeRequest(context, screenId, params, callback, appState);
        Logger.info(TAG, "==ClientRefId" + clientReferenceNumber);
        return clientReferenceNumber;
    }
}
