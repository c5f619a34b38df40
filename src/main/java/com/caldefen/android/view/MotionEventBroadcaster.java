/*
 * Sends each MotionEvent to every registered receiver. Receivers are held in a static set shared
 * by all callers, and broadcast passes the event to each listener in that set.
 */
package com.caldefen.android.view;

import android.view.MotionEvent;

import com.caldefen.android.MotionEventListener;
import com.caldefen.android.MotionEventReceiver;

import java.util.HashSet;
import java.util.Set;

/**Broadcaster for MotionEvent.
 *<p>
 *     {@link #addListener(MotionEventReceiver)}<br>
 *     {@link #removeListener(MotionEventReceiver)}<br>
 */
public class MotionEventBroadcaster {
    private MotionEventBroadcaster(){ /*static*/ }

    /** Registered listeners */
    private static final Set<MotionEventListener> listeners = new HashSet<>();

    /**
     * Adding a receiver that is already registered leaves the set unchanged, so it still gets each
     * event only once.
     */
    public static void addListener(final MotionEventReceiver listener){
        listeners.add(listener);
    }

    public static void removeListener(final MotionEventReceiver listener){
        listeners.remove(listener);
    }

    public static void broadcast(final MotionEvent event){
        // HashSet iteration order is unspecified, so listeners should not rely on being called in
        // any order.
        for(MotionEventListener listener : listeners){
            listener.onMotionEvent(event);
        }
    }
}
