/*
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps isSimpleMode
 * false when the key is absent.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class WebViewData(
    @SerializedName("isSimpleMode")
    val isSimpleMode: Boolean = false
)
