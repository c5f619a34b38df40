/*
 * Gson model describing one card product returned to the credit-card application flow, with the
 * PIN length limits kept as strings.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection and skips Kotlin's null checks, so productId and cardType can
 * still end up null when the JSON omits them.
 */
data class CreditCardDetails(
    @SerializedName("productId") val productId: String,
    @SerializedName("productCode") private val productCode: String?,
    @SerializedName("cardType") val cardType: String,
    @SerializedName("cardName") val cardName: String?,
    @SerializedName("isVirtualCard") private val isVirtualCard: Boolean?,
    @SerializedName("rewardType") private val rewardType: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("minPinLength") private val minPinLength: String?,
    @SerializedName("maxPinLength") private val maxPinLength: String?,
    @SerializedName("isCardEligibleForInsurance") val isCardEligibleForInsurance: Boolean?,
    @SerializedName("urlPweb") val urlPweb: String?
)
