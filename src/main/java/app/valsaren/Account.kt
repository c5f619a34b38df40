/*
 * Defines the account record sent to the React page, with each property mapped by Gson to a JSON
 * key of the same name.
 */
package app.valsaren

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable; buildAccounts fills the first ten positionally, so productCategory and
 * productBrand keep their null defaults there, and reordering these parameters would shift the
 * values it passes.
 */
data class Account(
    @SerializedName("displayAccountNumber")
    val displayAccountNumber: String?,
    @SerializedName("globalAccountNumber")
    val globalAccountNumber: String?,
    @SerializedName("jointProductIndicator")
    val jointProductIndicator: Boolean?,
    @SerializedName("imageName")
    val imageName: String?,
    @SerializedName("productCodeDescription")
    val productCodeDescription: String?,
    @SerializedName("accountNickname")
    val accountNickname: String?,
    @SerializedName("productType")
    val productType: String?,
    @SerializedName("investmentId")
    val investmentId: String?,
    @SerializedName("productCode")
    val productCode: String?,
    @SerializedName("marketValue")
    val marketValue: CpfRequestType?,
    @SerializedName("productCategory")
    val productCategory: String? = null,
    @SerializedName("productBrand")
    val productBrand: String? = null
)
