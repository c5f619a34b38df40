/*
 * Carries the launch-time flag, under the JSON key isFromPushNotification, which the launch helper
 * reads through getFromPushNotification.
 */
package app.jalvivia.daas

import com.google.gson.annotations.SerializedName

data class JalviViaInitialData(
    @SerializedName("isFromPushNotification") private val isFromPushNotesSelection: Boolean = false,
) {
    fun getFromPushNotification(): Boolean{
        return isFromPushNotesSelection
    }
}
