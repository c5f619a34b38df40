/*
 * Declares the callbacks a table view makes for taps, double taps and long presses on row headers,
 * column headers and cells. The P&L adapter sends both row and cell taps through
 * onRowHeaderClicked.
 */
package tablelistener

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Touches on the P&L table's rows, cells and headers. */
interface TableViewListener {
    /**
     * exactChild is the link or button tapped inside a row, or null otherwise; isItFromCellClick
     * separates cell taps from row taps.
     */
    fun onRowHeaderClicked(rowPosition: Int, motionEvent: MotionEvent, isItFromCellClick: Boolean, exactChild: View?)

    fun onRowHeaderDoubleClicked(viewHolder: RecyclerView.ViewHolder, row: Int)

    fun onColumnHeaderClicked(viewHolder: RecyclerView.ViewHolder, column: Int)

    fun onColumnHeaderDoubleClicked(viewHolder: RecyclerView.ViewHolder, column: Int)

    fun onColumnHeaderLongPressed(viewHolder: RecyclerView.ViewHolder, column: Int)

    fun onRowHeaderLongPressed(viewHolder: RecyclerView.ViewHolder, row: Int)

    fun onCellDoubleClicked(viewHolder: RecyclerView.ViewHolder, column: Int, row: Int)

    fun onCellLongPressed(viewHolder: RecyclerView.ViewHolder, column: Int, row: Int)
}
