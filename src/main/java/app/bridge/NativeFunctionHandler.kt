/*
 * Extends the bridge calls with maps, cache, sharing and quick-link handlers that take optional
 * JSON strings.
 */
package app.bridge

interface NativeFunctionHandler : BridgeHandler {
    fun handleMaps(data: String?)
    fun handleCache(data: String?)
    fun handleSharing(data: String?)
    fun handleSupportQuickLink(data: String?)
}
