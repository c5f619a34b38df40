/*
 * Gson model for one credit card in an installment response.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.mp3.response.eapi

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor for Gson; absent keys keep
 * their defaults, while an explicit JSON null still stores null.
 */
data class CcInstallmentCreditCard(
        @SerializedName("cardNumber")
        val cardNumber: String? = "",
        @SerializedName("cardSequenceNumber")
        val cardSequenceNumber: String? = "",
        @SerializedName("displayCardNumber")
        val displayCardNumber: String? = "",
        @SerializedName("cardDescription")
        val cardDescription: String? = "",
        @SerializedName("productCode")
        val productCode: String? = ""
)
