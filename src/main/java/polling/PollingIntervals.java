package polling;

import com.lorsatix.sg.syviro.MBApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Builds what a status poll needs: its schedule (from a comma-separated list of seconds in the
 * app's settings, e.g. "3,3,5,10"), the key naming the transaction polled ("reference|type") and
 * the request parameters.
 */
public final class PollingIntervals {

    /**
     * Used when the settings hold no schedule: five polls, three seconds apart.
     */
    private static final List<String> DEFAULT_SECONDS = Arrays.asList("3", "3", "3", "3", "3");

    private PollingIntervals() {
    }

    /**
     * The setting's value as text, or "" when absent.
     */
    public static String getValue(String key) {
        Object value = MBApplication.getSettings().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public static String lookup(String key) {
        return getValue(key);
    }

    /**
     * The setting's comma-separated entries, trimmed; empty when absent.
     */
    public static List<String> getList(String key) {
        List<String> entries = new ArrayList<>();
        for (String entry : getValue(key).split(",")) {
            if (!entry.trim().isEmpty()) {
                entries.add(entry.trim());
            }
        }
        return entries;
    }

    /**
     * A schedule of entries in seconds; entries that are not numbers are skipped, and an empty
     * list gives the default schedule.
     */
    public static PollingConfig toIntervals(List<String> seconds) {
        List<Long> millis = new ArrayList<>();
        for (String entry : seconds == null || seconds.isEmpty() ? DEFAULT_SECONDS : seconds) {
            try {
                millis.add((long) (Double.parseDouble(entry.trim()) * 1000));
            } catch (NumberFormatException ignored) {
                // not a number: skipped
            }
        }
        if (millis.isEmpty()) {
            return toIntervals(DEFAULT_SECONDS);
        }
        return new PollingConfig(millis);
    }

    /**
     * The schedule held under a config value: a comma-separated list of seconds.
     */
    public static PollingConfig fromConfig(String config) {
        List<String> entries = new ArrayList<>();
        if (config != null) {
            for (String entry : config.split(",")) {
                if (!entry.trim().isEmpty()) {
                    entries.add(entry.trim());
                }
            }
        }
        return toIntervals(entries);
    }

    /**
     * The waits of a config value's schedule, in milliseconds.
     */
    public static long[] parseInterval(String config) {
        List<Long> intervals = fromConfig(config).getIntervals();
        long[] millis = new long[intervals.size()];
        for (int i = 0; i < millis.length; i++) {
            millis[i] = intervals.get(i);
        }
        return millis;
    }

    /**
     * The key of a transaction to poll: its reference and transfer type (e.g. "FAST").
     */
    public static String createRequest(String reference, String transferType) {
        return statusRequest(reference, transferType);
    }

    public static String statusRequest(String reference, String transferType) {
        return (reference == null ? "" : reference) + "|" + (transferType == null ? "" : transferType);
    }

    /**
     * Extra request parameters of a poll; none by default.
     */
    public static HashMap<String, String> createConfig() {
        return new HashMap<>();
    }

    public static HashMap<String, String> defaults() {
        return createConfig();
    }

    public static HashMap<String, String> defaultParams() {
        return createConfig();
    }

    public static PollingConfig createConfig(String config) {
        return fromConfig(config);
    }

    public static String buildPollKey(String reference, String transferType) {
        return statusRequest(reference, transferType);
    }
}
