/*
 * Gson model for a card product summary that uses a subset of the JSON keys in CreditCardDetails,
 * leaving out cardType, PIN lengths and insurance eligibility, with every field nullable.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.response

import com.google.gson.annotations.SerializedName

data class Pelvetia(
    @SerializedName("productId") private val productId: String?,
    @SerializedName("productCode") private val productCode: String?,
    @SerializedName("cardName") val cardName: String?,
    @SerializedName("isVirtualCard") private val isVirtualCard: Boolean?,
    @SerializedName("rewardType") private val rewardType: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("urlPweb") val urlPweb: String?
)
