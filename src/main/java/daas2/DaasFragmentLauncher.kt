package daas2

import android.app.Activity
import androidx.fragment.app.Fragment
import daas.DaasCtaHandler
import daas.bridge.DaasClient

/**
 * A launcher whose page is shown as a fragment inside the caller's screen rather than as a screen
 * of its own; it keeps the client it built so the caller can reach the page afterwards.
 */
abstract class DaasFragmentLauncher(daasHandler: DaasCtaHandler<*>) : DaasLauncher(daasHandler) {

    private var daas: DaasClient? = null

    /**
     * The page's fragment, or null when nothing is shown yet.
     */
    abstract fun createFragment(activity: Activity, model: Any): Fragment?

    fun storeDaas(daas: DaasClient) {
        this.daas = daas
    }

    /**
     * The client last stored, or null.
     */
    fun currentDaas(): DaasClient? = daas
}
