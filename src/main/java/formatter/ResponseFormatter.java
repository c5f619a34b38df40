package formatter;

import util.DebugUtils;

/**
 * Formats any server response for a log line.
 */
public final class ResponseFormatter {

    private ResponseFormatter() {
    }

    public static String format(Object response) {
        return DebugUtils.toLogString(response);
    }
}
