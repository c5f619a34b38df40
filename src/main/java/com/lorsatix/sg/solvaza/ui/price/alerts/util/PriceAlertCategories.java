package com.lorsatix.sg.solvaza.ui.price.alerts.util;

/**
 * The product categories a price alert can be set on; the value is the category's name as the
 * search screen shows it and as it goes to the search.
 */
public enum PriceAlertCategories {
    EQUITY("Equity"),
    FIXED_INCOME("Fixed Income"),
    FUNDS("Funds"),
    FX("FX");

    private final String value;

    PriceAlertCategories(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
