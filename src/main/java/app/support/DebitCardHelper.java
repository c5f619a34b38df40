package app.support;

import java.util.Locale;

/**
 * Helpers of the debit card application.
 */
public final class DebitCardHelper {

    private DebitCardHelper() {
    }

    /**
     * The card's name as the analytics product names it: lower case, words joined by hyphens
     * (e.g. "Live Fresh Debit Card" gives "live-fresh-debit-card"); "" for no name.
     */
    public static String mapCardName(String cardName) {
        if (cardName == null) {
            return "";
        }
        return cardName.trim().toLowerCase(Locale.ENGLISH).replaceAll("\\s+", "-");
    }
}
