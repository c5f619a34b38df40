package com.caldefen.android;

/**
 * A {@link MotionEventListener} that registers with the motion-event broadcaster.
 */
public interface MotionEventReceiver extends MotionEventListener {
}
