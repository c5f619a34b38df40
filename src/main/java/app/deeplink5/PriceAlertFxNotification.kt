/*
 * An invocation listener for the notificationPriceAlertFX action that keeps the base default data.
 */
package app.deeplink5

import daas.DaasInvocationListener

class PriceAlertFxNotification : DaasInvocationListener() {
    override fun getActionName(): String {
        return "notificationPriceAlertFX"
    }
}
