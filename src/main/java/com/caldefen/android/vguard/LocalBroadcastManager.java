package com.caldefen.android.vguard;

import java.util.ArrayList;
import java.util.List;

/**
 * V-Guard's in-process broadcaster: broadcasts are queued and delivered on its handler's looper.
 */
public final class LocalBroadcastManager {
    private final List<Runnable> pendingBroadcasts = new ArrayList<>();

    /** Delivers every broadcast queued so far, in order. */
    public void executePendingBroadcasts() {
        Runnable[] pending;
        synchronized (pendingBroadcasts) {
            pending = pendingBroadcasts.toArray(new Runnable[0]);
            pendingBroadcasts.clear();
        }
        for (Runnable broadcast : pending) {
            broadcast.run();
        }
    }
}
