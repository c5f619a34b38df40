package com.lorsatix.sg.oip.models.wmastp.accountstatus

import com.lorsatix.sg.iwealthcore.models.dialog.error.ErrorDetails

/**
 * The body of a refused (412) account status or declaration request: the alert to show, why
 * ("ACCOUNT_ALREADY_EXISTS", "W8BEN_PENDING") and the application's case.
 */
class WmaStatusError {
    private var errorDetail: ErrorDetails? = null
    private var moreInfo: String? = null
    private var caseId: String? = null

    fun getErrorDetail(): ErrorDetails? = errorDetail

    fun getMoreInfo(): String? = moreInfo

    fun getCaseId(): String? = caseId
}
