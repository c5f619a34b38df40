package remit.puparams

import app.support.FeatureFlags2
import com.google.gson.Gson
import core.TokenStore

/**
 * Values the payee (PU) MFE is opened with that come from the app rather than the customer.
 */
object PayeeHelper {

    /**
     * The skin the page draws in: the app's brand.
     */
    fun getSkinType(): String = FeatureFlags2.getAppBrand().orEmpty()

    /**
     * Whether a soft token is registered on this device, as JSON.
     */
    fun getTokenInfo(): String =
        Gson().toJson(mapOf("tokenRegistered" to TokenStore.getInstance().isTokenRegistered.toString()))
}
