/*
 * An invocation listener for the notificationInvestResearchArticle action. Its default data asks
 * for a CTA and full-screen display without creating a web request, and each call builds a new
 * DaasCallbackData.
 */
package app.deeplink5

import daas.DaasInvocationListener
import daas.callback.DaasCallbackData

class ResearchArticleNotification : DaasInvocationListener() {
    override fun getActionName(): String {
        return "notificationInvestResearchArticle"
    }

    override fun createDefaultData(): DaasCallbackData {
        // sixth parameter keeps its default value
        return DaasCallbackData(isCtaRequired = true, isCreateWebRequest = false, isAndroid = true, null, false, extraParams = null, isFullScreen = true)
    }
}
