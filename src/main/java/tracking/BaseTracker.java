package tracking;

/**
 * Base of an area's tracker: its calls go to the app's {@link Tracker}.
 */
public abstract class BaseTracker {

    private final Tracker tracker = new Tracker();

    public Tracker getTracker() {
        return tracker;
    }
}
