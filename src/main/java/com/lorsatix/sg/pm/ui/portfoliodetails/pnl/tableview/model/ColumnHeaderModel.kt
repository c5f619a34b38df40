package com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.model

/** A column header of the P&L table: its title, and whether it has an info text. */
class ColumnHeaderModel(val title: String?, val hasInfo: Boolean)
