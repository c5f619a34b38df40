/*
 * Callback with hooks for a keyboard opening, closing, and changing a boolean state.
 */
package com.caldefen.android;

public interface KeyboardCallback {
    void onOpen();

    void onStateChanged(boolean state);

    void onClose();
}
