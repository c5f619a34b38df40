package com.lorsatix.sg.pm.models.incomeexpense

/**
 * The error detail a portfolio service answers with: its message.
 */
class PMErrorDetail(val errorDetail: ErrorDetail? = null) {
    class ErrorDetail(val errorMsg: String? = null)
}
