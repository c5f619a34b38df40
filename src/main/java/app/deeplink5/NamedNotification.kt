/*
 * An invocation listener that returns the action name and default data given at construction,
 * unchanged on every call.
 */
package app.deeplink5

import daas.DaasInvocationListener
import daas.defaults.DaasDefaultData

class NamedNotification(private val defaultData: DaasDefaultData, private val actionName: String) : DaasInvocationListener() {
    override fun getActionName(): String {
        return actionName
    }

    override fun createDefaultData(): DaasDefaultData {
        return defaultData
    }
}
