/*
 * Wraps the personal profile, which stays null when the JSON lacks that key.
 */
package app.carddetail.daas

import com.google.gson.annotations.SerializedName

data class CustomerProfileData(
    @SerializedName("personalProfile")
    val personalProfile: PersonalProfile?
)
