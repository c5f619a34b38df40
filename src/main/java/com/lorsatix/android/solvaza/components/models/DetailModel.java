package com.lorsatix.android.solvaza.components.models;

/**
 * A detail row, as the deposit screens name it; see {@link DetailItem}.
 */
public class DetailModel extends DetailItem {

    /**
     * How the row is laid out; the same layouts as {@link DetailItem.ViewType}.
     */
    public enum ColumnType {
        SINGLE_COLUMN,
        SINGLE_WITH_THIRD_ROW
    }

    public DetailModel(String label, String value, ColumnType columnType) {
        super(label, value, ViewType.valueOf(columnType.name()));
    }

    public DetailModel(String label, String value, String thirdRow, ColumnType columnType) {
        super(label, value, thirdRow, ViewType.valueOf(columnType.name()));
    }
}
