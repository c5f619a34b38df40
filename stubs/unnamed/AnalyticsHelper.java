package unnamed;

/**
 * Stand-in for the auto-tagging analytics SDK's analytics helper (the SDK is not served by a
 * registry); its component hands it to the analytics manager.
 */
public class AnalyticsHelper {
}
