/*
 * Bundles device info, navigation fields and TravelMetaData into one Gson payload.
 */
package topup

import com.lorsatix.sg.solvaza.models.eps.DeviceInfoModel
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys "mfe", "mfeName" and "host" carry mfeTarget, mfeScreen and franchise, and only
 * deviceInfo may be null.
 */
data class TravelahParams(
        @SerializedName("deviceInfo")
        val deviceInfo: DeviceInfoModel?,
        @SerializedName("landingPage")
        val landingPage: String,
        @SerializedName("entryPoint")
        val entryPoint: String,
        @SerializedName("mfe")
        val mfeTarget: String,
        @SerializedName("mfeName")
        val mfeScreen: String,
        @SerializedName("host")
        val franchise: String,
        @SerializedName("metadata")
        val metadata: TravelMetaData)
