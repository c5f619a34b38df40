package app.carddetail.daas

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.daas.DaasCallbackHandler
import app.model3.CallToAction
import app.pdf.ApiHeaderUtils
import app.webbridge.MfeRequestHelper
import com.google.gson.reflect.TypeToken
import com.lorsatix.sg.solvaza.SolvaZaProvider
import daas.bridge.DaasClient
import flags.FeatureFlagProvider

/**
 * Takes the calls of the card details web module ("CardsMBRetrofit") into the app.
 */
class CardDetailsDaasHandler(
    iwProvider: SolvaZaProvider,
    flagProvider: FeatureFlagProvider
) : DaasCallbackHandler<CardDetailPayloadModel>(iwProvider, flagProvider) {

    /** The module's address in the app's current environment. */
    fun getWebMfeUrl4x(activity: Activity): String {
        val serviceJson = ApiHeaderUtils.findServiceConfig(activity, "CardsMBRetrofit")
        return MfeRequestHelper.getServiceUrl(iwProvider.getEnvironmentName(), serviceJson)
    }

    /**
     * Ties the started page to its screen's lifecycle: the page's progress indicator is hidden
     * when the screen pauses.
     */
    fun registerLifecycleObserver(client: DaasClient) {
        (client.context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
            if (event == Lifecycle.Event.ON_PAUSE) client.bridge().hideProgress()
        })
    }

    override fun getCtaTypeToken(): TypeToken<CallToAction<CardDetailPayloadModel>> {
        return object : TypeToken<CallToAction<CardDetailPayloadModel>>() {}
    }
}
