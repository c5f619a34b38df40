/*
 * Gson model mapping the JSON keys "01", "02", "03" and "05" to lists of document entries; Gson
 * ignores any other key.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.response

import com.google.gson.annotations.SerializedName

data class DocumentMap(
    @SerializedName("01") private val one: List<DocumentDropDown>,
    @SerializedName("02") private val two: List<DocumentDropDown>,
    @SerializedName("03") private val three: List<DocumentDropDown>,
    @SerializedName("05") private val five: List<DocumentDropDown>
)
