package contract;

import android.os.Bundle;

/**
 * Hands on an offer's action (its bundle) from the offers list.
 */
public interface BundleCallback {
    void onBundle(Bundle bundle);
}
