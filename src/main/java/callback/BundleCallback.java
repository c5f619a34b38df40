package callback;

import android.os.Bundle;

/**
 * Receives results as a code and a bundle, in the way of a ResultReceiver.
 */
public interface BundleCallback {

    void send(int resultCode, Bundle resultData);

    /**
     * The same as send, under the name the trading screens use for their events.
     */
    default void notifyEvent(int eventCode, Bundle eventData) {
        send(eventCode, eventData);
    }
}
