package tableadapter

/** Clicks on the P&L table's column headers: the sort arrow and the info icon. */
interface PnLTableAdapterListener {
    fun onColumnSortClicked(position: Int)

    fun onColumnInfoClicked(position: Int)
}
