/*
 * Builds the JSON init payloads for the top-up web front ends, and holds a few helpers around
 * them. buildTopupParams and buildSrsTopupParams start from common headers for the app environment
 * and add a client segment. They then rewrite the environment endpoint prefix, serialize a
 * TopupInitParam or TravelahParams with Gson, and merge its fields over the headers. The metadata
 * builders read the stored login response, general notices, the stored user id, contact info and
 * feature flags. A process-wide DaaS flag, set through setDaasMode, changes the session id from
 * buildLandingConfig and the target fields and isDaas value in the SRS payload, so set it before
 * calling those builders.
 */
package topup

import android.content.Context
import android.content.Intent
import app.model3.ContactModes
import app.model3.EnvironmentConfig
import com.lorsatix.android.framework.FrameworkApplication
import com.lorsatix.javaui.test.ActivityHelper
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse
import com.lorsatix.sg.syviro.models.prelogin.model.GeneralNoticesResponse
import com.lorsatix.sg.syviro.ui.fundtransfer.intrabank.daas.LocalBankDaaSHelper
import com.lorsatix.sg.solvaza.models.eps.DeviceInfoModel
import com.google.gson.Gson
import config.Environment2
import res.StringRes
import app.syviro.util.SyviroUtils
import flags.FeatureFlagProvider
import app.pdf.ApiHeaderUtils
import app.util.lists.ListBuilders
import logging.Logger
import model.UserSession
import org.json.JSONException
import org.json.JSONObject
import app.support.FeatureFlags2
import app.support.SegmentNames
import app.webbridge.ApiUrls
import app.webbridge.MfeRequestHelper
import java.net.URI
import java.util.Locale

/**
 * This manager class will centralize the TopUp Params builder and other helper functions
 */
class TopupManager {

