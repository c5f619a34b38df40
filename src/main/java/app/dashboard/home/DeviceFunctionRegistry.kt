/*
 * Maps device-function action names to one shared handler instance each and logs every lookup at
 * debug level. A name that is not registered, including one in a different case, yields null.
 */
package app.dashboard.home

import logging.Logger

class DeviceFunctionRegistry {

    val deviceHandlers: Map<String, DeviceFunction> = mapOf(
        "manageNotification" to ManageNotificationAction(),
        "heptic" to HapticHandler(),
        "biometricsSetup" to SetupButtonHandler(),
        "nativeKLR" to NativeKlrHandler(),
    )

    fun getDeviceFunction(action: String): DeviceFunction? {
        Logger.debug("DeviceFunctionHandler action : %s", action)
        return deviceHandlers[action]
    }
}
