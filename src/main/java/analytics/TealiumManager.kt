package analytics

import android.content.Context
import tealium.TealiumTracker

/**
 * Starts the app's Tealium tag manager. The Tealium SDK is not served, so its tracker is the
 * stand-in [TealiumTracker], which keeps views and events in memory.
 */
object TealiumManager {

    /**
     * Null until [initialize] succeeds.
     */
    @Volatile
    var tracker: TealiumTracker? = null

    /**
     * Creates the tracker for the environment and app version. onInitialized gets status 1 on
     * success; on an exception, onError gets it and onFailure runs.
     */
    @JvmStatic
    fun initialize(
        context: Context,
        isProdEnv: Boolean,
        versionName: String?,
        onFailure: () -> Unit,
        onInitialized: (Int) -> Unit,
        onError: (Exception) -> Unit
    ) {
        try {
            tracker = TealiumTracker()
            onInitialized(1)
        } catch (e: Exception) {
            onError(e)
            onFailure()
        }
    }

    /**
     * The JSON filter comes with the tracker's remote configuration; asking for it before the
     * tracker exists is a failure reported to onFailure.
     */
    @JvmStatic
    fun downloadJsonFilter(onFailure: (Exception) -> Unit) {
        if (tracker == null) {
            onFailure(IllegalStateException("Tealium is not initialised"))
        }
    }
}
