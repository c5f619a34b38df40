package com.google.firebase.perf.metrics;

/**
 * Stand-in for a Firebase Performance trace (firebase-perf is not served by the registry): it
 * measures its own start and stop times.
 */
public class Trace {
    private final String name;
    private long startTimeMillis = -1;
    private long stopTimeMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        if (startTimeMillis < 0) {
            startTimeMillis = System.currentTimeMillis();
        }
    }

    public void stop() {
        if (startTimeMillis >= 0 && stopTimeMillis < 0) {
            stopTimeMillis = System.currentTimeMillis();
        }
    }

    public String getName() {
        return name;
    }

    /** -1 until the trace has been started and stopped. */
    public long getDurationMillis() {
        return stopTimeMillis < 0 ? -1 : stopTimeMillis - startTimeMillis;
    }
}
