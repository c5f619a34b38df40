package com.lorsatix.sg.iwealthcore.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.lorsatix.sg.iwealthcore.models.detailview.DetailItem

/**
 * A details list: each item's label with its value, one item after another. A single-column item
 * shows its value under its label, a double-column one beside it.
 */
class DBSDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /**
     * Shows the items in place of any shown before.
     */
    fun setData(items: List<DetailItem>) {
        removeAllViews()
        for (item in items) {
            val row = LinearLayout(context)
            row.orientation = if (item.columnType == DetailItem.ColumnType.SINGLE_COLUMN) VERTICAL else HORIZONTAL
            val label = TextView(context)
            label.text = item.label
            val value = TextView(context)
            value.text = item.value
            row.addView(label)
            row.addView(value)
            addView(row)
        }
    }

    /**
     * The space around the list, in pixels.
     */
    fun setRecyclerPadding(left: Int, top: Int, right: Int, bottom: Int) {
        setPadding(left, top, right, bottom)
    }
}
