package unnamed;

/**
 * The auto-tagging module's analytics helper, written from its callers: its component provides it
 * (AnalyticsHelperFactory) and AnalyticsManagerInjector hands it to the analytics manager. No
 * caller calls a member of it.
 */
public class AnalyticsHelper {
}
