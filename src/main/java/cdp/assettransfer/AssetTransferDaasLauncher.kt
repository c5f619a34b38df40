/*
 * Starts the asset-transfer page in a DaaS session. The dashboard-uplift flag picks the MFE name,
 * which is used both to look up the service URL for the provider's environment and to configure
 * the builder. Transitions, header, loader and the model as JSON are set on the builder first,
 * because build() only sees the settings made before it; the session is then created with the
 * handler for callbacks and started.
 */
package cdp.assettransfer

import android.app.Activity
import daas.bridge.DaasBuilder
import app.webbridge.ApiUrls
import app.webbridge.MfeRequestHelper
import daas2.DaasLauncher
import daas2.JsonUtils
import flags.FeatureFlagProvider

class AssetTransferDaasLauncher(
    private val daasBuilder: DaasBuilder,
    private val flagProvider: FeatureFlagProvider,
    private val daasCallbackHandler: AssetTransferDaasHandler
) : DaasLauncher(daasCallbackHandler) {

    override fun launchDaas(activity: Activity, model: Any) {
        // Flag on gives "CDPAssetTransferUplift"; off gives "CDPAssetTransfer".
        val mfe = if(flagProvider.isEnabled("isDashboardUplift")) {
            "CDPAssetTransferUplift"
        } else{
            "CDPAssetTransfer"
        }

        val withmfeUrl =
            MfeRequestHelper.findServiceConfig(activity, mfe)
        val mfeUrl =
            MfeRequestHelper.getServiceUrl(daasCallbackHandler.iwProvider.environment(), withmfeUrl)

        daasBuilder.setEnterTransition(4)
        daasBuilder.setExitTransition(6)
        daasBuilder.withHeader()
        daasBuilder.withLoader()
        // model is typed Any and is serialized as it is given, with no check of its type.
        val daasModelJson = JsonUtils.toJson(model)

        daasBuilder.configure(
            activity,
            mfe,
            daasModelJson,
            ApiUrls.buildUrl(mfeUrl)
        )

        JsonUtils.prepare(
            JsonUtils.createSession(
                daasBuilder.build(),
                activity,
                daasCallbackHandler
            )
        ).start()
    }
}
