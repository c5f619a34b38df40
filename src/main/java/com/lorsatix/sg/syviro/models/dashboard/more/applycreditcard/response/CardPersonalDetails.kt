/*
 * Gson-mapped personal details of the applicant from the apply-credit-card response, held as
 * nullable strings, booleans and a list.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.response

import com.google.gson.annotations.SerializedName

data class CardPersonalDetails(
        @SerializedName("salutation") var salutation: String?,
        @SerializedName("preferredName") var preferredName: String?,
        @SerializedName("registeredName") var registeredName: String?,
        @SerializedName("cin") var cin: String?,
        @SerializedName("nationality") var nationality: String?,
        @SerializedName("gender") var gender: String?,
        @SerializedName("birthDate") var birthDate: String?,
        @SerializedName("maritalStatus") var maritalStatus: String?,
        @SerializedName("segmentIndicator") var segmentIndicator: String?,
        @SerializedName("multiCinIndicator") var multiCinIndicator: Boolean?,
        @SerializedName("odIndicator") var odIndicator: Boolean?,
        @SerializedName("passports") var passports: List<String>?,
        @SerializedName("malaysianIc") var malaysianIc: String?,
        @SerializedName("nationalityCode") var nationalityCode: String?)
