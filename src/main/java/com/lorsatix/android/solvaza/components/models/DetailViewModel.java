package com.lorsatix.android.solvaza.components.models;

/**
 * A detail row, as the order screens name it; see {@link DetailItem}.
 */
public class DetailViewModel extends DetailItem {

    /**
     * How the row is laid out; the same layouts as {@link DetailItem.ViewType}.
     */
    public enum LayoutType {
        SINGLE_COLUMN,
        SINGLE_WITH_THIRD_ROW
    }

    public DetailViewModel(String label, String value, LayoutType layoutType) {
        super(label, value, ViewType.valueOf(layoutType.name()));
    }

    public DetailViewModel(String label, String value, String thirdRow, LayoutType layoutType) {
        super(label, value, thirdRow, ViewType.valueOf(layoutType.name()));
    }
}
