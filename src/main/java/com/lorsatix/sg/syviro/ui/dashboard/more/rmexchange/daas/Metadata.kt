/*
 * Gson-serialised metadata passed inside the RM exchange model, carrying theme, segment, entry
 * point, landing page, task id, drawer state, contact modes and user id.
 */
package com.lorsatix.sg.syviro.ui.dashboard.more.rmexchange.daas

import com.google.gson.annotations.SerializedName
import app.model3.ContactModes
import app.model3.AnalyticsContext as Theme
import app.webbridge.ApiUrls

/**
 * Theme and segment come from ApiUrls when omitted; an explicit null for entryFrom or
 * landingPageForMfe replaces the string default, because Kotlin defaults only apply to omitted
 * arguments.
 */
data class Metadata(
    @SerializedName("theme")
    val theme: Theme? = ApiUrls.defaultTheme(),
    @SerializedName("segmentIndicator")
    val segmentIndicator: String = ApiUrls.defaultSegmentIndicator(),
    @SerializedName("entryFrom")
    val entryFrom: String? =  "dasboard",
    @SerializedName("landingPageForMfe")
        val landingPageForMfe: String? = "/dashboard",
    @SerializedName("taskId")
    val taskId: String?,
    @SerializedName("isDrawerOpen")
    val isDrawerOpen: Boolean = true,
    @SerializedName("contactModes")
    val contactModes: ContactModes,
    @SerializedName("userId")
    val userId: String
)
