package app.model3

import com.google.gson.annotations.SerializedName

/**
 * A call to action sent by a DAAS page: what to do (action) and the data it carries (payload),
 * read from the page's JSON through a TypeToken of the payload type.
 */
data class CallToAction<T>(
    @SerializedName("payload") val payload: T?,
    @SerializedName("action") val action: String?
)
