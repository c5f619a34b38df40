/*
 * Started, stopped, failed and updated notifications, each carrying a message.
 */
package com.caldefen.android;

public interface StatusListener {
    void onStarted(String message);

    void onStopped(String message);

    void onFailed(String message);

    void onUpdated(String message);
}
