package callbacks

import adapters.FirebaseAnalyticsAdapter

/**
 * What a DAAS session reports back to the app; its analytics events go to analyticsProvider.
 */
class DaasCallback(val analyticsProvider: FirebaseAnalyticsAdapter)
