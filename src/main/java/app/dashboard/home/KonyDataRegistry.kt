/*
 * Maps Kony response keys to one shared ReactResponseCallback each. getKonyHandler returns null
 * for any unregistered key.
 */
package app.dashboard.home

class KonyDataRegistry {

    val konyHandlers: Map<String, ReactResponseCallback> = mapOf(
        "cfoData" to CfoDataHandler(),
        "konyDataRetail" to KonyDataRetailHandler(),
        "konyDataWealth" to NextGenLoginResponseHandler(),
    )

    fun getKonyHandler(key: String): ReactResponseCallback? = konyHandlers[key]
}
