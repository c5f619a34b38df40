/*
 * Wraps a Runnable together with a name. ThreadPoolManager's thread factory copies that name onto
 * a new thread when debug mode is on and it receives a NamedRunnable. run delegates to the wrapped
 * task. decode rebuilds a string character by character from the keys table.
 */
package com.caldefen.android;

import androidx.annotation.NonNull;

final class NamedRunnable
implements Runnable {
    private static long[] keys;
    /**
     * Package-private and not final, so code in this package can read or replace it after
     * construction.
     */
    @NonNull
    String name;
    @NonNull
    private final Runnable task;

    /**
     * throw null raises a NullPointerException, so this constructor never completes and no
     * instance is built through it.
     */
    private NamedRunnable() {
        this.name = NamedRunnable.decode("");
        throw null;
    }

    public NamedRunnable(@NonNull Runnable task) {
        this.name = NamedRunnable.decode("");
        this.task = task;
    }

    public NamedRunnable(@NonNull String name, @NonNull Runnable task) {
        // The decoded result is discarded; name comes from the argument instead.
        NamedRunnable.decode("");
        this.task = task;
        this.name = name;
    }

    @Override
    public final void run() {
        try {
            // An OutOfMemoryError from the task is swallowed, so the worker thread survives it;
            // any other error or runtime exception still leaves run.
            this.task.run();
        }
        catch (OutOfMemoryError e) {
        }
    }

    // Steps one character at a time and XORs each character with a key and its position modulo a key.
    public static String decode(String name) {
        StringBuilder decodedName = new StringBuilder();
        long step;
        int notIndex;
        // The update expression cancels down to i + ((int) step ^ 0x6d668c02), because the OR
        // terms added and subtracted sum to zero. The stride therefore depends only on keys[2].
        for (int i = (int) NamedRunnable.keys[0] ^ 0x27700cc1; i < name.length(); i = i + ((int) step ^ 0x6d668c02)
                + ((int) step ^ 0x6d668c02) + (~((int) step ^ 0x6d668c02) | notIndex) + (((int) step ^ 0x6d668c02) + i
                - (((int) step ^ 0x6d668c02) + i + ((int) step ^ 0x6d668c02) + (~((int) step ^ 0x6d668c02) | notIndex)))) {
            char j = name.charAt(i);
            long[] table = NamedRunnable.keys;
            long charKey = table[1];
            long offsetKey = table[2];
            int notChar = ~j;
            // The sum reduces to (i modulo decoded keys[3]) XOR (decoded keys[1] + j + 2 × decoded
            // keys[2] + 2 × (~decoded keys[1] | ~j)), and the cast keeps the low 16 bits.
            decodedName.append((char) (i % (0x6813d92 ^ (int) table[3]) ^ ((int) charKey ^ 0x4af8149e) + j
                    + ((int) offsetKey ^ 0x6d668c02) + (~((int) charKey ^ 0x4af8149e) | notChar) - (((int) charKey ^ 0x4af8149e) + j
                    - (j + ((int) charKey ^ 0x4af8149e) + ((int) offsetKey ^ 0x6d668c02) + (~((int) charKey ^ 0x4af8149e) | notChar)))));
            // step and notIndex are set at the end of each pass because the loop update reads them
            // after the body runs.
            step = NamedRunnable.keys[2];
            notIndex = ~i;
        }
        return decodedName.toString();
    }

    static {
        NamedRunnable.keys = new long[4];
        NamedRunnable.keys[0] = 661654721L;
        NamedRunnable.keys[1] = 1257791243L;
        NamedRunnable.keys[2] = 1835437059L;
        NamedRunnable.keys[3] = 109167213L;
    }
}
