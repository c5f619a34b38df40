/*
 * Gson-mapped holder of one shared text in JSON field "text".
 */
package app.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SharingText (
    @SerializedName("text")
    @Expose
    val text: String
)
