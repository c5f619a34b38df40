package topup

import app.model3.ContactModes
import com.lorsatix.sg.syviro.models.prelogin.model.GeneralNoticesItem
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * model to formulate Topup metadata model
 */

data class TopupMetaData(
    @SerializedName(value = "customerId")
    val customerId: String,

    @SerializedName(value = "contactModes")
    val contactModes: ContactModes,

    @SerializedName(value = "personalProfile")
    val personalProfile: PersonalProfile?,

    @SerializedName(value = "accountList")
    val accountList: JsonObject,

    @SerializedName(value = "selectedPayee")
    val selectedPayee: SelectedPayee?,

    @SerializedName(value = "gracefulDegradation")
    val gracefulDegradation: List<GeneralNoticesItem>?,

    @SerializedName(value = "tokenType")
    val tokenType: String, // either 1FA or 2FA

    @SerializedName(value = "isPaymentControlCCMVP3Enabled")
    var isSelteDexCCMP3Enabled: String,

    @SerializedName(value = "isPaymentControlCLMVP3Enabled")
    var isSelteDexCLMP3Enabled: String,

    @SerializedName(value = "isDynamicBannerEnabled")
    var isDynamicBannerEnabled: Boolean?, //boolean
)
