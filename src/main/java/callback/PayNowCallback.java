package callback;

import pelvetia.bridge.ClientCommunicationBridge;

/**
 * Receives the outcome of a PayNow web flow: the bridge it came through, the action type and its
 * payload.
 */
public interface PayNowCallback {

    void onResult(ClientCommunicationBridge cb, String actionType, String payload);
}
