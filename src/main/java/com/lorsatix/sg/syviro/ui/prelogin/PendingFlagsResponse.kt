/*
 * Gson maps this response to a customer's mobile number and email address, four indicator strings,
 * and created and updated timestamps, all of which are plain strings.
 */
package com.lorsatix.sg.syviro.ui.prelogin

import com.lorsatix.android.framework.data.network.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a JSON field that is absent can leave a null in a
 * property typed as non-null.
 */
data class PendingFlagsResponse(
        @SerializedName("mobileNumber") val mobileNumber: String,
        @SerializedName("emailAddress") val emailAddress: String,
        @SerializedName("estatementIndicator") val estatementIndicator: String,
        @SerializedName("p2pIndicator") val p2pIndicator: String,
        @SerializedName("smsbIndicator") val smsbIndicator: String,
        @SerializedName("tncIndicator") val tncIndicator: String,
        @SerializedName("createdDateTime") val createdDateTime: String,
        @SerializedName("updatedDateTime") val updatedDateTime: String) : BaseResponse()
