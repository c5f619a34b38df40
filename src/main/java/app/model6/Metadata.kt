/*
 * Holds the survey metadata that buildSubmitPayload fills and that goes into the metadata field of
 * LogoutSurveySubmitModels.
 */
package app.model6

import com.google.gson.annotations.SerializedName

/**
 * Some properties are serialised under other JSON names: baseURL as "mbBaseURL", channel as
 * "channelId" and segment as "segmentIndicator". The feedback count and day differences travel as
 * strings, and productCode is the only list.
 */
data class Metadata(
    @SerializedName("mbBaseURL") private var baseURL: String?,
    @SerializedName("sessionDetails") private val sessionDetails: String,
    @SerializedName("sessionID") private val sessionID: String,
    @SerializedName("clientId") private val clientId: String?,
    @SerializedName("productCode") private val productCode: List<String>,
    @SerializedName("channelId") private val channel: String,
    @SerializedName("segmentIndicator") private val segment: String,
    @SerializedName("feedbackCount") private val feedbackCount: String,
    @SerializedName("yesClickedDate") private val yesClickedDate: String,
    @SerializedName("noClickedDate") private val noClickedDate: String,
    @SerializedName("playStoreRatingIndicator") private val playStoreRatingIndicator: String,
    @SerializedName("playStoreTimeDelayForYes") private val playStoreTimeDelayForYes: String,
    @SerializedName("playStoreTimeDelayForNo") private val playStoreTimeDelayForNo: String,
    @SerializedName("daysDiffYes") private val daysDiffYes: String,
    @SerializedName("daysDiffNo") private val daysDiffNo: String,
)
