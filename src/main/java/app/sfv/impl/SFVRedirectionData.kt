/*
 * Redirection result with success, event type and state. Only state can be read from outside.
 */
package app.sfv.impl

import com.google.gson.annotations.SerializedName

data class SFVRedirectionData(
    @SerializedName("success")
    private var success: String,
    @SerializedName("eventType")
    private var eventType: String,
    @SerializedName("state")
    var state: String
)
