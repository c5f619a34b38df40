/*
 * Builds the Android fragment that hosts the "galradex" DaaS client. It looks up the service
 * config for the current environment to get the MFE URL, attaches the callback handler to the
 * activity and links it to the invocation listener. It then builds the client from the handler's
 * React model, serialized to JSON, and that URL. The client and its communication bridge are
 * stored in fields so code outside this method can reach them.
 */
package app.galradex

import android.app.Activity
import androidx.fragment.app.Fragment
import flags.FeatureFlagProvider
import app.pdf.ApiHeaderUtils
import app.webbridge.MfeRequestHelper
import pelvetia.bridge.ClientCommunicationBridge
import com.lorsatix.sg.solvaza.SolvaZaProvider
import daas.DaasInvocationListener
import daas.bridge.DaasBuilder
import daas.bridge.DaasClient
import daas2.JsonUtils

class GalraDexDaasLauncher(
    val iwProvider: SolvaZaProvider,
    val flagProvider: FeatureFlagProvider,
    val daasCallbackHandler: GalraDexDaasCallbackHandler,
) {
    /**
     * Assigned only inside createFragment, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var daas: DaasClient
    var daasOptions: ClientCommunicationBridge? = null
    fun createFragment(
        activity: Activity,
        galraDexDaasInvocationListener: DaasInvocationListener
    ): Fragment {
        val findServiceConfig = ApiHeaderUtils.findServiceConfig(activity, "galradex")
        val mfeUrl = MfeRequestHelper.getServiceUrl(iwProvider.currentEnvironment(), findServiceConfig)
        daasCallbackHandler.attach(activity)
        JsonUtils.attachInvocationListener(daasCallbackHandler, galraDexDaasInvocationListener)
        val daasBuilder = DaasBuilder()
        daasBuilder.initialize()
        val modifiedReactModel = JsonUtils.toJson(daasCallbackHandler.constructReactModel())
        daasBuilder.configure(activity, "galradex", modifiedReactModel, mfeUrl)
        daas = JsonUtils.createDaas(daasBuilder.build(), activity, daasCallbackHandler)
        daasOptions = daas.communicationBridge()
        return daas.fragment()
    }
}
