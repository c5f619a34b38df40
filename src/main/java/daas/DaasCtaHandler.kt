package daas

import android.content.Context
import androidx.lifecycle.LiveData
import app.model3.Cta as CallToAction
import app.model3.NavigationAction
import app.model3.NavigationTarget
import pelvetia.bridge.ClientCommunicationBridge
import com.google.gson.reflect.TypeToken
import daas.bridge.DaasClient
import errors.ErrorData
import flags.FeatureFlagProvider

/**
 * Handles calls from a DaasClient into the host app. T is the navigation action type that its
 * calls-to-action carry.
 */
interface DaasCtaHandler<T : NavigationAction> {
    fun returnAdobeParams(): String
    fun nativeStoreUpsert(data: String?) {}
    /**
     * Defaults to an empty string when an implementation has no native store to read from.
     */
    fun nativeStoreRetrieve(data: String?): String = ""
    fun handleDeviceFunctions(
        daas: DaasClient,
        data: String?
    ) {
    }

    fun is2FARequired(): Boolean
    fun showDialogpermissionDenial(daas: DaasClient) {}
    fun handleOnBackpressed(daas: DaasClient) {}
    fun handleCtaActions(
        daas: DaasClient,
        launcherActivityContext: Context?,
        cta: CallToAction<T>?
    )

    fun onUpdateObservableData(daas: DaasClient, data: Any)
    fun isFeatureEnabled(): Boolean
    fun deeplinkTo(daas: DaasClient, launcherActivityContext: Context?, data: String?)
    fun constructReactLandingPageUrl(): String
    fun constructReactModel(): NavigationTarget
    fun shouldCallServiceBeforeLaunch(): Boolean
    fun showDialogAlertForServiceUnavailability(
        daas: DaasClient,
        errorData: ErrorData
    )

    var daasInvocationListener: DaasInvocationListener?
    fun initWebView(daasBridge: ClientCommunicationBridge)
    var observableData: LiveData<Any>?
    fun shouldCallInitWebView(): Boolean = true

    /**
     * The TypeToken keeps the generic argument T, which erasure drops at runtime, so Gson can
     * deserialize the full CallToAction<T>.
     */
    fun getCtaTypeToken(): TypeToken<CallToAction<T>>

    fun observeCustomData(): Boolean

    /** The URL of the page's React landing screen, as the launcher set it. */
    var reactLandingURL: String?

    /** Whether the page asks for a second factor before it starts; none unless a handler says so. */
    fun is2FARequiredToStart(): Boolean = false

    /** Whether pages run as React DAAS pages: the app's "isDaasReactEnabled" flag. */
    fun isDaasReactEnabled(): Boolean = FeatureFlagProvider().isFeatureEnabled("isDaasReactEnabled")

    // debug stuffs
    fun showDebugToastForAnyException(
        context: Context,
        errorData: ErrorData
    )

    fun shouldShowDebugToastForAnyException(): Boolean
}
