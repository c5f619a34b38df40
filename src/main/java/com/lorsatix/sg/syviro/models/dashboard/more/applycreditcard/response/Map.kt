/*
 * Gson model carrying the option lists for each dropdown field of the application form, one list
 * of DropDown entries per JSON key.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.response

import com.google.gson.annotations.SerializedName

/**
 * Within this package, Map resolves to this class instead of kotlin.collections.Map, because
 * package members take precedence over default imports; a list whose key is absent stays null
 * despite its non-null type.
 */
data class Map(
    @SerializedName("jobIndustry") private val jobIndustry: List<DropDown>,
    @SerializedName("residentialType") private val residentialType: List<DropDown>,
    @SerializedName("occupation") private val occupation: List<DropDown>,
    @SerializedName("nationality") private val nationality: List<DropDown>,
    @SerializedName("gender") private val gender: List<DropDown>,
    @SerializedName("educationLevel") private val educationLevel: List<DropDown>,
    @SerializedName("residentialStatus") private val residentialStatus: List<DropDown>,
    @SerializedName("jobTitle") private val jobTitle: List<DropDown>,
    @SerializedName("salutation") private val salutation: List<DropDown>,
    @SerializedName("employmentStatus") private val employmentStatus: List<DropDown>,
    @SerializedName("maritalStatus") private val maritalStatus: List<DropDown>
)
