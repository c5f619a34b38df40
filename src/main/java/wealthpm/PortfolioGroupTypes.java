package wealthpm;

import java.util.Locale;

/**
 * The asset-class group types of a portfolio's holdings and the category each is shown under.
 */
public final class PortfolioGroupTypes {

    private PortfolioGroupTypes() {
    }

    /**
     * The category name of a group type: its words ("FIXED_INCOME", "fixed-income") capitalised and
     * spaced ("Fixed Income"), the names LocalizedStrings.localizePortfolioCategory knows; empty
     * for none.
     */
    public static String toCategory(String groupType) {
        if (groupType == null) {
            return "";
        }
        StringBuilder category = new StringBuilder();
        for (String word : groupType.trim().split("[_\\-\\s]+")) {
            if (word.isEmpty()) {
                continue;
            }
            if (category.length() > 0) {
                category.append(' ');
            }
            category.append(word.substring(0, 1).toUpperCase(Locale.ROOT)).append(word.substring(1).toLowerCase(Locale.ROOT));
        }
        return category.toString();
    }
}
