package com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.tabelviewlibrary.sort

import com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.model.CellModel
import com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.model.RowHeaderModel
import rowtype.RowViewType
import sort.ColumnSortListener
import sort.SortableModel
import sort.SortingStatus
import tableadapter.PnLTableAdapter

/**
 * Sorts the table's category rows by one column's values (numbers as numbers), or puts them back
 * in the order they came in, and tells its listeners the rows' new order. Rows of other kinds keep
 * their places.
 */
class ColumnSortHandler(private val adapter: PnLTableAdapter) {

    private val listeners = LinkedHashSet<ColumnSortListener>()

    fun addColumnSortListener(listener: ColumnSortListener) {
        listeners.add(listener)
    }

    fun sort(column: Int, status: SortingStatus) {
        val rows = adapter.getRowHeaderItems()
        val cells = adapter.getCellItems()
        val positions = rows.indices.filter { rows[it].tableViewRowItemType == RowViewType.CATEGORY }
        val order = positions.map { rows[it] to (cells.getOrNull(it) ?: emptyList()) }
        val sorted = when (status) {
            SortingStatus.UNSORTED -> order.sortedBy { adapter.originalPosition(it.first) }
            SortingStatus.ASCENDING -> order.sortedWith { a, b -> compare(a.second, b.second, column) }
            SortingStatus.DESCENDING -> order.sortedWith { a, b -> compare(b.second, a.second, column) }
        }
        val newRows = ArrayList<SortableModel>(rows)
        val newCells = ArrayList<List<SortableModel>>(cells)
        positions.forEachIndexed { index, position ->
            newRows[position] = sorted[index].first
            newCells[position] = sorted[index].second
        }
        adapter.columnHeaderAdapter.columnSortHelper.setSortingStatus(column, status)
        listeners.forEach { it.onColumnSortStatusChanged(column, status, newCells) }
        listeners.forEach { it.onRowHeaderSortStatusChanged(status, newRows) }
        listeners.forEach { it.onSortStatusChanged(status) }
    }

    private fun compare(a: List<CellModel>, b: List<CellModel>, column: Int): Int {
        val x = a.getOrNull(column)?.content
        val y = b.getOrNull(column)?.content
        return if (x is Double && y is Double) x.compareTo(y) else (x?.toString() ?: "").compareTo(y?.toString() ?: "")
    }

}
