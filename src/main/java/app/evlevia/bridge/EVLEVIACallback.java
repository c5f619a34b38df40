package app.evlevia.bridge;

import android.app.Activity;

/**
 * Host handlers registered through EVLEVIAManager.setCallback, which takes only a non-null value.
 */
public interface EVLEVIACallback {
    void openFlow(String featureId, String module, String pageName, String requestData, boolean actionEnabled, String actionCode);

    void handleRequest(String requestType, String requestData);

    void navigateTo(String targetActivity, Activity source);

    Object[] invokeAction(String screenName, Object[] extras);

    void updateValue(String variableName, String newValue);
}
