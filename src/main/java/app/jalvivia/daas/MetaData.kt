/*
 * Metadata block of the launch model. isNavigationFromNative defaults to true, and the launch
 * helper sets isFromPushNotesSelection from the initial data.
 */
package app.jalvivia.daas

import com.google.gson.annotations.SerializedName

data class MetaData(
    @SerializedName("isNavigationFromNative") private val isNavigationFromNative: Boolean = true,
    @SerializedName("isFromPushNotesSelection") private var isFromPushNotesSelection: Boolean = false,
)
