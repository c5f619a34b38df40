package app.valsaren

import com.google.gson.annotations.SerializedName

/**
 * The CPF/SRS page's landing state: the customer's CPF and SRS accounts, the page's title and
 * header, the account it opens on and whether the header has the wealth gradient.
 */
data class CpfLandingProps(
    @SerializedName("accounts") val accounts: Accounts,
    @SerializedName("title") val title: String?,
    @SerializedName("metaData") val metaData: ValsaRenProps.MetaData?,
    @SerializedName("accountId") val accountId: String?,
    @SerializedName("isWealthGradientHeader") val isWealthGradientHeader: Boolean
)
