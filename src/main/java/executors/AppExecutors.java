package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared executors: one background thread for work off the main thread, and the main
 * thread itself.
 */
public final class AppExecutors {

    private static final AppExecutors INSTANCE = new AppExecutors();

    private final ExecutorService background = Executors.newSingleThreadExecutor();

    private final Executor mainThread = new app.service.AppExecutors.MainThreadExecutor();

    private AppExecutors() {
    }

    public static AppExecutors getInstance() {
        return INSTANCE;
    }

    /**
     * The executors, as one set.
     */
    public AppExecutors executors() {
        return this;
    }

    public Executor background() {
        return background;
    }

    public Executor mainThread() {
        return mainThread;
    }
}
