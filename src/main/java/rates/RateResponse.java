package rates;

/**
 * The exchange rate of one currency, as the rates map passed to the FX calculator holds it.
 */
public class RateResponse {
}
