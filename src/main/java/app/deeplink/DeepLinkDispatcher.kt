/*
 * Sends a deep link type to the first handler in a fixed list whose matchesDeepLink accepts it,
 * and passes that handler the activity stored by setActivity.
 */
package app.deeplink

import android.app.Activity
import app.deeplink2.MultiplierDeepLinkHandler
import app.deeplink2.MyAccountDeepLinkHandler
import deeplink.L2DeepLinkHandler
import deeplink.LandingDeepLinkHandler
import deeplinks.ThirdDeepLinkHandler

class DeepLinkDispatcher {

    private lateinit var context: Activity

    /**
     * Order decides priority: only the first match runs, and with no match nothing happens.
     */
    private val handlers = listOf<DeepLinkHandler>(
        LandingDeepLinkHandler(),
        L2DeepLinkHandler(),
        ThirdDeepLinkHandler(),
        MyAccountDeepLinkHandler(),
        MultiplierDeepLinkHandler()
    )

    fun dispatchDeepLink(appsFlyerDeepLinkType: String) {
        // context is lateinit, so setActivity must run first or this read throws.
        val activity = context
        for (handler in handlers) {
            if (handler.matchesDeepLink(appsFlyerDeepLinkType)) {
                handler.handleDeepLink(activity)
                return
            }
        }
    }
    
    fun setActivity(context: Activity){
        this.context = context
    }

}
