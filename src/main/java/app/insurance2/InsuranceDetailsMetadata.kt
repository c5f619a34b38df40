/*
 * Metadata block of the insurance payload: the policy list, the chosen policy and its number, and
 * whether the gradient header flag is on. buildMetadata fills it.
 */
package app.insurance2

import com.lorsatix.sg.syviro.models.dashboard.base.models.AccountDetails
import com.google.gson.annotations.SerializedName

data class InsuranceDetailsMetadata(
    @SerializedName("policies")
    var policies: List<AccountDetails>?,
    @SerializedName("selectedPolicy")
    var selectedPolicy: AccountDetails?,
    @SerializedName("policyNumber")
    var policyNumber: String,
    @SerializedName("isGradientHeader")
    val isGradientHeader: Boolean
)
