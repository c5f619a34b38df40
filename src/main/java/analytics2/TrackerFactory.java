package analytics2;

import pi1.e_2;

public final class TrackerFactory implements e_2<Tracker> {

    /**
     * The returned Tracker has no pageHelper until one is injected.
     */
    public static Tracker newInstance(TrackingListener trackingListener) {
        return new Tracker(trackingListener);
    }
}
