/*
 * Starts the TealiumManager SDK and records the outcome in the app settings, and also offers a
 * dotted version comparison and a gated download of the Tealium JSON filter. The nested singleton
 * objects implement Kotlin function types, so they can be passed directly as the failure, success
 * and error callbacks of TealiumManager.initialize. The isTealiumInitializationSuccessful setting
 * is stored as the string "true" or "false", not as a boolean.
 */
package app.support

import analytics.TealiumManager
import com.lorsatix.android.framework.FrameworkApplication
import com.lorsatix.sg.syviro.MBApplication
import logging.Logger

class TealiumInitializer {

    object TealiumFailureCallback : () -> Unit {
        override fun invoke() {
            MBApplication.getSettings().put("isTealiumInitializationSuccessful", "false")
        }
    }

    object TealiumSuccessCallback : (Int) -> Unit {
        /**
         * Only status 1 writes "true"; any other status leaves the existing value of the setting
         * untouched.
         */
        fun handleInitStatus(status: Int) {
            if (status == 1) {
                MBApplication.getSettings().put("isTealiumInitializationSuccessful", "true")
            }
        }

        override fun invoke(status: Int) {
            handleInitStatus(status)
        }
    }

    object TealiumInitErrorLogger : (Exception) -> Unit {
        fun logInitFailure(e: Exception) {
            FeatureFlags2.recordException(e, "initTealiumFailed")
        }

        override fun invoke(e: Exception) {
            logInitFailure(e)
        }
    }
    fun reset() {

    }

    fun initTealium(isProdEnv: Boolean) {
        if (ThirdPartyFlags.isTealiumEnabled() && ThirdPartyFlags.isTealiumInitialized()) {
            TealiumManager.initialize(
                FrameworkApplication.baseAppContext,
                isProdEnv,
                FeatureFlags2.getAppVersionName(FrameworkApplication.baseAppContext),
                TealiumFailureCallback,
                TealiumSuccessCallback,
                TealiumInitErrorLogger
            )
        } else {
            Logger.logger.debug("Tealium SDK already initialised successfully!")
        }
    }


    companion object TealiumCompanion {

        /**
         * compares two version strings and returns -1 if version1 < version2, 0 if equal, and 1 if version1 > version2.
         *
         * @param version1 The first version string to compare.
         * @param version2 The second version string to compare.
         * @return Returns -1, 0, or 1 based on the comparison result.
         */
        fun compareVersions(version1: String, version2: String): Int {
            // Missing trailing parts count as zero, so "2" and "2.0" compare equal. Parts compare
            // as numbers, so "1.10" is greater than "1.9". A non-numeric part such as "1.a" makes
            // toInt throw NumberFormatException.
            val v1Parts = version1.split(".")
            val v2Parts = version2.split(".")
            for (i in 0 until maxOf(v1Parts.size, v2Parts.size)) {
                val v1 = v1Parts.getOrElse(i) { "0" }.toInt()
                val v2 = v2Parts.getOrElse(i) { "0" }.toInt()
                if (v1 != v2) return v1.compareTo(v2)
            }
            return 0
        }

        object JsonFilterFailureLogger : (Exception) -> Unit {
            fun logDownloadFailure(e: Exception) {
                FeatureFlags2.recordException(e, "tealium json filter download failed")
            }

            override fun invoke(e: Exception) {
                logDownloadFailure(e)
            }
        }

        /**
         * Does nothing unless remote download is enabled; download failures reach
         * FeatureFlags2.recordException through JsonFilterFailureLogger.
         */
        fun downloadJsonFilter() {
            if (ThirdPartyFlags.isTealiumRemoteDownloadEnabled()) {
                TealiumManager.downloadJsonFilter(JsonFilterFailureLogger)
            }
        }
    }
}
