package app.banking.util

import app.support.FeatureFlags2

/**
 * Helpers of the banking (onboarding) web pages.
 */
object BankingUtils {

    /**
     * Whether the app was opened through a deep link (the onboarding page then exits back to it).
     */
    @JvmStatic
    fun isDeepLinkBooleanTrue(): Boolean = FeatureFlags2.isDeepLinkAvailable()
}
