package analytics;

/**
 * Analytics helper held by completion screens.
 */
public class CompletionHelper {
}
