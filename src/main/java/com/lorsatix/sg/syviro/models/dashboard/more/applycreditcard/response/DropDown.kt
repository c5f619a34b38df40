/*
 * Gson model for one dropdown option, an id paired with its name.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.response

import com.google.gson.annotations.SerializedName

data class DropDown(
    @SerializedName("id") private val id: String?,
    @SerializedName("name") private val name: String?
)
