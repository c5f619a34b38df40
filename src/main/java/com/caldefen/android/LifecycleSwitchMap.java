/*
 * Fills a Lifecycle.Event ordinal table at class load, with case numbers for ON_STOP and ON_RESUME
 * only, each derived by XORing an xorKeys entry with a constant. Every other event stays 0, and a
 * NoSuchFieldError for either constant leaves just that slot unset.
 */
package com.caldefen.android;

import androidx.lifecycle.Lifecycle;

// Maps Lifecycle.Event ordinals to switch case numbers
final class LifecycleSwitchMap {
    private static long[] xorKeys = new long[2];
    static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        xorKeys[0] = 1776061828L;
        xorKeys[1] = 132103005L;
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = new int[Lifecycle.Event.values().length];
        try {
            $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_STOP.ordinal()] = (int) xorKeys[0]
                    ^ 0x69dc8d85;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_RESUME.ordinal()] = (int) xorKeys[1]
                    ^ 0x7dfbb5f;
        } catch (NoSuchFieldError e) {}
    }
}