    /**
     * Every member sits in this companion, so callers use them through TopupManager without an
     * instance and all share daasEnabled.
     */
    companion object TopupParamsBuilder {
        /**
         * Starts false, so DaaS-specific values appear only after setDaasMode(true) and stay until
         * it is set back.
         */
        private var daasEnabled = false

        /**
         * Builds a new model on each call, copying fields from the application's SDK config; the
         * session id is set to an empty string instead of being copied.
         */
        fun buildDeviceInfo(): DeviceInfoModel? {
            val deviceInfo = MBApplication.getInstance().sdkConfig
            return DeviceInfoModel().apply {
                setDeviceId(deviceInfo.deviceId)
                setSessionId("")
                setOsVersion(deviceInfo.osVersion)
                setModelName(deviceInfo.modelName)
                setManufacturer(deviceInfo.manufacturer)
                setAppVersion(deviceInfo.appVersion)
                setAppName(deviceInfo.appName)
                setLocale(deviceInfo.locale)
                setScreenResolution(deviceInfo.screenResolution)
                setDeviceName(deviceInfo.deviceName)
            }
        }

        fun buildEnvConfig(appEnv: String): EnvironmentConfig {
            val envConfig = ApiUrls.getEnvironmentConfig()
            envConfig.baseUrl = "${envConfig.baseUrl}/"
            // The comparison is exact and case-sensitive: appEnv equal to Environment2.UAT.name
            // gives "true", and any other value, including a different casing, gives "false".
            envConfig.uatFlag = (appEnv == Environment2.UAT.name).toString()
            return envConfig
        }

        /**
         * Returns null when the settings map has no "appDataLoginResponse" key. If the key holds
         * something other than a LoginResponse, the safe cast yields null and the name and id fall
         * back to empty strings, so a profile is still returned. The profile's list holds a single
         * contract typed "NRIC".
         */
        fun getPersonalProfile(): PersonalProfile? {
            val hashLocalStorage = MBApplication.getSettings()
            var personalProfile: PersonalProfile? = null
            if (MBApplication.getSettings().containsKey("appDataLoginResponse")) {
                val loginResponse = hashLocalStorage["appDataLoginResponse"] as? LoginResponse
                val customerName = loginResponse?.customerInfo?.customerName ?: ""
                val customerId = loginResponse?.customerInfo?.customerId ?: ""
                val applyPLWithoutCCCLInputForm =
                    ApplyPLWithoutCCCLInputForm1Contract(customerId, "NRIC")
                personalProfile =
                    PersonalProfile(customerName, ListBuilders.singletonList(applyPLWithoutCCCLInputForm))
            }
            return personalProfile
        }

        /**
         * Passes the session token as the landing page, the username as the entry point, and the
         * session expiry to buildMetadata's srsAccountNumber. Gson omits null fields by default,
         * so a null selectedPayee or personalProfile is left out of the merged object.
         */
        fun buildTopupParams(landingConfigModel: UserSession, appEnv: String, flagProvider: FeatureFlagProvider?): JSONObject {
            val json = Gson()
            var innerTopUpparams = JSONObject()
            try {
                innerTopUpparams = ApiHeaderUtils.buildCommonHeadersJson(appEnv)
            } catch (e: JSONException) {
                Logger.logError(e, "Error while creating topup params")
                // When the common headers cannot be built, returns an empty object and none of the
                // payload.
                return MfeRequestHelper.copyNullsAsEmpty(JSONObject())
            }

            try {
                innerTopUpparams.put("clientSegment", SegmentNames.resolveSegment(MfeRequestHelper.getFranchise(), ActivityHelper.getSegment()))
                // Throws JSONException if the headers lack environmentConfig or its
                // endpointPrefix; the catch below then returns headers that have clientSegment set
                // but no merged payload.
                rewriteEndpointPrefix(innerTopUpparams)

                val deviceInfoModel = buildDeviceInfo()
                val topUpParams =
                    TopupInitParam(
                        deviceInfoModel,
                        landingConfigModel.token,  //landing page
                        landingConfigModel.username,    //entry point
                        buildMetadata(landingConfigModel.token, landingConfigModel.expiry, flagProvider)
                    )
                val params = json.toJson(topUpParams)
                // Keys from the serialized payload overwrite header keys with the same name.
                innerTopUpparams.mergeJson(JSONObject(params))
            } catch (e: JSONException) {
                Logger.logError(e, "Error while creating topup params")
            }
            return MfeRequestHelper.copyNullsAsEmpty(innerTopUpparams)
        }
        /**
         * Follows the same steps as buildTopupParams. In DaaS mode mfeTarget and mfeScreen are
         * "transfers" and franchise is "mb"; otherwise all three are empty strings.
         */
        fun buildSrsTopupParams(landingConfigModel: UserSession, appEnv: String, flagProvider: FeatureFlagProvider?): JSONObject {
            val json = Gson()
            var travellahParams = JSONObject()
            try {
                travellahParams = ApiHeaderUtils.buildCommonHeadersJson(appEnv)
            } catch (e: JSONException) {
                Logger.logError(e, "Error while creating topup params")
                return MfeRequestHelper.copyNullsAsEmpty(JSONObject())
            }

            try {
                travellahParams.put("clientSegment", SegmentNames.resolveSegment(MfeRequestHelper.getFranchise(), ActivityHelper.getSegment()))
                rewriteEndpointPrefix(travellahParams)

                val deviceInfoModel = buildDeviceInfo()

                val topUpParams = TravelahParams(
                    deviceInfoModel,
                    landingPage = landingConfigModel.token,  //landing page
                    entryPoint = landingConfigModel.username,    //entry point
                    mfeTarget = if(isDaasMode()) "transfers" else "", //mfe
                    mfeScreen = if(isDaasMode()) "transfers" else "", //mfe
                    franchise = if(isDaasMode()) "mb" else "", //mfe
                    buildSrsMetadata(landingConfigModel.token, landingConfigModel.expiry, flagProvider)
                )
                val params = json.toJson(topUpParams)
                travellahParams.mergeJson(JSONObject(params))
            } catch (e: JSONException) {
                Logger.logError(e, "Error while creating topup params")
            }
            return MfeRequestHelper.copyNullsAsEmpty(travellahParams)
        }
        /**
         * Returns the first account whose productType is exactly "SRS" (case-sensitive), using an
         * empty string when its unformatted number is null. Returns null when there is no login
         * response, the list is empty, or no account matches. The cast throws ClassCastException
         * if the stored value is not a LoginResponse.
         */
        fun getSrsAccount(): SelectedPayee?{
            val hashLocalStorage = MBApplication.getSettings()
            val loginResponse =
                hashLocalStorage["appDataLoginResponse"] as LoginResponse?
            val accounts = loginResponse?.accounts?.valsaren
            if (accounts?.isNotEmpty() == true) {
                for (account in accounts) {
                    if (account.productType.equals("SRS")) {
                        val accNo = if (account.unformattedAccNum != null)
                            account.unformattedAccNum
                        else
                            ""
                        return SelectedPayee(accNo)
                    }
                }
            }
            return null
        }

        fun isDaasMode(): Boolean {
            return daasEnabled
        }

        fun setDaasMode(enabled: Boolean) {
            daasEnabled = enabled
        }
        /**
         * Factory function to generate a suitable SESSION param inputs
         */
        fun buildLandingConfig(entryPoint: String): UserSession {
            return UserSession().apply {
                if (isDaasMode()) sessionId = "TopUpDaaS"
                else sessionId = "Topup"
                username = entryPoint
                // Several entry points share a token: "topup_travellah" and "topup_paylah_moretab"
                // both give "PayLah". Any unlisted entry point gives an empty token, while
                // username still keeps the raw entry point.
                token =
                    when (entryPoint) {
                        "topup_mobile_dashboard" -> "TopUpMobile"
                        "topup_srs_dashboard" -> "TopUpSRS"
                        "topup_paylah_dashboard" -> "PayLah"
                        "topup_psea_dashboard" -> "TopUpPSEA"
                        "topup_mobile_moretab" -> "TopUpMobile"
                        "topup_travellah" -> "PayLah"
                        "topup_psea_moretab" -> "TopUpPSEA"
                        "topup_paylah_moretab" -> "PayLah"
                        "topup_srs_scheduled" -> "ScheduledTransfers"
                        else -> ""
                    }
            }
           }

        /**
         * this function populates a TopupMetaData models
         */
        fun buildMetadata(landingPage: String, srsAccountNumber: String?, flagProvider: FeatureFlagProvider?): TopupMetaData {
            // we'll populate with metadata here
            val selectedPayee =
                when {
                    // A non-null srsAccountNumber always wins. Only when it is null and
                    // landingPage matches "TopUpSRS" ignoring case (for example "topupsrs") is the
                    // stored SRS account looked up; otherwise selectedPayee is null.
                    srsAccountNumber != null -> {
                        SelectedPayee(srsAccountNumber)
                    }

                    "TopUpSRS".equals(
                        landingPage,
                        ignoreCase = true
                    ) -> {
                        getSrsAccount()
                    }

                    else -> {
                        null
                    }
                }


            // A missing key gives null notices, but a stored value of another type makes the cast
            // throw.
            val generalNoticesResponse =
                MBApplication.getSettings()["GD_GENERALNOTICES_RESPONSE"] as GeneralNoticesResponse?
            val gracefulDegradationData =
                if (generalNoticesResponse != null) generalNoticesResponse.getNotices() else null
            // Upper-cased with a locale-independent mapping, so the result does not depend on the
            // device locale.
            val customerIDInUpperCaseWithoutHyphen =
                FrameworkApplication.baseAppContext.preferences.getString("userid").uppercase(Locale.ROOT)
            // Contact info is rebuilt on each call rather than taken from the session.
            val contactModes: ContactModes = ApiHeaderUtils.buildContactInfo()

            // With a null flagProvider the two payment-control fields become the string "null",
            // because a nullable Boolean's toString gives that, while isDynamicBannerEnabled stays
            // null. tokenType is "2FA" only when FeatureFlags2.isTwoFactorAuth() is true. A new
            // LocalBankDaaSHelper is created to supply the account list.
            return TopupMetaData(
                customerId = customerIDInUpperCaseWithoutHyphen,
                contactModes = contactModes,
                personalProfile =
                getPersonalProfile(),
                accountList = LocalBankDaaSHelper().getDaasConfig(),
                selectedPayee = selectedPayee,
                gracefulDegradation = gracefulDegradationData,
                tokenType = if (FeatureFlags2.isTwoFactorAuth()) "2FA" else "1FA",
                isSelteDexCCMP3Enabled = (flagProvider?.isEnabled("isPaymentControlCCMVP3Enabled")).toString(),
                isSelteDexCLMP3Enabled = (flagProvider?.isEnabled("isPaymentControlCLMVP3Enabled")).toString(),
                isDynamicBannerEnabled = flagProvider?.isEnabled("isDynamicBannerEnabled")
            )
        }

        /**
         * Same payee precedence and data sources as buildMetadata. It returns TravelMetaData and
         * adds isDaas, read from the shared flag at call time.
         */
        fun buildSrsMetadata(landingPage: String, srsAccountNumber: String?, flagProvider: FeatureFlagProvider?): TravelMetaData {
            // we'll populate with metadata here
            val selectedPayee =
                when {
                    srsAccountNumber != null -> {
                        SelectedPayee(srsAccountNumber)
                    }

                    landingPage.equals(
                        "TopUpSRS",
                        ignoreCase = true
                    ) -> {
                        getSrsAccount()
                    }

                    else -> {
                        null
                    }
                }
            val generalNoticesResponse =
                MBApplication.getSettings()["GD_GENERALNOTICES_RESPONSE"] as GeneralNoticesResponse?
            val gracefulDegradationData =
                if (generalNoticesResponse != null) generalNoticesResponse.getNotices() else null
            val customerIDInUpperCaseWithoutHyphen =
                FrameworkApplication.baseAppContext.preferences.getString("userid").uppercase(Locale.ROOT)
            val contactModes: ContactModes = ApiHeaderUtils.buildContactInfo()

            // Payment-control flags follow the same null-to-"null" conversion as in buildMetadata.
            return TravelMetaData(
                customerId = customerIDInUpperCaseWithoutHyphen,
                contactModes = contactModes,
                personalProfile =
                getPersonalProfile(),
                accountList = LocalBankDaaSHelper().getDaasConfig(),
                selectedPayee = selectedPayee,
                gracefulDegradation = gracefulDegradationData,
                tokenType = if (FeatureFlags2.isTwoFactorAuth()) "2FA" else "1FA",
                isSelteDexCCMVP3Enabled = (flagProvider?.isEnabled("isPaymentControlCCMVP3Enabled")).toString(),
                isSelteDexCLMVP3Enabled = (flagProvider?.isEnabled("isPaymentControlCLMVP3Enabled")).toString(),
                isDynamicBannerEnabled = flagProvider?.isEnabled("isDynamicBannerEnabled"), //boolean flag
                isDaas = isDaasMode()
            )
        }

        /**
         * merge contents of another JSON object into this JSON object.
         * if duplicate key exists in this object it will be overwritten
         */
        @Throws(JSONException::class)
        fun JSONObject.mergeJson(other: JSONObject) {
            // Copies keys one level deep only. A nested object in other, such as an
            // environmentConfig, replaces the existing one whole instead of being merged into it.
            val iterator = other.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                // put replaces any existing value, so the last object merged wins for a duplicate
                // key.
                put(key, other[key])
            }
        }

