package com.lorsatix.sg.syviro.ui.dashboard.more.rmexchange.daas

import app.model3.EnvironmentConfig
import app.model3.NavigationTarget
import com.google.gson.annotations.SerializedName

/** What the RM exchange page starts with: the environment, the customer's session and services. */
class RMExchangeDaasModels(
    @SerializedName("environment") val environment: EnvironmentConfig,
    @SerializedName("adobeAppId") val adobeAppId: String,
    @SerializedName("metadata") val metadata: Metadata,
    @SerializedName("sdrService") val sdrService: Map<String, String>,
    @SerializedName("getServiceCustomerDetail") val getServiceCustomerDetail: Map<String, String>,
    @SerializedName("customerPreference") val customerPreference: Map<String, String>,
    @SerializedName("strapiUrl") val strapiUrl: String,
    @SerializedName("galneLia") val galneLia: String?,
    @SerializedName("landingPage") override val landingPage: String = metadata.landingPageForMfe ?: "",
    @SerializedName("entryPoint") override val entryPoint: String = metadata.entryFrom ?: ""
) : NavigationTarget
