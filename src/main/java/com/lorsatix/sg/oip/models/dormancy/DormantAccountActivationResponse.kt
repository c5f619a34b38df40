package com.lorsatix.sg.oip.models.dormancy

import java.io.Serializable

/**
 * The answer to activating a dormant account: its status code, its transaction reference and the
 * customer's other dormant accounts.
 */
class DormantAccountActivationResponse : Serializable {
    var upliftStatusCode: String? = null
    var transactionRef: String? = null
    var otherDormantAccounts: DormancyUpliftResponse? = null
}
