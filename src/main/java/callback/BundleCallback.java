package callback;

import android.os.Bundle;

/**
 * Receives results as a code and a bundle, in the way of a ResultReceiver.
 */
public interface BundleCallback {

    void send(int resultCode, Bundle resultData);
}
