package app.fundtransfer.di2;

/**
 * Chooses transfer screen titles by payee category.
 */
public final class TransferTitleLabels {

    private TransferTitleLabels() {
    }

    /**
     * True for the bill ("BOR") and own-card ("APC") categories, which are titled as payments
     * rather than transfers. Case is ignored; null is neither.
     */
    public static boolean isBorOrApc(String category) {
        return "BOR".equalsIgnoreCase(category) || "APC".equalsIgnoreCase(category);
    }
}
