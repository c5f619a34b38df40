/*
 * Base class for navigation payloads, and every field has a default, so subclasses can call the
 * no-argument constructor.
 */
package app.model3

import app.inject.dashboard.Params as CategoryParams
import com.google.gson.annotations.SerializedName

/**
 * param is typed as CategoryParams, while params is Any, so Gson fills it with whatever JSON shape
 * arrives; hideNavBar maps to shouldHide.
 */
open class NavigationAction(
    @SerializedName("url") var externalUrl: String? = null,
    @SerializedName("title") var title: String?="",
    @SerializedName("link") var link:String? = "",
    @SerializedName("param") var param: CategoryParams? = null,
    @SerializedName("params") var params: Any? = null,
    @SerializedName("shouldHide") var hideNavBar: Boolean? = false
)
