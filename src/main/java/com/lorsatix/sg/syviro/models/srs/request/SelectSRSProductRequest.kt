/*
 * Request with no parameters of its own, supplying only its service identifier.
 */
package com.lorsatix.sg.syviro.models.srs.request

import app.service.ServiceRequest

class SelectSRSProductRequest : ServiceRequest() {

    override fun setServiceID(): String = "SelectSRSProductForAccountOpeningTxn"
}
