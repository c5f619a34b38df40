package contract;

/**
 * The host of the insights list.
 */
public interface InsightCallback {
}
