/*
 * Bundles the values Gson writes out to open a pay-transfer web view. These are the mfe and
 * landing page strings, authorisation and custsysgenID strings, MetaData, device info, environment
 * config and an optional UATEnv.
 */
package app.daas.react

import com.google.gson.annotations.SerializedName

import app.inject.dashboard.DeviceInfo
import app.inject.dashboard.UATEnv
import app.model3.EnvironmentConfig

/**
 * Two property names differ from their JSON keys: device is written as deviceInfo, and uatEnv is
 * written as _native_daas_.
 */
data class InitiateWebViewParamPayTransfer(
    @SerializedName("mfe") private var mfe: String,
    @SerializedName("landingPage") private var landingPage: String,
    @SerializedName("Authorisation") private var Authorisation: String,
    @SerializedName("custsysgenID") private var custsysgenID: String,
    @SerializedName("metaData") private var metaData: MetaData,
    @SerializedName("deviceInfo") private var device: DeviceInfo,
    @SerializedName("_native_daas_") private var uatEnv: UATEnv?,
    @SerializedName("environmentConfig")
    private val environmentConfig: EnvironmentConfig,
)
