package app.fundtransfer.di2;

import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.fundtransfer.adhoc.initial.TitleLabelData;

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

    /**
     * The completion titles of a transfer of the given category: bills and own cards are titled
     * as payments, everything else as a transfer.
     */
    public static TitleLabelData titleLabelsFor(String category) {
        return new TitleLabelData(isBorOrApc(category) ? R.string.adhoc_title_payment : R.string.adhoc_title_transfer);
    }

    /**
     * The titles of a transfer that did not go through.
     */
    public static TitleLabelData errorTitleLabels() {
        return new TitleLabelData(R.string.unsuccessful_transfer);
    }
}
