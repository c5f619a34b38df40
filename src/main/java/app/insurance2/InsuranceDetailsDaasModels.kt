/*
 * Payload model for the insurance DaaS page, named for Gson by each @SerializedName. Channel,
 * landing page, entry point, mfeName and region have defaults, so callers pass only segment,
 * preferences, environment config, customer info and metadata. landingPage and entryPoint override
 * NavigationTarget members and stay mutable.
 */
package app.insurance2

import com.google.gson.annotations.SerializedName
import app.model3.CustomerInfo
import app.model3.CustomerPreferences
import app.model3.EnvironmentConfig
import app.model3.NavigationTarget

data class InsuranceDetailsDaasModels(
    @SerializedName("channel")
    val channel: String = "MBSG",
    @SerializedName("landingPage")
    override var landingPage: String = "insurance",
    @SerializedName("entryPoint")
    override var entryPoint: String = "dashboard_home",
    @SerializedName("clientSegment")
    val clientSegment: String?,
    @SerializedName("customerPreferences")
    val customerPreferences: CustomerPreferences,
    @SerializedName("mfeName")
    var mfeName: String = "insurance",
    @SerializedName("region")
    val region: String = "SG",
    @SerializedName("environmentConfig")
    val environmentConfig: EnvironmentConfig,
    @SerializedName("customerInfo")
    val customerInfo: CustomerInfo,
    @SerializedName("metadata")
    val metadata: InsuranceDetailsMetadata?,
) : NavigationTarget
