package app.valsaren

import com.google.gson.annotations.SerializedName

/**
 * What the CPF/SRS page is opened on, as its entry point hands it: the page's header and the
 * account it opens on.
 */
data class ValsaRenProps(
    @SerializedName("metaData") val metaData: MetaData? = null,
    @SerializedName("accountId") val accountId: String? = null
) {
    data class MetaData(@SerializedName("title") val title: String? = null)
}