        /**
         * use android native share activity to share the topup details
         */
        fun shareTopupDetails(context: Context) {
            // The shared text is a fixed string resource; nothing from the top-up payload is
            // included.
            val message = context.getString(StringRes.topup_share_details_message)
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, message)
                type = "text/plain"
            }
            // The chooser lets the user pick any app that accepts plain-text ACTION_SEND; its
            // title is a literal, not a string resource.
            context.startActivity(Intent.createChooser(shareIntent, "Share to.. "))
        }

        /**
         * Uses the same settings lookup and nullable cast as getSrsAccount, so a stored value of
         * another type throws here too.
         */
        fun hasSrsAccounts(): Boolean {

            val hashLocalStorage = MBApplication.getSettings()
            val loginResponse =
                hashLocalStorage["appDataLoginResponse"] as LoginResponse?
            val accounts = loginResponse?.accounts?.valsaren
            // True for any non-empty valsaren list, even one with no "SRS" product type, unlike
            // getSrsAccount.
            if(accounts.isNullOrEmpty()){
                return false
            }
            return true
        }

        @Throws(JSONException::class)
        fun rewriteEndpointPrefix(jsonObject: JSONObject) {
            val envConfig = jsonObject.getJSONObject("environmentConfig")
            // URI.create throws IllegalArgumentException on a malformed prefix, which the callers'
            // JSONException handlers do not catch.
            val url = URI.create(envConfig.getString("endpointPrefix"))
            var endpointPrefix = ""
            // either the environment base URL or only the scheme and host of the configured prefix
            if (SyviroUtils.isDeepLinkBooleanTrue()) {
                endpointPrefix =
                    ApiUrls.getEnvironmentBaseUrl() + "/"
            } else {
                // Path, query and port are dropped. A prefix with scheme https, a host, port 8443
                // and path /mb/v1 becomes the scheme, "://", the host and "/" only.
                endpointPrefix =
                    url.scheme + "://" + url.host + "/"
            }
            envConfig.put("endpointPrefix", endpointPrefix)
            jsonObject.put("environmentConfig", envConfig)
        }
    }
}
