/*
 * Gson model pairing portfolio and instrument types, both defaulting to empty strings.
 */
package app.daas.model

import com.google.gson.annotations.SerializedName

data class ProductType(
    @SerializedName("portfolioType")
    private val portfolioType: String? = "",
    @SerializedName("instrumentType")
    private val instrumentType: String? = ""
)
