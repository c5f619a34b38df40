package daas.bridge

import app.model.DaasWebSettings
import com.lorsatix.daas.models.launchbuilder.DaasLaunchConfig
import pelvetia.bridge.ClientCommunicationBridge

/**
 * A DAAS web client: the host app talks to its web side through the communication bridge.
 */
open class DaasClient(val communicationBridge: ClientCommunicationBridge) {

    /** How the client's page is launched; set by DaasBuilder.build. */
    var launchConfig: DaasLaunchConfig? = null

    /** The web view settings the page asked for; null for the web view's own. */
    var webSettings: DaasWebSettings? = null
}
