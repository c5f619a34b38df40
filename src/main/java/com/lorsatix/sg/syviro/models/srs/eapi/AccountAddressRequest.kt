/*
 * Service request carrying an account number and product code, each under a same-named JSON key
 * and defaulting to an empty string.
 */
package com.lorsatix.sg.syviro.models.srs.eapi

import app.service.ServiceRequest
import com.google.gson.annotations.SerializedName

data class AccountAddressRequest(
        @SerializedName("accountNumber") var accountNumber: String? = "",
        @SerializedName("productCode") var productCode: String? = ""
) : ServiceRequest() {
    /**
     * Returns a constant ID, the same for every instance.
     */
    override fun setServiceID(): String {
        return "banking/deposit-accounts/address"
    }
}
