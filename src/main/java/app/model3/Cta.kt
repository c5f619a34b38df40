package app.model3

import com.google.gson.annotations.SerializedName

/**
 * Covariant T lets a Cta of any NavigationAction subclass pass as Cta<NavigationAction>.
 */
data class Cta<out T : NavigationAction>(
    @SerializedName("payload") val payload: T?,
    @SerializedName("action") val action: String
) {
    /** The action and payload under the getter names that Kotlin callers use. */
    @JvmName("actionOf")
    fun getAction(): String = action

    @JvmName("payloadOf")
    fun getPayload(): T? = payload
}
