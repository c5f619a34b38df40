package ke;

/**
 * The side of an FX deal a transfer's amount is given on.
 */
public final class TransactionDealType {

    /** SELL: the amount is in the currency sold (debited); BUY: in the currency bought (credited). */
    public enum DealType {
        SELL,
        BUY
    }

    private TransactionDealType() {
    }
}
