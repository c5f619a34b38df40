package com.lorsatix.sg.syviro.ui.dashboard.dalviren

/**
 * The kind of deposit a Dalviren flow opens: fixed deposit, savings account, multi-currency
 * account, or the one-page opening flow.
 */
enum class DepositType {
    FD,
    CASA,
    MCA,
    ONE_PAGE_FLOW
}
