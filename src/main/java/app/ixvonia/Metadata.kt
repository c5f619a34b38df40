/*
 * Holds the launch metadata that buildMetadata gathers, with Gson names from each SerializedName.
 * The three page identifiers are non-null, while the prefix, adobe id and hash may be null.
 */
package app.ixvonia

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("endpointPrefix")
    private var endpointPrefix: String?,
    @SerializedName("mfeName")
    private var mfeName: String,
    @SerializedName("landingPage")
    private var landingPage: String,
    @SerializedName("entryPoint")
    private var entryPoint: String,
    @SerializedName("adobeId")
    private val adobeId: String?,
    @SerializedName("dfpHash")
    private val dfpHash: String?
)
