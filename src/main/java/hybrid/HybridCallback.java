/*
 * Receives a matched response together with the request's screen id, params and state.
 */
package hybrid;

import java.util.Hashtable;

import org.json.JSONObject;

public interface HybridCallback {
    public void onDataReceived(short screenId, Hashtable params, JSONObject apiResult, Hashtable appState);
}
