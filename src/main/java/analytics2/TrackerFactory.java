/*
 * Static Dagger factory helper that builds a Tracker around the given listener.
 */
package analytics2;

import dagger.internal.Factory;

public abstract class TrackerFactory implements Factory<Tracker> {

    public static Tracker newInstance(TrackingListener trackingListener) {
        return new Tracker(trackingListener);
    }
}
