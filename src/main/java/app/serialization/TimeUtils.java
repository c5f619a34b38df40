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
}
