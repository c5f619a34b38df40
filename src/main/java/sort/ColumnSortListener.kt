package sort

/** Told of a column sort: the rows' new order, and the new state. */
interface ColumnSortListener {
    fun onColumnSortStatusChanged(column: Int, sortState: SortingStatus, newItems: List<List<SortableModel>>)

    fun onRowHeaderSortStatusChanged(sortState: SortingStatus, newRowHeader: MutableList<SortableModel>)

    fun onSortStatusChanged(sortState: SortingStatus)
}
