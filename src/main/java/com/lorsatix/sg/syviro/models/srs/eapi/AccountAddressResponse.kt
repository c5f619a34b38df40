/*
 * Response model holding one address split into two free-text lines, level, unit and block
 * numbers, a street name, postal code, country code and an address type code.
 */
package com.lorsatix.sg.syviro.models.srs.eapi

import com.lorsatix.android.framework.data.network.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so any key absent from the JSON stays null and callers must
 * null-check before using it.
 */
data class AccountAddressResponse(
        @SerializedName("address1") var address1: String? = null,
        @SerializedName("address2") var address2: String? = null,
        @SerializedName("levelNumber") var levelNumber: String? = null,
        @SerializedName("unitNumber") var unitNumber: String? = null,
        @SerializedName("blockNumber") var blockNumber: String? = null,
        @SerializedName("streetName1") var streetName1: String? = null,
        @SerializedName("postalCode") var postalCode: String? = null,
        @SerializedName("countryCode") var countryCode: String? = null,
        @SerializedName("addressTypeCode") var addressTypeCode: String? = null
) : BaseResponse()
