/*
 * Pairs a non-null value, fixed at construction, with a mutable enabled flag whose starting state
 * is the low bit of keys[0] after an XOR.
 */
package com.caldefen.android;

import androidx.annotation.NonNull;

public final class ValueHolder<T> {
    @NonNull 
    public final T value;
    public boolean enabled;

    private static long[] keys = new long[4];static { keys[0] = 1562606424L; keys[1] = 1757781492L; keys[2] = 939263284L; keys[3] = 2077143465L; }

    public ValueHolder(@NonNull final T value) {
        this.value = value;
        this.enabled = (((int) keys[0] ^ 0x5d237b58) & 1) != 0;
    }
}
