/*
 * Gates work on the status reported by DebugLog. Each entry point reads the status, compares it
 * with values derived from keys[0] and keys[1], and runs the supplied callable or runnable only
 * when the check passes. When a call is skipped, callOrNull returns null, callOr returns its
 * default and runGuarded just returns. Exceptions from the callable or runnable reach the caller.
 */
package com.caldefen.android;

import androidx.annotation.NonNull;

import java.util.concurrent.Callable;

public final class GuardedCalls {
    private static final String EMPTY = "";
    private static long[] keys = new long[6];

    public static interface GuardedRunnable {
        public void run() throws Exception;
    }

    private GuardedCalls() {
    }

    static {
        GuardedCalls.keys[0] = 881316047L;
        GuardedCalls.keys[1] = 408928206L;
        GuardedCalls.keys[2] = 1027297381L;
        GuardedCalls.keys[3] = 364043640L;
        GuardedCalls.keys[4] = 1455298139L;
        GuardedCalls.keys[5] = 1653716130L;
    }

    // Runs the callable only while the status reported by DebugLog equals the decoded expected value.
    public static <T> T callOrNull(@NonNull Callable<T> callable) throws Exception {
        int status = DebugLog.getStatus();
        long[] table = GuardedCalls.keys;
        long key = table[0];
        // The gate value is decoded keys[0] when the status differs from it, and a value decoded
        // from keys[1] when the status matches it. The call is skipped whenever the gate value is
        // nonzero.
        if ((status != ((int) key ^ 0x3487d0ce) ? (int) key ^ 0x3487d0ce : 0x185fbfce ^ (int) table[1]) != 0) {
            return null;
        }
        return callable.call();
    }

    @NonNull
    public static <T> T callOr(@NonNull Callable<T> callable, @NonNull T t) throws Exception {
        int status = DebugLog.getStatus();
        long[] table = GuardedCalls.keys;
        long key = table[0];
        T result;
        // Same gate as callOrNull; a skipped call leaves result null so that it falls through to
        // the default below.
        if ((status != ((int) key ^ 0x3487d0ce) ? (int) key ^ 0x3487d0ce : 0x185fbfce ^ (int) table[1]) != 0) {
            result = null;
        } else {
            result = callable.call();
        }
        // A callable that returns null is also replaced by the default t, so the method never
        // returns null.
        if (result != null) {
            return result;
        }
        return t;
    }

    public static void runGuarded(@NonNull GuardedRunnable guardedRunnable) throws Exception {
        int status = DebugLog.getStatus();
        long[] table = GuardedCalls.keys;
        long key = table[0];
        if ((status != ((int) key ^ 0x3487d0ce) ? (int) key ^ 0x3487d0ce : 0x185fbfce ^ (int) table[1]) != 0) {
            return;
        }
        guardedRunnable.run();
    }
}
