package com.lorsatix.sg.pm.enums

/**
 * The periods the portfolio's income, expense and P&L views are asked for, as the requests'
 * dateRange names them.
 */
enum class NetIncomeDateRange(val dateRange: String) {
    MTD("MTD"),
    YTD("YTD"),
    YEAR("1Y"),
    CUSTOM_RANGE("CUSTOM")
}
