/*
 * Keeps both values as the caller's strings, set one at a time and never parsed or checked here.
 */
package request;

/**
 * An amount and its currency.
 */
public class AmountInfo {

    private String currency;
    private String amount;

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
