package utils

import analytics.AnalyticsTracker

/**
 * Helpers of the portfolio screens: a button's analytics and a check of an error detail's JSON.
 */
object PmUtils {

    @JvmStatic
    fun trackAction(pageName: String, buttonName: String) {
        AnalyticsTracker.getInstance().trackState("$pageName:$buttonName", emptyMap())
    }

    @JvmStatic
    fun isValidJson(json: String?, type: Class<*>): Boolean = DateValidator.isValidJson(json, type)
}
