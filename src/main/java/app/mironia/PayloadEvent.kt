package app.mironia

import app.daas.react.PayloadData
import com.google.gson.annotations.SerializedName

/**
 * Represents an event carrying payload data.
 *
 * @property payload The payload data object containing event details
 */
data class PayloadEvent(
    @SerializedName("payload") val payload: PayloadData? = null
)
