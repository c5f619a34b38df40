package polling;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * When to poll: the wait before each poll, in milliseconds, in order. Polling stops after the
 * last one.
 */
public class PollingConfig {

    private final List<Long> intervals;

    public PollingConfig(List<Long> intervals) {
        this.intervals = intervals == null ? new ArrayList<>() : new ArrayList<>(intervals);
    }

    public List<Long> getIntervals() {
        return Collections.unmodifiableList(intervals);
    }
}
