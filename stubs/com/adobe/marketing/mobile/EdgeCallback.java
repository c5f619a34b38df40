package com.adobe.marketing.mobile;

import java.util.List;

/**
 * Stand-in for the Adobe Edge SDK completion callback (the SDK is not served by a registry).
 */
public interface EdgeCallback {
    void onComplete(List<EdgeEventHandle> handles);
}
