/*
 * Decides whether an intent carries a deep link and reads one-shot extra details stored as JSON in
 * the app settings.
 */
package app.deeplink4

import android.content.Intent
import com.lorsatix.sg.syviro.MBApplication
import org.json.JSONObject

object DeeplinkExtras {
    fun isDeeplinkIntent(intent: Intent?): Boolean {
        // True only when the extras hold at least one marker key, NAV_BUNDLE_KEY is none of the
        // three excluded values, and NOT_A_DEEPLINK is false or absent; a null intent or null
        // extras gives false.
        return intent?.extras?.let {
            if (!it.containsKey("NAV_BUNDLE_KEY") &&
                !it.containsKey("deepLinkType") &&
                !it.containsKey("deeplink_services")
            ) {
                return@let false
            }

            return "NAV_TYPE_INVEST_LANDING" != it["NAV_BUNDLE_KEY"]
                    && "NAV_INVESTMENT_THEME" != it["NAV_BUNDLE_KEY"]
                    && "NAV_TYPE_IW_RESEARCH" != it["NAV_BUNDLE_KEY"]
                    && !it.getBoolean("NOT_A_DEEPLINK")
        } ?: return false;

    }

    fun getStringOrEmpty(data: JSONObject, key: String) = data.takeIf {
        it.has(key)
    }?.getString(key) ?: ""

    // The stored extra details are consumed by the first read.
    fun getExtraDetail(key: String): String {
        if (MBApplication.getSettings().containsKey("extradetails")) {
            val extras = MBApplication.getSettings().get("extradetails") as String?
            MBApplication.getSettings().remove("extradetails")
            extras?.let {
                // Malformed JSON or a missing key yields an empty string, as does an absent or
                // null setting.
                try {
                    return getStringOrEmpty(JSONObject(it), key)
                } catch (e: Exception) {
                    return ""
                }
            }
        }
        return ""
    }
}
