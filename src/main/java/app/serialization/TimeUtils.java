package app.serialization;

public final class TimeUtils {
    /**
     * Gives whole seconds since the epoch, truncated rather than rounded, so 1999 ms gives 1.
     */
    public static final long currentTimeSeconds() {
        return System.currentTimeMillis() / (long)1000;
    }

    public static final long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * The time now as a request carries it, e.g. "2024-03-05T14:30:00.000".
     */
    public static String currentTime() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", java.util.Locale.ENGLISH).format(new java.util.Date());
    }
}
