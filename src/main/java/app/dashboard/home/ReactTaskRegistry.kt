/*
 * Returns the handler for a task key as a ResponseTextProvider, or null. checkNotifications is the
 * only key.
 */
package app.dashboard.home

class ReactTaskRegistry {

    val tasks: Map<String, CheckNotificationsHandler> = mapOf(
        "checkNotifications" to CheckNotificationsHandler(),
    )

    fun getTask(key: String): ResponseTextProvider? = tasks[key]
}
