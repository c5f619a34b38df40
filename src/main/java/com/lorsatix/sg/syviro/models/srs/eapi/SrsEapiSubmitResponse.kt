/*
 * Holds the parsed result of an SRS submit call, with Gson mapping each JSON key named in
 * SerializedName onto a nullable property.
 */
package com.lorsatix.sg.syviro.models.srs.eapi

import com.lorsatix.android.framework.data.network.BaseResponse
import com.google.gson.annotations.SerializedName

data class SrsEapiSubmitResponse(

    @SerializedName("ftInd")
    val ftInd: String? = "",
    @SerializedName("newAccountNumber")
    val newAccountNumber: String? = "",
    @SerializedName("contributedAmount")
    val contributedAmount: String? = "",
    @SerializedName("newAccountProdCode")
    val newAccountProdCode: String? = "",
    @SerializedName("srsAccountBalance")
    val srsAccountBalance: SrsAccountBalance?,
    @SerializedName("srsCapAmt")
    val srsCapAmt: String? = "",
    @SerializedName("srsBalContribution")
    val srsBalContribution: String? = ""
) : BaseResponse()
