/*
 * Holds one field, the segment indicator, read as a nullable string.
 */
package app.carddetail.daas

import com.google.gson.annotations.SerializedName

data class PersonalProfile(
    @SerializedName("segmentIndicator")
    val segmentIndicator: String?
)
