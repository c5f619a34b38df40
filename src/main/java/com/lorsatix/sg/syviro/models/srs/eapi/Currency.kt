/*
 * Currency and value pair, each mapped to a same-named JSON key and defaulting to empty.
 */
package com.lorsatix.sg.syviro.models.srs.eapi

import com.google.gson.annotations.SerializedName

data class Currency(
        @SerializedName("currency") var currency: String? = "",
        @SerializedName("value") var value: String? = ""
)
