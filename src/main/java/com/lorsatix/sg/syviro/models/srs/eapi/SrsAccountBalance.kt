/*
 * Pairs a currency with a value, both kept as strings; the constructor defaults are empty strings,
 * not null.
 */
package com.lorsatix.sg.syviro.models.srs.eapi

import com.google.gson.annotations.SerializedName

data class SrsAccountBalance(

        @SerializedName("currency")
        var currency: String? = "",

        @SerializedName("value")
        var value: String? = ""
)
