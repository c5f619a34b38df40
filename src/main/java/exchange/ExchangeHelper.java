package exchange;

/**
 * Helper of the currency exchange flow; the exchange module makes a new one for each injection.
 */
public class ExchangeHelper {
}
