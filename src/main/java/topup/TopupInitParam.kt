package topup

import com.lorsatix.sg.solvaza.models.eps.DeviceInfoModel
import com.google.gson.annotations.SerializedName

/**
 * model to formulate Topup app INIT event
 */
data class TopupInitParam(
    @SerializedName(value = "deviceInfo")
    val deviceInfo: DeviceInfoModel?,

    @SerializedName(value = "landingPage")
    val landingPage: String,

    @SerializedName(value = "entryPoint")
    val entryPoint: String,

    @SerializedName(value = "metadata")
    val metadata: TopupMetaData
)
