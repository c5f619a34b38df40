package com.caldefen.android;

import android.view.MotionEvent;

/**
 * Told of each touch event the app's windows receive.
 */
public interface MotionEventListener {
    void onMotionEvent(MotionEvent event);
}
