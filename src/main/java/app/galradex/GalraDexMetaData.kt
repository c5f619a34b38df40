/*
 * Carries three Gson-mapped values, one flag and two strings, all held privately.
 */
package app.galradex

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so every construction must supply all three.
 */
data class GalraDexMetaData(
    @SerializedName("isNetworthPositionEnabled") private var isNetworthPositionEnabled: Boolean,
    @SerializedName("lastLogonTimestamp") private var lastLogonTimestamp: String,
    @SerializedName("landingPage") private var landingPage: String
)
