package wartimelevers

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import app.pdf.ApiHeaderUtils
import app.webbridge.MfeRequestHelper
import com.lorsatix.sg.solvaza.SolvaZaProvider
import daas.DaasCtaHandler
import daas.DaasInvocationListener
import daas.bridge.DaasBuilder
import daas2.DaasLauncher
import daas2.JsonUtils

/**
 * Shows the PellaZa levers page (the "pellaZaLevers" MFE) as a fragment inside the PellaZa dialog,
 * and hides it again when asked.
 */
class PellaZaLeversDaasManager(
    private val daasHandler: DaasCtaHandler<*>,
    private val iwProvider: SolvaZaProvider
) : DaasLauncher(daasHandler) {

    /** The levers fragment last built; null before createLeversFragment runs. */
    private var leversFragment: Fragment? = null

    /**
     * Builds the levers page for the activity; its events go to the given listener.
     */
    fun createLeversFragment(activity: Activity, daasInvocationListener: DaasInvocationListener): Fragment {
        val serviceConfig = ApiHeaderUtils.findServiceConfig(activity, "pellaZaLevers")
        val mfeUrl = MfeRequestHelper.getServiceUrl(iwProvider.currentEnvironment(), serviceConfig)
        JsonUtils.attachInvocationListener(daasHandler, daasInvocationListener)
        val daasBuilder = DaasBuilder()
        daasBuilder.initialize()
        daasBuilder.configure(activity, "pellaZaLevers", JsonUtils.toJson(daasHandler.constructReactModel()), mfeUrl)
        val daas = JsonUtils.createDaas(daasBuilder.build(), activity, daasHandler)
        val fragment: Fragment = daas.fragment()
        leversFragment = fragment
        return fragment
    }

    /**
     * Shows or hides the levers page.
     */
    fun setLeversVisible(visible: Boolean) {
        leversFragment?.view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun launchDaas(activity: Activity, model: Any) {
    }
}
