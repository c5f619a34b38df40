package com.lorsatix.sg.oip.models.wmastp.submit

import java.io.Serializable

/**
 * The answer to a submitted wealth management account application: its status (submitted, or
 * pending a W-8BEN form, with the actions left), the reference account and the details it was made
 * with, and its reference number.
 */
class WMASTPSubmitResponse : Serializable {
    var applicationStatus: ApplicationStatus? = null
    var referenceAccount: ReferenceAccount? = null
    var emailAddress: String? = null
    var documentNumber: String? = null
    var residentialAddress: String? = null
    var referenceNo: String? = null
    var errorDetail: ErrorDetail? = null

    class ApplicationStatus : Serializable {
        var status: String? = null
        var title: String? = null
        var description: String? = null
        var actionList: List<Action>? = null
    }

    /** A step left to the customer, such as submitting the W-8BEN form. */
    class Action : Serializable {
        var id: String? = null
        var value: String? = null
        var type: String? = null
    }

    class ReferenceAccount : Serializable {
        var containerId: String? = null
        var accountName: String? = null
        var mailingAddress: String? = null
        var formattedContainerId: String? = null
    }

    class ErrorDetail : Serializable {
        var code: String? = null
        var message: String? = null
    }
}
