/*
 * Keyboard listener that passes most keys straight to handleKeyPress but holds a shift press back
 * for 200 ms. A lone shift is delivered when the delay expires. A second shift within 200 ms
 * becomes handleDoublePress. Any other key first flushes a waiting shift, so order is kept.
 */
package com.caldefen.android;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Handler;

/**
 * Helper class to handle key presses properly.
 */
public abstract class KeyPressHandler implements KeyboardView.OnKeyboardActionListener {
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object.
     * Construction must therefore happen on a Looper thread, such as the UI thread, and repeatTask
     * runs there.
     */
    private final Handler handler = new Handler();
    private final long repeatDelay = 200;
    private int currentKey;
    private int[] keyFlags;
    private long lastKeyTime = 0;
    private boolean pending;
    /**
     * Checks pending because onKey may already have delivered or cancelled the shift before this
     * posted task runs.
     */
    private final Runnable repeatTask = () -> {
        if (pending) {
            pending = false;
            handleKeyPress(currentKey);
        }
    };
    public KeyPressHandler() {
    }
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // Overwritten by every key. repeatTask reads it only while a lone shift is waiting,
        // because any other key removes that task first.
        currentKey = primaryCode;
        this.keyFlags = keyCodes;

        if (primaryCode != Keyboard.KEYCODE_SHIFT) {
            handler.removeCallbacks(repeatTask);
            if (pending) {
                // A single shift press still waits: handle it before this key
                pending = false;
                handleKeyPress(Keyboard.KEYCODE_SHIFT);
            }
            handleKeyPress(currentKey);
        } else {
            long currentTime = System.currentTimeMillis();
            final long doublePressDelay = 200;

            // lastKeyTime is updated only on a single press, never on a double. Example: shifts at
            // 0, 100 and 150 ms give single, double, double, because the third is compared against
            // 0.
            if (currentTime - lastKeyTime < doublePressDelay) {
                // Double press detected
                pending = false;
                handler.removeCallbacks(repeatTask);
                handleDoublePress(currentKey);
            } else {
                // Single press detected
                pending = true;
                handler.postDelayed(repeatTask, repeatDelay);
                lastKeyTime = currentTime;
            }
        }
    }

    // Abstract methods for handling key press and double press
    public abstract void handleKeyPress(int keyCode);
    public abstract void handleDoublePress(int keyCode);

    // Other implementations of KeyboardView.OnKeyboardActionListener methods can be left empty
    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence charSequence) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
