package com.caldefen.android.secure.keyboard;

/**
 * Told when the secure keyboard rejects input or cannot be shown, with the error code.
 */
public interface OnVKSecureKeyboardListener {
    void onKeyboardDisplayError(String errorCode);
}
