package daas.bridge

import config.Country
import config.Environment2

/**
 * Holds client information: app version, build number, environment and country.
 */
class ClientInfo {

    /** Build number of the client application */
    var buildNumber: Int = -1

    /** Version name of the client application */
    lateinit var appVersion: String

    /** Current environment */
    lateinit var environment: Environment2

    /** Country of the client */
    lateinit var country: Country
}
