package app.pdf

import android.content.Context
import app.model3.ContactModes
import app.webbridge.ApiUrls
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.lorsatix.sg.syviro.MBApplication
import common.TokenStore
import config.Environment2
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * What the app hands its MFE (DaaS and web) pages: the common request headers, the customer's
 * contact modes, the web paths the pages load from and the service URLs of WebConfigBase_SG.json.
 */
object ApiHeaderUtils {

    private const val WEB_CONFIG_FILE = "WebConfigBase_SG.json"

    /**
     * The React path on the web servers, e.g. "digi-web/daas/"; PILOT loads from "pilot-digi-web".
     */
    @JvmStatic
    fun getWebServersReactPath(environment: String?, path: String): String =
        buildDigiWebPath(environment, path)

    /**
     * The digi-web path of an MFE: "pilot-digi-web" + path + "/" on PILOT, "digi-web" + path + "/"
     * in every other environment.
     */
    @JvmStatic
    fun buildDigiWebPath(environment: String?, path: String): String {
        val prefix = if (environment == Environment2.PILOT.name) "pilot-digi-web" else "digi-web"
        return "$prefix$path/"
    }

    /**
     * The service entry of WebConfigBase_SG.json whose serviceId matches (ignoring case), or null
     * when there is none or the app holds no such file.
     */
    @JvmStatic
    fun findServiceConfig(context: Context, serviceId: String): JsonObject? {
        val content = try {
            context.assets.open(WEB_CONFIG_FILE).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            return null
        }
        val services = JsonParser.parseString(content).asJsonObject.getAsJsonArray("services") ?: return null
        return services.map { it.asJsonObject }
            .firstOrNull { it.get("serviceId")?.asString.equals(serviceId, ignoreCase = true) }
    }

    /**
     * The URL of a service for the environment: "uat", "prod" or "pilot" of its serviceURLs, "sit"
     * for any other name. A service the config does not list is served under the app's server
     * base URL.
     */
    @JvmStatic
    fun getServiceUrl(context: Context, environment: String?, serviceId: String): String {
        val urls = findServiceConfig(context, serviceId)?.getAsJsonObject("serviceURLs")
            ?: return ApiUrls.getBaseUrl() + serviceId
        val key = when (environment) {
            Environment2.UAT.name -> "uat"
            Environment2.PROD.name -> "prod"
            Environment2.PILOT.name -> "pilot"
            else -> "sit"
        }
        return urls.get(key).asString
    }

    /**
     * The common headers of an MFE launch: the environment block (endpointPrefix is the server's
     * base URL with a trailing "/", uat "true" only for UAT), the customer's info and preferences,
     * this device and the bearer token.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun buildCommonHeadersJson(appEnv: String): JSONObject {
        val gson = Gson()
        val environmentConfig = JSONObject()
            .put("endpointPrefix", ApiUrls.getBaseUrl())
            .put("uat", (appEnv == Environment2.UAT.name).toString())
        return JSONObject()
            .put("environmentConfig", environmentConfig)
            .put("customerInfo", JSONObject(gson.toJson(ApiUrls.getCustomerInfo())))
            .put("customerPreferences", JSONObject(gson.toJson(ApiUrls.getCustomerPreferences())))
            .put("deviceInfo", JSONObject(gson.toJson(ApiUrls.getDeviceInfo())))
            .put("authorization", "Bearer " + TokenStore.getInstance().token)
    }

    /**
     * The customer's mobile (country code 65) and personal email from the session; a value the
     * session does not hold is "".
     */
    @JvmStatic
    fun buildContactInfo(): ContactModes {
        val mobile = MBApplication.getSessionValue<String>("dt_cisMaskedmobile") ?: ""
        val email = MBApplication.getSessionValue<String>("dt_cisemail") ?: ""
        return ContactModes(
            listOf(ContactModes.PhoneInformation("MOBILE", ContactModes.Phone(mobile, "MOBILE", "65"))),
            listOf(ContactModes.EmailInformation("PERSONAL", ContactModes.Email(email, "PERSONAL"))),
        )
    }

    /**
     * A page's request for a digital token code (its call-to-action): the page's bridge asks the
     * app's listener for the code and hands it to the page.
     */
    @JvmStatic
    fun sendOtpToWebView(request: JsonObject?, daas: daas.bridge.DaasClient) {
        daas.communicationBridge.requestTotp()
    }

    /**
     * The same contact modes as buildContactInfo, under the name the DaaS models use.
     */
    @JvmStatic
    fun getContactModes(): ContactModes = buildContactInfo()
}
