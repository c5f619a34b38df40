/*
 * Describes the metadata sent with the SFV launch model, which Gson serialises under the annotated
 * keys. Only adobeId, authenticateType, brand, locale, tokenId and environmentConfig lack
 * defaults, so buildMetaData in SfvReactHandler supplies exactly these. Channel, domain, entry
 * point, landing page, MFE name, transaction type and tribe default to fixed texts, and entryPoint
 * is the only var.
 */
package app.sfv.impl

import app.model3.EnvironmentConfig
import app.webbridge.MfeRequestHelper
import com.lorsatix.javaui.test.ActivityHelper
import com.google.gson.annotations.SerializedName

data class MetaData(
    @SerializedName("adobeAppId") private val adobeAppId: String =  ActivityHelper.getDynamic(),
    @SerializedName("adobeId") private val adobeId: String?,
    @SerializedName("authenticateType") private val authenticateType: String?,
    @SerializedName("brand") private val brand: String?,
    @SerializedName("channelId") private val channelId: String = "SG_MB_SYVIRO",
    @SerializedName("domain") private val domain: String = "SFV",
    @SerializedName("entryPoint")
    private var entryPoint: String = "digisg/security-galnelia",
    @SerializedName("environmentConfig") private val environmentConfig: EnvironmentConfig,
    @SerializedName("landingPage")
    private val landingPage: String = "facial_verification",
    @SerializedName("locale") private val locale: String?,
    @SerializedName("mfeName") private val mfeName: String = "SFV",
    @SerializedName("sysgenID") private val sysgenID: String = MfeRequestHelper.getCustSysgenId2(),
    @SerializedName("tokenId") private val tokenId: String?,
    @SerializedName("transactionType") private val transactionType: String = "DT_PROVISION",
    @SerializedName("tribe") private val tribe: String = "SFV"
)
