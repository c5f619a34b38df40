package navigation;

/**
 * Where the stocks screens hand the customer over to the host app.
 */
public final class StockNavigation {

    private StockNavigation() {
    }

    /**
     * The host screen a link of the stocks screens leads to; the host labels and tracks each.
     */
    public enum StockNavigationTarget {
    }
}
