package app.logging;

import android.util.Log;

/**
 * App-wide log facade over android.util.Log. Messages are formatted with String.format only when
 * arguments are given, so a message holding a bare "%s" is logged as it stands.
 */
public final class Logger {

    public static final String DEFAULT_TAG = "Syviro";

    /**
     * Shared instance for callers that log through an object or pick their own tag.
     */
    public static final TaggedLogger logger = new TaggedLogger(DEFAULT_TAG);

    private Logger() {
    }

    public static void debug(String message, Object... args) {
        logger.debug(message, args);
    }

    public static void d(String message, Object... args) {
        logger.debug(message, args);
    }

    public static void e(String message, Object... args) {
        logger.error(null, message, args);
    }

    public static void info(String message, Object... args) {
        logger.info(message, args);
    }

    public static void warn(String message, Object... args) {
        logger.warn(message, args);
    }

    public static void error(Throwable throwable) {
        logger.error(throwable);
    }

    public static void error(String message, Object... args) {
        logger.error(null, message, args);
    }

    public static void logException(Throwable throwable) {
        logger.error(throwable);
    }

    public static void log(String message) {
        logger.debug(String.valueOf(message));
    }

    public static void logError(String message) {
        Log.e(DEFAULT_TAG, String.valueOf(message));
    }

    public static void logError(Throwable throwable, String message) {
        Log.e(DEFAULT_TAG, message, throwable);
    }

    static String format(String message, Object... args) {
        if (message == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return message;
        }
        try {
            return String.format(message, args);
        } catch (RuntimeException e) {
            // A format that does not fit its arguments is logged as written.
            return message;
        }
    }

    /**
     * Logs under one tag; tag() gives a logger for another tag.
     */
    public static final class TaggedLogger {

        private final String tag;

        public TaggedLogger(String tag) {
            this.tag = tag;
        }

        public TaggedLogger tag(String tag) {
            return new TaggedLogger(tag);
        }

        /** The same as tag(tag). */
        public TaggedLogger withTag(String tag) {
            return tag(tag);
        }

        public void log(String message, Object... args) {
            Log.d(tag, format(message, args));
        }

        public void debug(String message, Object... args) {
            Log.d(tag, format(message, args));
        }

        public void info(String message, Object... args) {
            Log.i(tag, format(message, args));
        }

        public void warn(String message, Object... args) {
            Log.w(tag, format(message, args));
        }

        public void error(Throwable throwable) {
            Log.e(tag, throwable == null ? "null" : String.valueOf(throwable.getMessage()), throwable);
        }

        /**
         * Logs a caught exception with a message saying where it happened.
         */
        /** Same as error(Throwable). */
        public void e(Throwable throwable) {
            error(throwable);
        }

        public void error(Throwable throwable, String message, Object... args) {
            Log.e(tag, format(message, args), throwable);
        }

        public void error(String message, Object... args) {
            Log.e(tag, format(message, args));
        }
    }
}
