/*
 * Gson model nesting a ProductType with a contactMeEntryPoint string.
 */
package app.daas.model

import com.google.gson.annotations.SerializedName

data class SailorDaasExtraData(
    @SerializedName("productType")
    private val productType: ProductType?,
    @SerializedName("contactMeEntryPoint")
    private val contactMeEntryPoint: String?
)
