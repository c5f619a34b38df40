package com.adobe.marketing.mobile;

/**
 * Stand-in for the Adobe Experience Platform Mobile SDK callback (the SDK is not served by a
 * registry). Only the members the app calls.
 */
public interface AdobeCallback<T> {
    void call(T value);
}
