package daas.bridge

import pelvetia.bridge.ClientCommunicationBridge

/**
 * A DAAS web client: the host app talks to its web side through the communication bridge.
 */
open class DaasClient(val communicationBridge: ClientCommunicationBridge)
