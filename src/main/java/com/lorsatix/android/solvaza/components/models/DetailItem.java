package com.lorsatix.android.solvaza.components.models;

/**
 * One row of a {@link com.lorsatix.android.solvaza.components.DBSDetailView}: a label over its
 * value, and for {@link ViewType#SINGLE_WITH_THIRD_ROW} a third line under the value (for example
 * a portfolio's id under its name).
 */
public class DetailItem {

    /**
     * How the row is laid out.
     */
    public enum ViewType {
        SINGLE_COLUMN,
        SINGLE_WITH_THIRD_ROW
    }

    private final String label;
    private final String value;
    private final String thirdRow;
    private final ViewType viewType;

    public DetailItem(String label, String value, ViewType viewType) {
        this(label, value, null, viewType);
    }

    public DetailItem(String label, String value, String thirdRow, ViewType viewType) {
        this.label = label;
        this.value = value;
        this.thirdRow = thirdRow;
        this.viewType = viewType;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getThirdRow() {
        return thirdRow;
    }

    public ViewType getViewType() {
        return viewType;
    }
}
