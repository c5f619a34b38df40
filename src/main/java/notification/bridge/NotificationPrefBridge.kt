package notification.bridge

/**
 * What the notification-preferences screen hands its view model: the screen's own handlers for
 * loading, refreshing and saving the preferences, opening the device's settings, tagging a tap
 * and the session timeout.
 */
interface NotificationPrefBridge {
    fun onSessionTimeout()
    fun trackClick(section: String, btnName: String)
    fun load()
    fun refresh()
    fun openSettings()
    fun save()
}
