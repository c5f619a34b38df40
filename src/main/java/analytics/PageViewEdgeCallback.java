/*
 * Edge completion callback passed with each page-view event. It keeps the sending manager, and its
 * onComplete takes no action on the returned handles.
 */
package analytics;

import com.adobe.marketing.mobile.EdgeCallback;
import com.adobe.marketing.mobile.EdgeEventHandle;

import java.util.List;

public class PageViewEdgeCallback implements EdgeCallback {
    private final FirebaseAnalyticsManager firebaseAnalyticsManager;

    public PageViewEdgeCallback(FirebaseAnalyticsManager firebaseAnalyticsManager) {
        this.firebaseAnalyticsManager = firebaseAnalyticsManager;
    }

    @Override
    public void onComplete(List<EdgeEventHandle> list) {
    }
}
