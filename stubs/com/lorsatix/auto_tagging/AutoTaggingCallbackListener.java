package com.lorsatix.auto_tagging;

import java.util.Map;

/**
 * Stand-in for the auto-tagging analytics SDK's callback listener (the SDK is not served by a
 * registry): where the host app forwards tag data.
 */
public interface AutoTaggingCallbackListener {
    void sendContextDataToTealium(Map<String, Object> dataMap, String eventName, String pageName);

    void sendDataToBaseApp(String rawRequestData);
}
