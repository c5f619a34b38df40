/*
 * Holds an action name and an optional payload, which Gson serializes under the keys "action" and
 * "actionPayload" for the insights web view, with value equality over both fields.
 */
package insights

import com.google.gson.annotations.SerializedName

class InsightsReactActionsPayload(
    @SerializedName("action") private var action: String,
    @SerializedName("actionPayload") private var actionPayload: ReactActionPayload?,
) {
    override fun toString(): String {
        return "InsightsReactActionsPayload(action=$action, payload=$actionPayload)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsightsReactActionsPayload) return false

        if (action != other.action) return false
        if (actionPayload != other.actionPayload) return false

        return true
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        // A null payload contributes 0, so action "a" with no payload hashes to 31 * 97 = 3007.
        result = 31 * result + (actionPayload?.hashCode() ?: 0)
        return result
    }
}
