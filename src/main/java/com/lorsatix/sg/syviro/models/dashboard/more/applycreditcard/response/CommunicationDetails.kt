/*
 * Gson model grouping the lists of email, phone and address entries from a credit-card application
 * response.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.response

import com.google.gson.annotations.SerializedName

data class CommunicationDetails(
    @SerializedName("email") private val email: List<Email>?,
    @SerializedName("phone") private val phone: List<Phone>?,
    @SerializedName("addresses") private val addresses: List<Addresses>?
)
