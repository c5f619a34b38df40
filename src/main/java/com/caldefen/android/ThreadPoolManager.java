/*
 * Runs NamedRunnable tasks on one shared fixed-size thread pool. getInstance creates the single
 * instance, and its constructor builds a ThreadPoolExecutor with an unbounded queue and
 * createThread as its thread factory. execute submits a task only when isMemoryLow returns true,
 * and otherwise purges cancelled tasks from the queue. Throwables that escape a task on a pool
 * thread go to CrashHandler with DebugLog's crash callback.
 */
package com.caldefen.android;

import com.caldefen.android.vguard.VGuardFactory;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class ThreadPoolManager {
    /**
     * Used as both the core and maximum size of the pool.
     */
    private static final int POOL_SIZE;
    /**
     * The static block fills this before it computes POOL_SIZE, because the shift amount comes
     * from keys[1].
     */
    private static long[] keys;
    private static ThreadPoolManager instance;
    /**
     * Created once by initExecutor; execute checks it for null again before use.
     */
    ThreadPoolExecutor executor;

    private ThreadPoolManager() {
        this.initExecutor();
    }

    // Steps one character at a time and XORs each character with a key and its position modulo a key.
    public static String decode(String name) {
        StringBuilder decodedName = new StringBuilder();
        long step;
        int notIndex;
        // The update reduces to i + (keys[1] XOR 0x7f4cc8a1), and the start index comes from
        // keys[2].
        for (int i = (int) ThreadPoolManager.keys[2] ^ 0x513c006f; i < name.length(); i = i + ((int) step ^ 0x7f4cc8a1)
                + ((int) step ^ 0x7f4cc8a1) + (~((int) step ^ 0x7f4cc8a1) | notIndex) + (((int) step ^ 0x7f4cc8a1) + i
                - (((int) step ^ 0x7f4cc8a1) + i + ((int) step ^ 0x7f4cc8a1) + (~((int) step ^ 0x7f4cc8a1) | notIndex)))) {
            char j = name.charAt(i);
            long[] table = ThreadPoolManager.keys;
            long charKey = table[3];
            long offsetKey = table[1];
            int notChar = ~j;
            // Reduces to (i modulo decoded keys[4]) XOR (decoded keys[3] + j + 2 × decoded keys[1]
            // + 2 × (~decoded keys[3] | ~j)), truncated to a char.
            decodedName.append((char) (i % (0x21b422d8 ^ (int) table[4]) ^ ((int) charKey ^ 0xc392eda) + j
                    + ((int) offsetKey ^ 0x7f4cc8a1) + (~((int) charKey ^ 0xc392eda) | notChar) - (((int) charKey ^ 0xc392eda) + j
                    - (j + ((int) charKey ^ 0xc392eda) + ((int) offsetKey ^ 0x7f4cc8a1) + (~((int) charKey ^ 0xc392eda) | notChar)))));
            step = ThreadPoolManager.keys[1];
            notIndex = ~i;
        }
        return decodedName.toString();
    }

    /**
     * Returns null without building a thread when isMemoryLow is false or the Thread constructor
     * throws. Once a thread exists, a failure while naming it or setting its handler still returns
     * that thread, just without those settings.
     */
    private static Thread createThread(Runnable runnable) {
        Thread newThread;
        Thread thread = null;
        if (!ThreadPoolManager.isMemoryLow()) {
            return thread;
        }
        try {
            newThread = new Thread(runnable);
        }
        catch (OutOfMemoryError e) {
            return thread;
        }
        catch (Throwable throwable) {
            throwable.getMessage();
            return thread;
        }
        try {
            // Names the thread only in debug mode, and only when the factory receives a
            // NamedRunnable.
            if (VGuardFactory.debug && runnable instanceof NamedRunnable) {
                newThread.setName(((NamedRunnable) runnable).name);
            }
            // Sends any throwable that escapes a task on this thread to handleUncaught.
            newThread.setUncaughtExceptionHandler((failedThread, error) -> handleUncaught(failedThread, error));
            return newThread;
        }
        catch (OutOfMemoryError outOfMemoryError) {
            return newThread;
        }
        catch (Throwable throwable) {
            throwable.getMessage();
            return newThread;
        }
    }

    /**
     * The null check runs under the lock, so concurrent callers create only one executor.
     */
    private synchronized void initExecutor() {
        if (this.executor != null) {
            return;
        }
        long keepAliveTime = 0L;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Core and maximum are both POOL_SIZE, so the zero keep-alive never retires core threads.
        // The queue has no bound, so extra tasks wait instead of being rejected.
        this.executor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, keepAliveTime, unit, new LinkedBlockingQueue<Runnable>(), runnable -> createThread(runnable));
    }

    // True while the used heap stays at or below 90% of the maximum heap.
    private static boolean isMemoryLow() {
        Runtime runtime = Runtime.getRuntime();
        // Used and maximum heap are divided by the same decoded keys[0], so the ratio below
        // changes only through integer truncation.
        long usedMemInMB = (runtime.totalMemory() - runtime.freeMemory()) / (ThreadPoolManager.keys[0] ^ 0x5acf72c3L);
        long maxMemory = runtime.maxMemory();
        long[] table = ThreadPoolManager.keys;
        int key;
        int mask;
        // Example: 180 units used of a 200-unit maximum gives 90.0 and takes the first branch,
        // while 181 of 200 gives 90.5 and takes the second.
        if (usedMemInMB * 100.0f / (maxMemory / (table[0] ^ 0x5acf72c3L)) <= 90.0f) {
            key = (int) table[1];
            mask = 2135738529;
        } else {
            key = (int) table[2];
            mask = 1362886767;
        }
        // Only the low bit of the chosen key XOR mask decides the return value.
        int flag = key ^ mask;
        ThreadPoolManager.decode("");
        ThreadPoolManager.decode("");
        return (flag & 1) != 0;
    }

    private static void handleUncaught(Thread thread, Throwable throwable) {
        // The crash callback is fetched from DebugLog when the crash happens, not when the thread
        // was created.
        CrashHandler.handle(thread, throwable, DebugLog.getCrashCallback());
    }

    /**
     * Synchronized so that concurrent first calls still create exactly one instance.
     */
    public static synchronized ThreadPoolManager getInstance() {
        if (instance == null) {
            instance = new ThreadPoolManager();
        }
        return instance;
    }

    public final void execute(NamedRunnable namedRunnable) {
        try {
            if (this.executor == null) {
                // initExecutor checks again under its lock, so two callers racing here still get
                // one executor.
                this.initExecutor();
            }
            // When the check fails the task is dropped, not queued. purge only removes Future
            // tasks that were already cancelled.
            if (ThreadPoolManager.isMemoryLow()) {
                this.executor.execute(namedRunnable);
            }
            else {
                this.executor.purge();
            }
        }
        catch (OutOfMemoryError outOfMemoryError) {
            // An OutOfMemoryError during submission is swallowed, so the task is lost and the
            // caller is not told.
            outOfMemoryError.getMessage();
        }
    }

    static {
        ThreadPoolManager.keys = new long[5];
        ThreadPoolManager.keys[0] = 1524593347L;
        ThreadPoolManager.keys[1] = 2135738528L;
        ThreadPoolManager.keys[2] = 1362886767L;
        ThreadPoolManager.keys[3] = 205111615L;
        ThreadPoolManager.keys[4] = 565501223L;
        // Runs after keys is filled; the processor count is shifted left by keys[1] XOR
        // 0x7f4cc8a1.
        POOL_SIZE = Runtime.getRuntime().availableProcessors() << ((int) ThreadPoolManager.keys[1] ^ 0x7f4cc8a1);
    }
}
