/*
 * Builds a request body with an amount, a fin, and source and reference accounts, each given by
 * account number plus product, sub-product and scheme codes; Gson writes each field under its
 * SerializedName key.
 */
package com.lorsatix.sg.syviro.models.srs.eapi

import com.google.gson.annotations.SerializedName
import app.service.ServiceRequest

data class SrsEapiReviewSubmitRequest(

    @SerializedName("amount")
    var amount: Amount? = null,

    @SerializedName("fin")
    var fin: String? = "",

    @SerializedName("referenceAccountNumber")
    var referenceAccountNumber: String? = "",

    @SerializedName("referenceProductCode")
    var referenceProductCode: String? = "",

    @SerializedName("referenceSchemeCode")
    var referenceSchemeCode: String? = "",

    @SerializedName("referenceSubProductCode")
    var referenceSubProductCode: String? = "",

    @SerializedName("sourceAccountNumber")
    var sourceAccountNumber: String? = "",

    @SerializedName("sourceProductCode")
    var sourceProductCode: String? = "",

    @SerializedName("sourceSchemeCode")
    var sourceSchemeCode: String? = "",

    @SerializedName("sourceSubProductCode")
    var sourceSubProductCode: String? = "") : ServiceRequest() {

    /**
     * Supplies the service ID that the ServiceRequest base type asks for; it returns the same
     * fixed string whatever the field values are.
     */
    override fun setServiceID(): String {
        return "ValidateSRSAccountOpeningTxn"
    }
}
