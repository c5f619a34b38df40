/*
 * Pairs a deep link id string with its Params; both are serialized by Gson.
 */
package app.daas.react

import com.google.gson.annotations.SerializedName

data class Deeplink(
    @SerializedName("params") private val params: Params,
    @SerializedName("id") private val id: String,
)
