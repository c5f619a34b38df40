package callstate

import com.google.gson.annotations.SerializedName

/**
 * EventPayload - Payload of a call state change event
 */
data class EventPayload(

    @SerializedName("callType")
    private val callType: String
)
