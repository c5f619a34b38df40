/*
 * Wraps the login-response CustomerInfo and AdditionalInfo models with an optional melvaVoOptin
 * string, each read from the same-named key; all three are read-only.
 */
package app.inject.dashboard

import com.lorsatix.sg.syviro.models.login.model.response.login.AdditionalInfo
import com.lorsatix.sg.syviro.models.login.model.response.login.CustomerInfo
import com.google.gson.annotations.SerializedName

data class NativeKLR(
    @SerializedName("customerInfo") val customerInfo: CustomerInfo,
    @SerializedName("additionalInfo") val additionalInfo: AdditionalInfo,
    @SerializedName("melvaVoOptin") val melvaVoOptin: String?
)
