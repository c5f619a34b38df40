/*
 * Landing props naming the policy to preselect; buildMetadata treats an empty id as no selection.
 */
package app.insurance2

import com.google.gson.annotations.SerializedName

data class InsuranceDetailsLandingData(
    @SerializedName("selectedPolicyId")
    var selectedPolicyId: String = ""
)
