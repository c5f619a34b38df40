/*
 * Gson model pairing an avatar string with an isImage flag.
 */
package api.model

import com.google.gson.annotations.SerializedName

data class ImageName(
    @SerializedName("avatar")
    var avatar: String,
    @SerializedName("isImage")
    var isImage: Boolean
)
