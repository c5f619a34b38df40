package com.lorsatix.sg.pm.models.pnl

/**
 * A category (group) of the P&L table: its id, its parent's, its name, one value a column, how
 * many holdings it has, and its holdings' links.
 */
class PnLGroup(
    val id: String,
    val parentId: String?,
    val name: String?,
    val values: List<String>?,
    val holdingCount: Int,
    val redirectionLinks: List<RedirectionLinks>?,
)
