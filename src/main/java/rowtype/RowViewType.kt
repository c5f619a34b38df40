package rowtype

/**
 * The kinds of row of the P&L table, as its adapter's view types.
 */
enum class RowViewType(val type: Int) {
    CATEGORY(0),
    HOLDING_HEADER(1),
    HOLDING_VIEW(2),
    LOAD_MORE(3),
    FOOTER(4)
}
