package com.lorsatix.paynow_upi.ui.transfer.input

/**
 * The input step's checks and failures, as the view model reports them through its error event.
 */
object ErrorCodeMapping {
    const val ERROR_EMPTY_UPI = 1
    const val ERROR_INVALID_UPI = 2
    const val ERROR_EMPTY_AMOUNT = 3
    const val ERROR_INVALID_AMOUNT = 4
    const val ERROR_INVALID_MAXAMOUNT = 5
    const val ERROR_INSUFFICIENT_FUND = 6
    const val EXCEEDING_REMAINING_LIMIT = 7
    const val FX_RATE_API_FAILURE_PREVIEW_NO = 8
    const val API_FAILURE = 9
}
