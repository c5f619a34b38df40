/*
 * Holds the JSON payload handed to the CRA web content. Gson reads the @SerializedName keys, so
 * several JSON names differ from the property names, such as "Authorisation", "deviceInfo" and
 * "_native_daas_" for uatEnv. The class implements NavigationTarget by overriding landingPage and
 * entryPoint. equals, hashCode and toString are written out by hand over all eleven properties, so
 * a new property must be added to all three.
 */
package cra.daas

import app.inject.dashboard.UatEnv
import app.model3.CustomerInfo
import app.model3.CustomerPreferences
import app.model3.DeviceInfo
import app.model3.EnvironmentConfig
import app.model3.NavigationTarget
import com.google.gson.annotations.SerializedName

/**
 * The "field:" target puts each annotation on the backing field, where Gson reads it. Defaults
 * fill mfeName, mfe, landingPage, entryPoint and uatEnv when callers omit them.
 */
class CraDaasModel(
  @field:SerializedName("environmentConfig")
  val environmentConfig: EnvironmentConfig,
  @field:SerializedName("mfeName")
  var mfeName: String = "cra",
  @field:SerializedName("mfe")
  var mfe: String = "cra",
  @field:SerializedName("Authorisation")
  val authorisation: String?,
  @field:SerializedName("landingPage")
  override var landingPage: String = "cra_landing",
  @field:SerializedName("entryPoint")
  override var entryPoint: String = "digi-web/cra",
  @field:SerializedName("deviceInfo")
  val device: DeviceInfo,
  @field:SerializedName("customerPreferences")
  val customerPreferences: CustomerPreferences,
  @field:SerializedName("customerInfo")
  val customerInfo: CustomerInfo,
  @field:SerializedName("messageId")
  val messageId: String?,
  @field:SerializedName("_native_daas_")
  var uatEnv: UatEnv? = null
) : NavigationTarget {
  /**
   * Checks reference identity and then type, and then compares each property with ==. Because
   * several properties are var, equality can change after mutation.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CraDaasModel) return false

    if (environmentConfig != other.environmentConfig) return false
    if (mfeName != other.mfeName) return false
    if (mfe != other.mfe) return false
    if (authorisation != other.authorisation) return false
    if (landingPage != other.landingPage) return false
    if (entryPoint != other.entryPoint) return false
    if (device != other.device) return false
    if (customerPreferences != other.customerPreferences) return false
    if (customerInfo != other.customerInfo) return false
    if (messageId != other.messageId) return false
    if (uatEnv != other.uatEnv) return false

    return true
  }

  /**
   * Folds each property in with multiplier 31, and a null counts as 0. It uses the same properties
   * as equals, so equal models hash alike. Mutating a var property changes the hash of a model
   * already stored in a hash set.
   */
  override fun hashCode(): Int {
    var result = environmentConfig.hashCode()
    result = 31 * result + mfeName.hashCode()
    result = 31 * result + mfe.hashCode()
    result = 31 * result + (authorisation?.hashCode() ?: 0)
    result = 31 * result + landingPage.hashCode()
    result = 31 * result + entryPoint.hashCode()
    result = 31 * result + device.hashCode()
    result = 31 * result + customerPreferences.hashCode()
    result = 31 * result + customerInfo.hashCode()
    result = 31 * result + (messageId?.hashCode() ?: 0)
    result = 31 * result + (uatEnv?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "CRADaasModels(environmentConfig=$environmentConfig, mfeName=$mfeName, mfe=$mfe, authorisation=$authorisation, landingPage=$landingPage, entryPoint=$entryPoint, device=$device, customerPreferences=$customerPreferences, customerInfo=$customerInfo, messageId=$messageId, uatEnv=$uatEnv)"
  }
}
