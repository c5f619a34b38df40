/*
 * Gson model for one email entry, pairing its type with its address.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.response

import com.google.gson.annotations.SerializedName

data class Email(
    @SerializedName("emailType") private val emailType: String?,
    @SerializedName("emailAddress") private val emailAddress: String?
)
