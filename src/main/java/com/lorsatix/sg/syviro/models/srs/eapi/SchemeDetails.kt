/*
 * Product and scheme codes with their descriptions or names, all mapped to same-named JSON keys
 * and defaulting to empty strings.
 */
package com.lorsatix.sg.syviro.models.srs.eapi

import com.google.gson.annotations.SerializedName

data class SchemeDetails(
        @SerializedName("productCode") var productCode: String? = "",
        @SerializedName("productCodeDescription") var productCodeDescription: String? = "",
        @SerializedName("schemeCode") var schemeCode: String? = "",
        @SerializedName("schemeName") var schemeName: String? = ""
)
