package com.lorsatix.sg.oip.models.wmastp.customerprofileresponse

/**
 * One of the customer's accounts the wealth management account may settle to and from, with the
 * mailing address its statements go to.
 */
class ReferenceAccount {
    var containerId: String? = null
    var containerAccountSysgenId: String? = null
    var accountName: String? = null
    var formattedContainerId: String? = null
    var productCode: String? = null
    var mailingAddress: String? = null
}
