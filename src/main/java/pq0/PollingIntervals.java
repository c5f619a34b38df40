package pq0;

import com.lorsatix.sg.syviro.MBApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Polling schedules from the app's server settings. A schedule is a comma separated list of
 * waits in seconds, one per poll, for example "2,3,5".
 */
public final class PollingIntervals {

    /**
     * Used when the setting is missing or holds no valid wait.
     */
    public static final String DEFAULT_INTERVALS = "2,3,5";

    private PollingIntervals() {
    }

    /**
     * The schedule stored under the key, or "" when there is none.
     */
    public static String lookup(String key) {
        Object value = MBApplication.getSettings().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * The waits in milliseconds; blank or non-numeric entries are skipped.
     */
    public static long[] parseInterval(String intervals) {
        long[] parsed = toMillis(intervals);
        return parsed.length > 0 ? parsed : toMillis(DEFAULT_INTERVALS);
    }

    private static long[] toMillis(String intervals) {
        List<Long> waits = new ArrayList<>();
        if (intervals != null) {
            for (String part : intervals.split(",")) {
                try {
                    long seconds = Long.parseLong(part.trim());
                    if (seconds >= 0) {
                        waits.add(seconds * 1000L);
                    }
                } catch (NumberFormatException e) {
                    // not a wait: skipped
                }
            }
        }
        long[] millis = new long[waits.size()];
        for (int i = 0; i < millis.length; i++) {
            millis[i] = waits.get(i);
        }
        return millis;
    }
}
