package com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.tabelviewlibrary.sort

import androidx.recyclerview.widget.RecyclerView
import sort.SortingStatus

/**
 * The sort state of each column, as its header shows it; a change redraws the headers.
 */
class ColumnSortHelper(private val adapter: RecyclerView.Adapter<*>) {

    private val statuses = HashMap<Int, SortingStatus>()

    fun getSortingStatus(column: Int): SortingStatus = statuses[column] ?: SortingStatus.UNSORTED

    fun setSortingStatus(column: Int, status: SortingStatus) {
        statuses[column] = status
        adapter.notifyDataSetChanged()
    }

    fun clearSortingStatus() {
        statuses.clear()
        adapter.notifyDataSetChanged()
    }
}
