/*
 * Gson response that adds the "installmentPlans" list to the fields of BaseResponse.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.mp3.response.eapi

import com.lorsatix.android.framework.data.network.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The list is a mutable var and stays null when the key is absent.
 */
data class CcInstallmentPlansResponse(
        @SerializedName("installmentPlans")
        var installmentPlans: ArrayList<CcInstallmentPlan>? = null
) : BaseResponse()
