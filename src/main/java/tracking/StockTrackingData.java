package tracking;

/**
 * What the host tracks when the customer opens a stock's activity.
 */
public class StockTrackingData {
}
