package com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.model

import com.lorsatix.sg.pm.models.pnl.RedirectionLinks
import rowtype.RowViewType
import sort.SortableModel

/**
 * A row of the P&L table: its kind, its title, the category (cellId) or holding it stands for,
 * the group a holding belongs to, and its state (collapsed, its last holdings call, full view).
 */
class RowHeaderModel(
    override val id: String,
    val tableViewRowItemType: RowViewType,
    val title: String?,
    val cellId: String? = null,
    val groupId: String? = null,
    val assetId: String? = null,
    val redirectionLinkList: List<RedirectionLinks>? = null,
) : SortableModel {
    var isCollapsed = true
    var holdingDetailsCallSucceeded = true
    var showFullHoldingView = false
    val aaDynamicValue: String? get() = title

    override val content: Any? get() = title
}
