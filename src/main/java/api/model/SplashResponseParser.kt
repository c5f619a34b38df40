/*
 * Turns the splash configuration response into a SplashResponse and hands it to a
 * SplashOffloadCallback. parseSplashResponse reads the body, maps it to ConfigurationsResponse,
 * stores the KO/SO personalisation flag and calls populateSplashResponse. That method decodes the
 * embedded splash JSON, or falls back to loadDefaultSplash and the bundled default values when
 * there is none. Both paths run addLocalContent and stamp the provision, personalisation, peek
 * balance and fingerprint state, but only the server path applies upgrade info and the server
 * timestamp. The preference store is shared state: it supplies those flags and receives the KO/SO
 * flag and the app store rating values.
 */
package api.model

import accountopening.PreferenceStore as PersonalisationHelper
import android.content.Context
import app.syviro.util.SyviroUtils
import app.support.DateUtils
import app.support.FeatureFlags2
import com.lorsatix.android.framework.FrameworkApplication
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.android.framework.data.network.rx.JsonResponseConsumer
import com.lorsatix.sg.syviro.models.demo.model.FeatureStatus
import com.lorsatix.sg.syviro.models.demo.model.response.ChatBankRec
import com.lorsatix.sg.syviro.models.demo.model.response.CmsContentList
import com.lorsatix.sg.syviro.models.demo.model.response.I18nBundle
import com.lorsatix.sg.syviro.models.demo.model.response.SplashCountryList
import com.lorsatix.sg.syviro.models.demo.model.response.SplashResponse
import com.lorsatix.sg.syviro.models.prelogin.model.ConfigurationsResponse
import com.lorsatix.sg.syviro.models.prelogin.model.UpgradeMsg
import com.lorsatix.sg.syviro.models.prelogin.model.UpgradeType
import com.lorsatix.sg.syviro.utils.Constants
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import ibutils.SnackbarFactory
import java.io.IOException
import logging.Logger
import manualform.ManualFormManager
import okhttp3.ResponseBody
import preferences.PreferenceStore
import resources.StringRes
import serialization.GsonMapper
import cp0.MelvaVoUtil

/**
 * Parser for the splash service configurations
 */
