/*
 * Sends page and button tracking to the shared AutoTaggingAnalyticsHelper instance, either after
 * setting the page name as an extra parameter or after logging the identifier. Generic clicks and
 * custom events go through new AnalyticsTracker objects.
 */
package app.support

import analytics.AnalyticsTracker
import com.lorsatix.auto_tagging.AutoTaggingAnalyticsHelper
import logging.Logger

object AutoTaggingTracker {

    @JvmStatic
    fun trackButtonWithPage(pageName: String, className: String) {
        // A fresh map with only the page-name key is built on each call.
        val extraParams = HashMap<String, Any?>()

        extraParams["app.page.pageInfo.pageName"] = pageName

        AutoTaggingAnalyticsHelper.getInstance().setExtraParams(extraParams)
        AutoTaggingAnalyticsHelper.getInstance().trackButton(className)
    }

    @JvmStatic
    fun trackPageWithName(pageName: String, className: String) {
        val extraParams = HashMap<String, Any?>()

        extraParams["app.page.pageInfo.pageName"] = pageName
        AutoTaggingAnalyticsHelper.getInstance().setExtraParams(extraParams)

        AutoTaggingAnalyticsHelper.getInstance().trackPage(className)
    }

    @JvmStatic
    fun logButtonClick(identifier: String) {
        Logger.logger.tag("AutoTagging")
            .log("auto tagging button click: %s", identifier)
        // Unlike the page-name variants, this sets no extra params, so the identifier alone
        // reaches trackButton.
        AutoTaggingAnalyticsHelper.getInstance().trackButton(identifier)
    }

    @JvmStatic
    fun logPageLoad(identifier: String) {
        Logger.logger.tag("AutoTagging").log("auto tagging page load: %s", identifier)
        AutoTaggingAnalyticsHelper.getInstance().trackPage(identifier)
    }

    fun trackGenericButtonClick(buttonName: String, pageName: String) {
        // Page name and button name are passed in the reverse of this method's parameter order,
        // after a fixed event key.
        AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough", pageName, buttonName)
    }

     fun trackEvent(data : HashMap<String, Any?>){
        val tracker = AnalyticsTracker.TrackerBuilder();
        // Every entry, null values included, is copied into the builder; an empty map adds
        // nothing.
        data.forEach { entry ->
            tracker.put(entry.key, entry.value);
        }

        tracker
            .build()
            .trackWithFlags(true, false)
    }
}
