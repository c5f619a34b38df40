package deals;

/**
 * FX deal types of the confirmation screens.
 */
public final class DealType {

    /** SELL: the amount is in the currency sold (debited); BUY: in the currency bought (credited). */
    public enum Side {
        SELL,
        BUY
    }

    private DealType() {
    }
}
