package tracking;

/**
 * The bootstrap's handle on analytics tracking; kept for the screens that read it.
 */
public class TrackingManager {
}
