/*
 * Customer, contact, account and payee context carried as one Gson payload, with accountList kept
 * as a raw JsonObject.
 */
package topup

import app.model3.ContactModes
import com.lorsatix.sg.syviro.models.prelogin.model.GeneralNoticesItem
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Three properties use JSON keys unlike their names: isSelteDexCCMVP3Enabled and
 * isSelteDexCLMVP3Enabled map to the isPaymentControl keys, and isDaas maps to "isTravelLah"; the
 * two payment flags are Strings, not Booleans.
 */
data class TravelMetaData(
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("contactModes")
    val contactModes: ContactModes,
    @SerializedName("personalProfile")
    val personalProfile: PersonalProfile?,
    @SerializedName("accountList")
    val accountList: JsonObject,
    @SerializedName("selectedPayee")
    val selectedPayee: SelectedPayee?,
    @SerializedName("gracefulDegradation")
    val gracefulDegradation: List<GeneralNoticesItem>?,
    @SerializedName("tokenType")
    val tokenType: String,
    @SerializedName("isPaymentControlCCMVP3Enabled")
    val isSelteDexCCMVP3Enabled: String,
    @SerializedName("isPaymentControlCLMVP3Enabled")
    val isSelteDexCLMVP3Enabled: String,
    @SerializedName("isDynamicBannerEnabled")
    var isDynamicBannerEnabled: Boolean?,
    @SerializedName("isTravelLah")
    var isDaas: Boolean
)
