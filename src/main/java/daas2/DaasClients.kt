package daas2

import android.app.Activity
import daas.DaasCtaHandler
import daas.bridge.DaasClient

/** The object as the JSON payload a DAAS page receives. */
fun Any.toJson(): String = JsonUtils.toJson(this)

/** Binds the built page to the screen it opens from and to its handler. */
fun DaasClient.create(activity: Activity, handler: DaasCtaHandler<*>): DaasClient =
    JsonUtils.createDaas(this, activity, handler)

/** The page as it will launch; it must have been bound to a screen first. */
fun DaasClient.wrap(): DaasClient = JsonUtils.prepareLaunch(this)
