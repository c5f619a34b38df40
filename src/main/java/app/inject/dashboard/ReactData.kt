/*
 * Describes a message with an optional function name, action, data and payload. As a
 * NavigationAction subclass, it can go wherever that type is accepted.
 */
package app.inject.dashboard

import app.model3.NavigationAction
import com.google.gson.annotations.SerializedName

data class ReactData(
    @SerializedName("functionName") var functionName: String?,
    @SerializedName("data") var data: Any?,
    @SerializedName("action") var action: String?,
    @SerializedName("payload") var payload: Any?
): NavigationAction()
