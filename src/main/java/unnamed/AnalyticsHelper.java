package unnamed;

/**
 * The auto-tagging module's analytics helper, as its callers use it: its component provides it
 * (AnalyticsHelperFactory) and AnalyticsManagerInjector hands it to the analytics manager. No
 * caller calls a member of it.
 */
public class AnalyticsHelper {
}
