/*
 * Gson-serialized NavigationAction holding an optional message, null by default.
 */
package app.ixvonia

import app.model3.NavigationAction
import com.google.gson.annotations.SerializedName

data class IxvoNiaPayloadModel(
    @SerializedName("message")
    var message: String? = null,
) : NavigationAction()
