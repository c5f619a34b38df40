package app.carddetail.daas

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.daas.DaasCallbackHandler
import app.model3.CallToAction
import app.model3.NavigationTarget
import app.support.FeatureFlags
import app.webbridge.ApiUrls
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lorsatix.sg.syviro.MBApplication
import common.TokenStore
import java.util.Locale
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
     * Ties the started page to the screen it opened from: the page closes when that screen goes
     * (the screen pauses as the page opens, before the page's progress can be shown or hidden).
     */
    fun registerLifecycleObserver(client: DaasClient) {
        (client.context as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
            if (event == Lifecycle.Event.ON_DESTROY) client.bridge().resetAndClose()
        })
    }

    /** The page opens when the bank's "isCardsMBRetrofitEnabled" flag is on. */
    override fun isFeatureEnabled(): Boolean = flagProvider?.isEnabled("isCardsMBRetrofitEnabled") == true

    override fun shouldCallInitWebView(): Boolean = true

    /**
     * The page's model: the card its listener names ([CardDetailProps], e.g. from
     * DeeplinkNavigatorCoachmarkRequest), with the session's environment, customer and the card
     * flags of the bank's answer the login keeps.
     */
    override fun constructReactModel(): NavigationTarget {
        val props = daasInvocationListener?.createDefaultData() as? CardDetailProps ?: return super.constructReactModel()
        val flags = Gson().toJsonTree(MBApplication.getSettings()[FeatureFlags.FEATURE_RESPONSE_KEY] ?: JsonObject())
        return CardDetailDaasDataModel(
            standardHeaders = null, environmentConfig = ApiUrls.getEnvironmentConfig(),
            authorization = TokenStore.getInstance().getToken(), sysGenId = MfeRequestHelper.getCustSysgenId2(),
            cardDetailProps = props,
            customerPreferences = CustomerPref(null, null, Locale.getDefault().toLanguageTag(), ApiUrls.theme()),
            customerProfile = CustomerProfileData(PersonalProfile(ApiUrls.segmentIndicator())),
            featureFlagResponse = Gson().fromJson(flags, CreditCardFeatures::class.java)
        )
    }

    override fun getCtaTypeToken(): TypeToken<CallToAction<CardDetailPayloadModel>> {
        return object : TypeToken<CallToAction<CardDetailPayloadModel>>() {}
    }
}
