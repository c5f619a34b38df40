package log;

import android.util.Log;

import timber.log.Timber;

/**
 * The bootstrap's logging, through Timber: nothing is written until a tree is planted.
 */
public final class Logger {

    private Logger() {
    }

    /**
     * Writes to the platform log under the calling class's tag.
     */
    public static class LogTree extends Timber.DebugTree {
        @Override
        protected boolean isLoggable(String tag, int priority) {
            return priority >= Log.DEBUG;
        }
    }

    /**
     * Plants the tree unless the same tree is already planted.
     */
    public static synchronized void plant(Timber.Tree tree) {
        if (tree != null && !Timber.forest().contains(tree)) {
            Timber.plant(tree);
        }
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void error(Throwable throwable) {
        Timber.e(throwable);
    }
}
