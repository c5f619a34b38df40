/*
 * A service request that names a fixed service ID and adds no fields.
 */
package com.lorsatix.sg.syviro.models.srs.request

import app.service.ServiceRequest

class InitiateSRSAccountRequest : ServiceRequest() {
    override fun setServiceID(): String {
        return "InitiateSRSAccountOpeningTxn"
    }
}
