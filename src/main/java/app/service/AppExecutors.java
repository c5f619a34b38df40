/*
 * Holds three shared executors: disk work, network work, and the Android main thread. The
 * no-argument constructor builds the defaults. Callers can also inject their own executors, for
 * example synchronous ones in tests.
 */
package app.service;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Global executor pools for the whole application.
 */
public class AppExecutors {

    public final Executor diskIO;

    public final Executor networkIO;

    public final Executor mainThread;

    public AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    public Executor getDiskIO() {
        return diskIO;
    }

    public Executor getMainThread() {
        return mainThread;
    }

    public Executor getNetworkIO() {
        return networkIO;
    }

    /**
     * Work off the main thread that must keep its order (the disk executor).
     */
    public Executor backgroundExecutor() {
        // Returns the same instance as getDiskIO, so work sent here is queued with disk work in
        // submission order.
        return diskIO;
    }

    public Executor mainThreadExecutor() {
        return mainThread;
    }

    public AppExecutors() {
        // The single-thread disk executor keeps tasks strictly sequential. The fixed pool lets up
        // to 3 network tasks run at once.
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3),
                new MainThreadExecutor());
    }

    /**
     * Posts every runnable to the main Looper's queue. The runnable runs on a later loop pass even
     * when execute is called from the main thread.
     */
    public static class MainThreadExecutor implements Executor {

        public Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable runnable) {
            handler.post(runnable);
        }
    }
}
