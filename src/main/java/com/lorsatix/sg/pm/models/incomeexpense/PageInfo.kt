package com.lorsatix.sg.pm.models.incomeexpense

/**
 * A page of a paged list: its index, its size (rows) and the whole list's row count, as text.
 */
class PageInfo(var pageIndex: String?, var totalCount: String? = null, var size: String? = null) {
    override fun toString(): String = "PageInfo(pageIndex=$pageIndex, size=$size, totalCount=$totalCount)"
}
