package logging;

import android.util.Log;

/**
 * Short-form app log: messages may carry String.format arguments.
 */
public final class AppLog {

    public static final String TAG = "AppLog";

    private AppLog() {
    }

    /**
     * Debug message; args, when given, fill the message's format specifiers.
     */
    public static void d(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void i(Throwable throwable, String message, Object... args) {
        Log.i(TAG, format(message, args), throwable);
    }

    public static void error(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    static String format(String message, Object... args) {
        if (message == null) {
            return "null";
        }
        return args == null || args.length == 0 ? message : String.format(message, args);
    }
}
