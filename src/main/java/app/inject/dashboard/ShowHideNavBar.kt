/*
 * Carries two nav-bar flags; because every parameter has a default, a JSON key that is absent
 * leaves its flag false.
 */
package app.inject.dashboard

import com.google.gson.annotations.SerializedName

data class ShowHideNavBar(
    @SerializedName("value") val value: Boolean = false,
    @SerializedName("shouldHide") val shouldHide: Boolean = false
)
