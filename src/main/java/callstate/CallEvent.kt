package callstate

import com.google.gson.annotations.SerializedName

/**
 * CallEvent - Model for call state change events
 */
class CallEvent(
    @SerializedName("eventType")
    private val eventType: String = "ACTIVE_CALL_DETECTION",
    @SerializedName("eventPayload")
    private val eventPayload: EventPayload = EventPayload("CELLULAR")
)
