package daas

import android.app.Activity

/**
 * Holds the DAAS settings (base URL, brand, session token) of the screen that hosts DAAS pages,
 * for the pages it launches.
 */
class DaasProvider {

    var params: Map<String, String> = emptyMap()
        private set

    /**
     * Must run before the screen launches a DAAS page; a later call replaces the settings.
     */
    fun initialize(activity: Activity, params: Map<String, String>) {
        this.params = HashMap(params)
    }

    /**
     * The settings with the screen's session token, as initialize keeps them.
     */
    fun handleToken(activity: Activity, params: Map<String, String>) {
        initialize(activity, params)
    }
}
