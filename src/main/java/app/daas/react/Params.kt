/*
 * Gives a deep link its page level and landing page, plus QR code data that defaults to null.
 */
package app.daas.react

import com.google.gson.annotations.SerializedName

import app.qr.QrCodeData

data class Params(
    @SerializedName("fromPageLevel") private val fromPageLevel: Int,
    @SerializedName("landingPage") private val landingPage: String,
    @SerializedName("qrCodeData") private val qrCodeData: QrCodeData? = null,
)