class SplashResponseParser(
    private val personalisationHelper: PersonalisationHelper
) {
    /**
     * Taken from the application context when the parser is built and shared by every method here
     * that reads or writes preferences.
     */
    private var preferenceInterface: PreferenceStore = FrameworkApplication.baseAppContext.preferenceInterface

    /**
     * Chooses the brand-specific CMS asset: the Solvaza brand reads
     * Splash_cmsContentList_solvaza.json, and any other brand reads Splash_cmsContentList.json.
     */
    fun loadCmsContentListJson(context: Context): String {
        val isSolvazaApp: Boolean = SyviroUtils.isSolvazaBrand()
        val filename = if (isSolvazaApp) "Splash_cmsContentList_solvaza.json" else "Splash_cmsContentList.json"
        return SnackbarFactory.getInstance().loadJSONFromAsset(context, filename)
    }

    /**
     * Reshapes the response using the key and value field names from Constants before Gson maps
     * the result onto ConfigurationsResponse. The caller treats the result as possibly null.
     */
    fun parseConfigurations(responseJson: JsonObject): ConfigurationsResponse? {
        val flattenedResponseJson = JsonResponseConsumer.flattenKeyValues(responseJson, Constants.CONFIG_KEY, Constants.CONFIG_VALUE)
        return GsonMapper.gson.fromJson(flattenedResponseJson, ConfigurationsResponse::class.java)
    }

    /**
     * Parses the configurations response from the server, stores the KO/SO personalisation flag
     * and hands the splash response (or the default one) to the callback.
     *
     * @param context
     * @param responseBody
     * @param splashOffloadCallbackListener receives the splash response
     * @param melvaVoUtil (for getting the provision status)
     * @return ConfigurationsResponse object, or null if it could not be parsed
     */
    @Throws(IOException::class)
    fun parseSplashResponse(context: Context, responseBody: ResponseBody, splashOffloadCallbackListener: SplashOffloadCallback, melvaVoUtil: MelvaVoUtil): ConfigurationsResponse? {
        // ResponseBody.string() consumes the body, so it can be read only once. A body that is not
        // a JSON object makes getAsJsonObject throw.
        val responseBodyJson: JsonObject = JsonParser.parseString(responseBody.string()).getAsJsonObject()

        val configurationsResponse: ConfigurationsResponse? = parseConfigurations(responseBodyJson)
        // When the configurations cannot be parsed, nothing is stored and the callback is never
        // called.
        if (configurationsResponse == null) {
            return null
        }

        // parseBoolean returns true only for "true" in any letter case, so a missing value, "1" or
        // "yes" all store false.
        val isKOSOPersonalisationEnabled = java.lang.Boolean.parseBoolean(configurationsResponse.KO_PERSONALISATION_ALL)
        preferenceInterface.putBoolean("isKOSOPersonalisationEnabled", isKOSOPersonalisationEnabled)

        // The already parsed JSON is passed on because populateSplashResponse also needs the
        // response header from it.
        populateSplashResponse(context, configurationsResponse, responseBodyJson, splashOffloadCallbackListener, melvaVoUtil)
        return configurationsResponse
    }

    fun populateSplashResponse(context: Context, configurationsResponse: ConfigurationsResponse, responseJson: JsonObject, splashOffloadCallbackListener: SplashOffloadCallback, mMelvaVoUtil: MelvaVoUtil) {
        var splashResponse: SplashResponse? = null
        // The embedded splash JSON is decoded only when present. Otherwise splashResponse stays
        // null and the default branch runs.
        if (configurationsResponse.splashResponse != null)
            splashResponse = GsonMapper.gson.fromJson(configurationsResponse.splashResponse, SplashResponse::class.java)
        if (splashResponse != null) {
            // The whole response is parsed a second time as BaseResponse to reach eapiHeader and
            // its server date-time.
            val errorFlags: BaseResponse = GsonMapper.gson.fromJson(responseJson, BaseResponse::class.java)
            var serverTimeStamp = errorFlags.eapiHeader.getServerdatetime()
            // A missing server time is passed on as null. Only a present value goes through
            // DateUtils.convertDateTime.
            if (serverTimeStamp != null)
                serverTimeStamp = DateUtils.convertDateTime(serverTimeStamp)
            splashResponse.setResponseTimeStamp(serverTimeStamp)
            // These flags are stored as the strings "true" or "false" via String.valueOf. They
            // come from the provision status, the "isPersonalized" and "peekBalance" preferences,
            // and the fingerprint setting.
            splashResponse.setIsProvisionValid(mMelvaVoUtil.getProvisionStatus()) // Provision validity
            // Personalized
            splashResponse.setPersonalisationValid(java.lang.String.valueOf(preferenceInterface.getBoolean("isPersonalized")))
            // Peek balance Switch
            splashResponse.setPeekBalanceEnabled(java.lang.String.valueOf(preferenceInterface.getBoolean("peekBalance")))
            // FingerPrint Print
            splashResponse.setFingerPrintEnabled(java.lang.String.valueOf(personalisationHelper.isFingerprintEnabled()))
            // Local assets are added before the upgrade info, and the listener receives the
            // response only after both have been applied.
            addLocalContent(context, splashResponse)
            applyUpgradeInfo(splashResponse, configurationsResponse)
            splashOffloadCallbackListener.onSplashResponse(splashResponse)
        } else {
            // No splash response: fall back to the default values
            loadDefaultSplash(context, mMelvaVoUtil, splashOffloadCallbackListener)
        }

        // Clearing the raw splash field on either branch means the ConfigurationsResponse returned
        // by parseSplashResponse no longer carries the embedded splash JSON.
        configurationsResponse.splashResponse = null
    }

    /**
     * Sets upgradeType to "1" for a blocking upgrade, "0" for an optional alert and "-1" for none,
     * along with the matching message or an empty string.
     */
    fun applyUpgradeInfo(splashResponse: SplashResponse?, configurationsResponse: ConfigurationsResponse) {
        // The installed versionName is turned into a Long by the same converter used for the
        // configured versions, so the comparisons below are numeric.
        val currentVersion = FeatureFlags2.versionStringToLong(FrameworkApplication.baseAppContext.getBuildInfo().getVersionName())
        var upgradeType = "-1"
        var upgradeMsg: String? = ""

        // Defaults are written first, so a response with no upgrade config keeps "-1" and an empty
        // message.
        splashResponse!!.setUpgradeType("-1")
        splashResponse.setUpgradeMsg("")


        try {

            val upgradeTypeJson = configurationsResponse.getUpgradeType()
            var upgradeTypeFromConfig: UpgradeType? = null
            if (upgradeTypeJson != null)
                upgradeTypeFromConfig = GsonMapper.gson.fromJson<UpgradeType>(upgradeTypeJson, UpgradeType::class.java)

            if (upgradeTypeFromConfig != null) {
                // Both thresholds are compared against currentVersion. The block threshold is
                // checked first, so it wins when both exceed the installed version.
                val iosBlkRes = FeatureFlags2.versionStringToLong(upgradeTypeFromConfig.blockUpgrade.version)
                val iosAlertRes = FeatureFlags2.versionStringToLong(upgradeTypeFromConfig.alertUpgrade.version)

                // Example with currentVersion 520: block 530 gives "1"; block 500 with alert 525
                // gives "0"; block 500 with alert 520 gives "-1", since an equal version is not
                // greater.
                upgradeType = if (iosBlkRes > currentVersion) {
                    "1"
                } else if (iosAlertRes > currentVersion) {
                    "0"
                } else {
                    "-1"
                }

                val upgradeMessageJson = configurationsResponse.getUpgradeMsg()
                var upgradeMsgResp: UpgradeMsg? = null
                if (upgradeMessageJson != null)
                    upgradeMsgResp = GsonMapper.gson.fromJson<UpgradeMsg>(upgradeMessageJson, UpgradeMsg::class.java)

                // The message follows the chosen type: mandatoryMessage for "1" and
                // optionalMessage for "0". It is an empty string when the type is "-1" or when the
                // message JSON or field is missing.
                upgradeMsg = if (upgradeType == "1") {
                    upgradeMsgResp?.mandatoryMessage ?: ""
                } else if (upgradeType == "0") {
                    upgradeMsgResp?.optionalMessage ?: ""
                } else {
                    ""
                }


                splashResponse.setUpgradeType(upgradeType)
                splashResponse.setUpgradeMsg(upgradeMsg)
            }

        } catch (e: Exception) {
            // Any exception while decoding or comparing resets both fields to the no-upgrade
            // defaults.
            splashResponse!!.setUpgradeType("-1") // upgradeType
            splashResponse!!.setUpgradeMsg("") // upgradeMsg

        }
    }

    /**
     * Replaces the country list, CMS content list and i18n bundle with bundled asset data and
     * fills the waiting-room and error texts from string resources. It then moves the app store
     * rating settings into preferences.
     */
    fun addLocalContent(context: Context?, splashResponse: SplashResponse?) {
        // Country List
        var filename = "SplashResponse_Country_List.json"
        val countryListString: String = SnackbarFactory.getInstance().loadJSONFromAsset(context, filename)
        val countryList: SplashCountryList = GsonMapper.gson.fromJson(countryListString, SplashCountryList::class.java)
        splashResponse!!.setCountryList(countryList)
        // CMS
        val cmsContentListString: String = loadCmsContentListJson(context!!)
        val cmsContentList: CmsContentList = GsonMapper.gson.fromJson(cmsContentListString, CmsContentList::class.java)
        splashResponse.setCmscontentlist(cmsContentList)
        // i18nBundleString
        filename = "SplashResponse_i18nBundle.json"
        val i18nBundleString: String = SnackbarFactory.getInstance().loadJSONFromAsset(context, filename)
        splashResponse.setI18nBundle(GsonMapper.gson.fromJson<I18nBundle>(i18nBundleString, I18nBundle::class.java))
        // These texts come from Android string resources, so they follow the device locale rather
        // than the server data.
        splashResponse.setWaitingRoomTitle(context!!.getString(StringRes.splash_waitingRoomTitle))
        splashResponse.setDalviRenErrorMessage(context!!.getString(StringRes.splash_dalviRenErrorMessage))
        splashResponse.setWaitingRoomText(context.getString(StringRes.splash_waitingRoomText))

        // setting app store rating values
        preferenceInterface.putString("appStoreRatingIndc", splashResponse.getFeatureStatus().getAppStoreRaitingIndc())
        preferenceInterface.putString("appStoreTimeDelay", splashResponse.getFeatureStatus().getAppStoreTimeDelay())
        preferenceInterface.putString("appStoreTimeCancelDelay", splashResponse.getFeatureStatus().getAppStoreTimeCancelDelay())
        // Both the feature status and the ChatBankRec are reset to freshly constructed objects, so
        // values decoded for them are not passed to the callback.
        splashResponse.setFeatureStatus(FeatureStatus())
        splashResponse.setChatBankRec(ChatBankRec())
    }

    /**
     * Builds a SplashResponse from default_splash_values.json when the server sends no splash
     * data. No upgrade info or server timestamp is set on this path.
     */
    fun loadDefaultSplash(context: Context, mMelvaVoUtil: MelvaVoUtil, splashOffloadCallbackListener: SplashOffloadCallback) {
        val defaultSplashResponse: String = SnackbarFactory.getInstance().loadJSONFromAsset(context, "default_splash_values.json")
        val splashResponse: SplashResponse = GsonMapper.gson.fromJson(defaultSplashResponse, SplashResponse::class.java)
        // Outside the production environment, the client ID read from the asset is overridden with
        // a fixed value.
        if (!ManualFormManager.getInstance().isProductionEnvironment()) {

            splashResponse.seteApiClientID("EAPI_CLIENT_ID_PLACEHOLDER")
        }

        // The same local content as on the server path is added first, and then the provision,
        // personalisation, peek balance and fingerprint flags are stamped the same way.
        addLocalContent(context, splashResponse)
        splashResponse.setIsProvisionValid(mMelvaVoUtil.getProvisionStatus()) // Provision validity
        // Personalized
        splashResponse.setPersonalisationValid(java.lang.String.valueOf(preferenceInterface.getBoolean("isPersonalized")))
        // Peek balance Switch
        splashResponse.setPeekBalanceEnabled(java.lang.String.valueOf(preferenceInterface.getBoolean("peekBalance")))
        // FingerPrint Print
        splashResponse.setFingerPrintEnabled(java.lang.String.valueOf(personalisationHelper.isFingerprintEnabled()))
        // The full response is serialized to JSON and written to the debug log before delivery.
        Logger.debug("Default SplashResponse after updates: " + GsonMapper.gson.toJson(splashResponse))
        splashOffloadCallbackListener.onSplashResponse(splashResponse)
    }

    companion object
}
