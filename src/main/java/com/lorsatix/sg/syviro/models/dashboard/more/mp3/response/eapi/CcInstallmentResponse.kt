/*
 * Gson response that adds the "creditCards" list to the fields of BaseResponse.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.mp3.response.eapi

import com.lorsatix.android.framework.data.network.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The list is a mutable var, null until the key appears.
 */
data class CcInstallmentResponse(
        @SerializedName("creditCards")
        var creditCards: ArrayList<CcInstallmentCreditCard>? = null

) : BaseResponse()
