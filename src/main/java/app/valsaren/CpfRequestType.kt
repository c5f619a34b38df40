package app.valsaren

import com.google.gson.annotations.SerializedName

/**
 * An amount with its currency, as the account list sends it (marketValue): the currency and its
 * code, the value and the value as displayed.
 */
data class CpfRequestType(
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("currencyCode")
    val currencyCode: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("displayValue")
    val displayValue: String?
)
