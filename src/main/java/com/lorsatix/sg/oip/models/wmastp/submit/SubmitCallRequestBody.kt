package com.lorsatix.sg.oip.models.wmastp.submit

/**
 * The submission of a wealth management account application: the reference account it is for.
 */
class SubmitCallRequestBody {
    var accountSysgenId: String = ""
}
