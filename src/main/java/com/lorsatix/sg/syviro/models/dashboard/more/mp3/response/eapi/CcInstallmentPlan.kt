/*
 * Gson model for one installment plan, keeping tenure, fee, rate and merchant values as raw
 * strings.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.mp3.response.eapi

import com.google.gson.annotations.SerializedName

/**
 * Each parameter has a default, so Gson builds through the generated no-arg constructor; absent
 * keys keep the declared defaults, but an explicit JSON null overrides them.
 */
data class CcInstallmentPlan(
        @SerializedName("tenure")
        val tenure: String? = "",
        @SerializedName("tenureDescription")
        val tenureDescription: String? = "",
        @SerializedName("oneTimeProcessingFee")
        val oneTimeProcessingFee: String? = "",
        @SerializedName("effectiveInterestRate")
        val effectiveInterestRate: String? = "",
        @SerializedName("merchantId")
        val merchantId: String? = "",
        @SerializedName("installmentPlan")
        val installmentPlan: String? = ""
)
