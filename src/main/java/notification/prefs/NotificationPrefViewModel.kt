/*
 * Holds a notification preferences view model whose actions, session timeout included, each
 * forward one-to-one to a bridge object.
 */
package notification.prefs

import app.network3.DelegatingApiConfigSource
import app.session3.SessionTimeoutViewModel
import notification.bridge.NotificationPrefBridge

class NotificationPrefViewModel(val npRepository: DelegatingApiConfigSource) : SessionTimeoutViewModel() {

    /**
     * Must be assigned before any method of this class runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationPrefMgmtBridgeProvider: NotificationPrefBridge

    override fun onSessionTimeout() { notificationPrefMgmtBridgeProvider.onSessionTimeout() }
    fun trackClick(section: String, btnName: String) { notificationPrefMgmtBridgeProvider.trackClick(section, btnName) }
    fun load() { notificationPrefMgmtBridgeProvider.load() }
    fun refresh() { notificationPrefMgmtBridgeProvider.refresh() }
    fun openSettings() { notificationPrefMgmtBridgeProvider.openSettings() }
    fun save() { notificationPrefMgmtBridgeProvider.save() }
}
