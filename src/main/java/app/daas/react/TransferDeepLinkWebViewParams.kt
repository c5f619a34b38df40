/*
 * Wraps a Deeplink, plus optional NativeDaas settings, under the keys deeplink and _native_daas_.
 */
package app.daas.react

import com.google.gson.annotations.SerializedName

data class TransferDeepLinkWebViewParams(
    @SerializedName("_native_daas_")
    private val _native_daas_: NativeDaas?,
    @SerializedName("deeplink")
    private val deeplink: Deeplink,
)
