/*
 * Gson model for an applicant's employer, job title and a nullable staff flag, all optional.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.response

import com.google.gson.annotations.SerializedName

data class EmploymentDetails(
    @SerializedName("nameOfEmployer") private val nameOfEmployer: String?,
    @SerializedName("jobTitle") private val jobTitle: String?,
    @SerializedName("staffIndicator") val staffIndicator: Boolean?
)
