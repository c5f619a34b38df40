package com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.model

import sort.SortableModel

/** A cell of the P&L table: its id and its text. */
class CellModel(override val id: String, val data: String?) : SortableModel {
    override val content: Any?
        get() = data?.replace(",", "")?.toDoubleOrNull() ?: data
}
