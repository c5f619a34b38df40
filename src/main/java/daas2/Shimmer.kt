package daas2

import pelvetia.bridge.ClientCommunicationBridge

/**
 * The page has loaded: its loading placeholder (shimmer) goes.
 */
fun dismissShimmer(bridge: ClientCommunicationBridge) = bridge.hideShimmer()
