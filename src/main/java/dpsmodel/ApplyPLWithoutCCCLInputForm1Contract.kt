package dpsmodel

import com.google.gson.annotations.SerializedName

/**
 * A call-to-action of a digiPortfolio (DPS) page: its action ("DPS_SHOW_LOADING", "OPEN_LINK",
 * ...), the value it carries (a colour, a phone number, an address) and an extra (a page title).
 */
data class ApplyPLWithoutCCCLInputForm1Contract(
    @SerializedName("action") val action: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("extra") val extra: String? = null
)
