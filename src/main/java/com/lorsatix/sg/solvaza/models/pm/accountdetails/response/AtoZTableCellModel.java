package com.lorsatix.sg.solvaza.models.pm.accountdetails.response;

/**
 * A cell of the A to Z holdings table: a value with its currency over a second value with its
 * currency ("NA" when it has none), their colours, and whether each changed since the last
 * refresh. The column's id is its position from 1.
 */
public class AtoZTableCellModel {

    private final String id;
    private final String headerValue;
    private final String headerCurrency;
    private final String subHeaderValue;
    private final String subHeaderCurrency;
    private final int headerColor;
    private final int subHeaderColor;
    private boolean headerChanged;
    private boolean subHeaderChanged;
    private boolean lastRow;

    public AtoZTableCellModel(String id, String headerValue, String headerCurrency, String subHeaderValue,
                              String subHeaderCurrency, int headerColor, int subHeaderColor) {
        this.id = id;
        this.headerValue = headerValue;
        this.headerCurrency = headerCurrency;
        this.subHeaderValue = subHeaderValue;
        this.subHeaderCurrency = subHeaderCurrency;
        this.headerColor = headerColor;
        this.subHeaderColor = subHeaderColor;
    }

    public String getId() {
        return id;
    }

    public String getHeaderValue() {
        return headerValue;
    }

    public String getHeaderCurrency() {
        return headerCurrency;
    }

    public String getSubHeaderValue() {
        return subHeaderValue;
    }

    public String getSubHeaderCurrency() {
        return subHeaderCurrency;
    }

    public int getHeaderColor() {
        return headerColor;
    }

    public int getSubHeaderColor() {
        return subHeaderColor;
    }

    public boolean isHeaderChanged() {
        return headerChanged;
    }

    public boolean isSubHeaderChanged() {
        return subHeaderChanged;
    }

    public boolean isLastRow() {
        return lastRow;
    }
}
