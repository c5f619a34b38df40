package vkey.android.vos;

import android.content.Context;
import android.util.Log;

import com.caldefen.vos.vslogger.LogLevel;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the V-OS native secure runtime wrapper (a native device part that no registry
 * serves): runs tasks on its own worker thread, keeps the trusted-time server URL, reads the time
 * from the device clock (this stand-in has no secure clock) and logs through android.util.Log.
 */
public final class VosWrapper {
    private static VosWrapper instance;

    private final Context context;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private String trustedTimeServerUrl;

    private VosWrapper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized VosWrapper getInstance(Context context) {
        if (instance == null) {
            instance = new VosWrapper(context);
        }
        return instance;
    }

    /** Runs the task on V-OS's worker thread. */
    public void execute(Runnable task) {
        executor.execute(task);
    }

    /** Keeps the server trusted time is read from: 0 when it is taken, -1101 for no http(s) URL. */
    public synchronized int setTrustedTimeServerUrl(String url) {
        try {
            String protocol = new java.net.URL(url).getProtocol();
            if (!protocol.equals("http") && !protocol.equals("https")) {
                return -1101;
            }
        } catch (java.net.MalformedURLException | NullPointerException e) {
            return -1101;
        }
        trustedTimeServerUrl = url;
        return 0;
    }

    /** The time in seconds since the epoch. */
    public int getTrustedTime() {
        return (int) (System.currentTimeMillis() / 1000L);
    }

    public void log(LogLevel level, short flags, String tag, String module, String message, String format,
            Object... args) {
        String text = module + " " + message + " " + (args.length > 0 ? String.format(format, args) : "");
        if (level == LogLevel.LOG_LEVEL_ERROR) {
            Log.e(tag.trim(), text);
        } else {
            Log.i(tag.trim(), text);
        }
    }
}
