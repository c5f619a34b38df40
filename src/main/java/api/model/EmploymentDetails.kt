/*
 * Gson model of employment fields, all nullable so that any key absent from the JSON stays null.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class EmploymentDetails(
    @SerializedName("occupationDescription")
    var occupationDescription: String?,
    @SerializedName("nameOfEmployer")
    var nameOfEmployer: String?,
    @SerializedName("jobTitleDescription")
    var jobTitleDescription: String?,
    @SerializedName("staffIndicator")
    var staffIndicator: Boolean?,
    @SerializedName("occupationCode")
    var occupationCode: String?
)
