package app.core;

import java.util.ArrayList;

/**
 * In-memory list of timestamped log lines kept for the current session.
 */
public final class LogBuffer {

    private static final LogBuffer INSTANCE = new LogBuffer();

    private final ArrayList<String> entries = new ArrayList<>();

    private LogBuffer() {
    }

    public static LogBuffer getInstance() {
        return INSTANCE;
    }

    /**
     * The live list: callers add to it directly.
     */
    public ArrayList<String> getEntries() {
        return entries;
    }

    public void clear() {
        entries.clear();
    }
}
