package analytics;

/**
 * Labels that tracked page names carry.
 */
public final class TrackingLabels {

    /** A prompt the customer must act on. */
    public static final String MANDATORY = "mandatory";

    /** A prompt the customer may put off. */
    public static final String OPTIONAL = "optional";

    private TrackingLabels() {
    }
}
