package dashboard.quicklinks;

/**
 * Formats what the dashboard's quick links and offers show; the presentment presenter holds one
 * for its analytics.
 */
public class DisplayFormatter {
}
