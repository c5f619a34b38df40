/*
 * Edge completion callback passed with each interaction event. It keeps the manager that sent the
 * event, and its onComplete takes no action on the returned handles.
 */
package analytics;

import com.adobe.marketing.mobile.EdgeCallback;
import com.adobe.marketing.mobile.EdgeEventHandle;

import java.util.List;

public class InteractionEdgeCallback implements EdgeCallback {
    private final FirebaseAnalyticsManager firebaseAnalyticsManager;

    public InteractionEdgeCallback(FirebaseAnalyticsManager firebaseAnalyticsManager) {
        this.firebaseAnalyticsManager = firebaseAnalyticsManager;
    }

    @Override
    public void onComplete(List<EdgeEventHandle> list) {
    }
}
