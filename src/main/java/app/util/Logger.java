package app.util;

import timber.log.Timber;

/**
 * Logging of the splash and V-Key set-up steps, through Timber: d for detail, n for the notable
 * steps of the set-up.
 */
public final class Logger {

    private Logger() {
    }

    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void n(String message, Object... args) {
        Timber.i(message, args);
    }
}
