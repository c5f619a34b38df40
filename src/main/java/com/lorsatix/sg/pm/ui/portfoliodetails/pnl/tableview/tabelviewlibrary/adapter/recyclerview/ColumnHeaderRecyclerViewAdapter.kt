package com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.tabelviewlibrary.adapter.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.tabelviewlibrary.sort.ColumnSortHelper
import sort.SortingStatus

/**
 * The column headers of the table, made and bound by the table's adapter, with each column's
 * sort state.
 */
class ColumnHeaderRecyclerViewAdapter<CH>(private val binder: Binder<CH>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Makes and binds a column header's view. */
    interface Binder<CH> {
        fun create(parent: ViewGroup): RecyclerView.ViewHolder

        fun bind(holder: RecyclerView.ViewHolder, item: CH, column: Int, status: SortingStatus)
    }

    val columnSortHelper = ColumnSortHelper(this)

    var items: List<CH> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = binder.create(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        binder.bind(holder, items[position], position, columnSortHelper.getSortingStatus(position))
    }

    override fun getItemCount() = items.size
}
