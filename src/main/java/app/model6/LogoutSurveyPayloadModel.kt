/*
 * Survey payload of three optional string fields, serialized by Gson and passed on as a navigation
 * action, with value equality defined over just those fields.
 */
package app.model6

import app.model3.NavigationAction

import com.google.gson.annotations.SerializedName

data class LogoutSurveyPayloadModel(
        @SerializedName("rating")
        var rating: String? = null,
        @SerializedName("showRatingPopup")
        var showRatingPopup: String? = null,
        @SerializedName("feedbackCounter")
        var feedbackCounter: String? = null
) : NavigationAction() {

    /**
     * Compares only the three fields and never consults the superclass, so NavigationAction state
     * has no effect on equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogoutSurveyPayloadModel) {
            return false
        }

        if (rating != other.rating) return false
        if (showRatingPopup != other.showRatingPopup) return false
        if (feedbackCounter != other.feedbackCounter) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so an all-null payload hashes to 0, which matches equals
        // treating two all-null payloads as equal.
        var result = rating?.hashCode() ?: 0
        result = 31 * result + (showRatingPopup?.hashCode() ?: 0)
        result = 31 * result + (feedbackCounter?.hashCode() ?: 0)
        return result
    }
}
