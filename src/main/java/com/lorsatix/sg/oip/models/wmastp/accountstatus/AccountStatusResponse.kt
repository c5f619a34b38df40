package com.lorsatix.sg.oip.models.wmastp.accountstatus

import com.lorsatix.android.framework.data.network.BaseResponse

/**
 * Whether the customer may open a wealth management account ("Eligible") or how far an earlier
 * application has got.
 */
class AccountStatusResponse : BaseResponse() {
    private var applicationStatus: String? = null

    fun getApplicationStatus(): String? = applicationStatus
}
