package launcher

import android.content.Context
import app.edp.EdpWebViewController
import com.lorsatix.sg.solvaza.SolvaZaProvider
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.syviro.ui.base.AppBaseView
import daas2.JsonUtils
import flags.FeatureFlagProvider
import javax.inject.Inject

/**
 * Opens the app's electronic cheque and demand draft web module (EDP) at the page an entry point
 * names, e.g. "demand_draft_dashboard", through the EDP page's controller, whose handler takes the
 * page's actions (back, logout, links).
 */
class DaasCore @Inject constructor() {

    fun launch(entryPoint: String, context: Context, env: String, flagProvider: FeatureFlagProvider) {
        @Suppress("UNCHECKED_CAST")
        EdpWebViewController(SolvaZaProvider(context))
            .openWebView(context as AppBaseActivity<AppBaseView<*>>, JsonUtils.toJson(mapOf("entryPoint" to entryPoint)), false)
    }
}
