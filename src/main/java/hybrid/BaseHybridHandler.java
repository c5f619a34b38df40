/*
 * Keeps pending hybrid requests in requestMap, keyed by the "clientReferenceNumber" found in
 * params, so a later response can be matched back to its screen id, params, app state and
 * callback.
 */
package hybrid;

import android.app.Activity;

import java.util.Hashtable;

public class BaseHybridHandler {

    public class RequestEntry {
        public HybridCallback callback;
        public Hashtable params;
        public short screenId;
        public Hashtable requestData;

        public RequestEntry(short screenId, Hashtable params, Hashtable requestData, HybridCallback callback) {
            this.callback = callback;
            this.params = params;
            this.screenId = screenId;
            this.requestData = requestData;
        }
    }

    public static String defaultFileName = "stubFileName";

    public Hashtable requestMap = new Hashtable();

    public String storeRequest(Activity context, short screenId, Hashtable params, HybridCallback callback, Hashtable appState) {
        // Hashtable rejects null keys and values, so params must carry a reference number. A
        // repeated number replaces the earlier entry.
        requestMap.put(params.get("clientReferenceNumber"), new RequestEntry(screenId, params, appState, callback));
        return (String) params.get("clientReferenceNumber");
    }
}
