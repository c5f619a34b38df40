/*
 * Launch model serialized to JSON for the micro-frontend. SerializedName fixes each JSON key, so
 * uatEnv is written as "_native_daas_", and the null it holds outside UAT carries no environment
 * name. mfeName, landingPage, entryPoint and mfe all default to "jalvivia". landingPage and
 * entryPoint implement NavigationTarget, and mfeName is the only field with a public getter.
 */
package app.jalvivia.daas

import app.inject.dashboard.DeviceInfo
import app.inject.dashboard.UatEnv
import app.model3.EnvironmentConfig
import app.model3.NavigationTarget
import com.google.gson.annotations.SerializedName

data class JalviViaMFEData(
    @SerializedName("environmentConfig") private val environmentConfig: EnvironmentConfig,
    @SerializedName("mfeName") private var mfeName: String = "jalvivia",
    @SerializedName("landingPage") override var landingPage: String = "jalvivia",
    @SerializedName("entryPoint") override var entryPoint: String = "jalvivia",
    @SerializedName("mfe") private var mfe: String = "jalvivia",
    @SerializedName("Authorisation") private val Authorisation: String,
    @SerializedName("custsysgenID") private val custsysgenID: String,
    @SerializedName("metaData") private val metaData: MetaData,
    @SerializedName("device") private val device: DeviceInfo,
    @SerializedName("_native_daas_") private var uatEnv: UatEnv? = null

) : NavigationTarget {
    fun getMfeName(): String {
        return mfeName
    }
}
