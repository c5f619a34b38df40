/*
 * Carries launch and display settings parsed from JSON: feature flags, launch type, last logon
 * time, language, and optional deep-link targets and customer id.
 */
package app.inject.dashboard

import com.google.gson.annotations.SerializedName

/**
 * Only the deep-link fields and customerId are typed nullable, and only isOmniEnabled and
 * customerId are read-only.
 */
data class MetaData(
    @SerializedName("isNetworthPositionEnabled") var isNetworthPositionEnabled: Boolean,
    @SerializedName("showNotifications") var showNotifications: Boolean,
    @SerializedName("showPersonalisation") var showPersonalisation: Boolean,
    @SerializedName("launchAppType") var launchAppType: String,
    @SerializedName("lastLogonTimestamp") var lastLogonTimestamp: String,
    @SerializedName("languageOption") var languageOption: String,
    @SerializedName("deeplinkOnLaunch") var deeplinkOnLaunch: String?,
    @SerializedName("deeplinkLandingPage") var deeplinkLandingPage: String?,
    @SerializedName("isOmniEnabled") val isOmniEnabled: Boolean,
    @SerializedName("customerId") val customerId: String?
)
