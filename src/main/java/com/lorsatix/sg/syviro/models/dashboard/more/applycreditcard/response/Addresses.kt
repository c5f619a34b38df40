/*
 * Gson-mapped model of one address in the apply-credit-card response, holding its parts as
 * separate fields and also as ready-made display lines.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and mutable, so a key missing from the JSON is left null and callers may
 * overwrite values after parsing.
 */
data class Addresses(
        @SerializedName("addressType") var addressType: String?,
        @SerializedName("block") var block: String?,
        @SerializedName("floor") var floor: String?,
        @SerializedName("unit") var unit: String?,
        @SerializedName("addressLine1") var addressLine1: String?,
        @SerializedName("addressLine2") var addressLine2: String?,
        @SerializedName("addressLine3") var addressLine3: String?,
        @SerializedName("country") var country: String?,
        @SerializedName("postalCode") var postalCode: String?,
        @SerializedName("formattedAddress") var formattedAddress: List<String>?)
