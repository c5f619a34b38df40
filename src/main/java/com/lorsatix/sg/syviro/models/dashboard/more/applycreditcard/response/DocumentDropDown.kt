/*
 * Gson model for one selectable document entry, holding its id, type, description and allowed file
 * types as raw strings.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.response

import com.google.gson.annotations.SerializedName

data class DocumentDropDown(
    @SerializedName("documentId") private val documentId: String?,
    @SerializedName("documentType") private val documentType: String?,
    @SerializedName("documentDescription") private val documentDescription: String?,
    @SerializedName("allowedFileTypes") private val allowedFileTypes: String?
)
