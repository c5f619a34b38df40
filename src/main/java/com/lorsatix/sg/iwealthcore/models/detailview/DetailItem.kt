package com.lorsatix.sg.iwealthcore.models.detailview

/**
 * One line of a details list: a label and its value, laid out as [columnType] says.
 */
class DetailItem(val label: String, val value: String, val columnType: ColumnType) {

    /** Whether the label and the value share one row or stand one above the other. */
    enum class ColumnType {
        SINGLE_COLUMN,
        DOUBLE_COLUMN
    }
}
