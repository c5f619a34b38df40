/*
 * Gson model of an insight answer whose payload sits under "data"; every property has a default,
 * so the model can also be built with no arguments.
 */
package insights

import com.google.gson.annotations.SerializedName

/**
 * An insight the home's page opened: the keys of its details screen.
 */
data class InsightResponse(
    @SerializedName("data") val data: Insight = Insight(),
) {
    /**
     * All fields are nullable and default to null, so an answer that lacks any of these keys still
     * parses.
     */
    data class Insight(
        @SerializedName("instanceId") val instanceId: String? = null,
        @SerializedName("insightId") val insightId: String? = null,
        @SerializedName("eventType") val eventType: String? = null,
        @SerializedName("lang") val lang: String? = null,
        @SerializedName("teaserId") val teaserId: String? = null,
        @SerializedName("useCaseId") val useCaseId: String? = null,
    )
}
