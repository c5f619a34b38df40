/*
 * Optional flags that Gson writes into the payload's metadata object; both are false by default.
 */
package apply.pelvetia

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("isPLNTPFlow") private val isPLNTPFlow: Boolean = false,
    @SerializedName("isDynamicBannerEnabled") private var isDynamicBannerEnabled: Boolean? = false
)
