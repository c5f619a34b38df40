/*
 * Screen that asks its presenter to check elevation and, once elevation succeeds, records the
 * elevated state in the shared settings and launches through mfeLauncher with itself as host. Both
 * presenter success callbacks and methodCallCraReact lead into onElevationComplete, so every path
 * to a launch runs through that method. Destroying the screen resets the CRA_MFE_CURRENTLY_ACTIVE
 * flag and clears the CraFlowManager session.
 */
package com.lorsatix.sg.syviro.ui.login.cra.craviews

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import app.cra.CraFlowManager
import daas.DaasInvocationListener
import app.melvavo.elevation.MelvaVoElevationPresenter
import app.melvavo.elevation.MelvaVoElevationView
import kotlin.jvm.JvmField
import app.logging.Logger
import daas2.DaasLauncher
import res.LayoutIds

class CraServiceActivity : AppBaseActivity<MelvaVoElevationPresenter<*>>(), MelvaVoElevationView {
    override fun layoutId(): Int  = LayoutIds.activity_cra_service
    var hostActivity: AppBaseActivity<*>? = null

    @JvmField
    var mfeLauncher: DaasLauncher? = null

    /**
     * Takes a View, so it can serve as a layout onClick target; the view is ignored and the launch
     * path runs with no elevation check.
     */
    fun methodCallCraReact(view: View) {
        onElevationComplete()
    }

    fun createFlowListener(): DaasInvocationListener {
        
        return object : DaasInvocationListener() {

            override fun callbackWithAction(actionname: String?, data: Any?) {
            }

            override fun createDefaultData(): Any {
                val settings = MBApplication.getSettings()
                // Default data is the stored AA_COMPLETE_FLOW value turned into text, so a stored
                // 5 yields "5" and a stored null yields "null"; "AUTH_FACE" is used only when the
                // key is absent.
                return if (settings.containsKey("AA_COMPLETE_FLOW"))
                    "${settings["AA_COMPLETE_FLOW"]}"
                else
                    "AUTH_FACE"

            }
        }
    }


    /**
     * Android destroys activities on configuration changes too, so the flag and the session are
     * reset whenever this instance goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Clear CRA MFE session flag
        MBApplication.getSettings().put("CRA_MFE_CURRENTLY_ACTIVE", "false")
        CraFlowManager.clearSession()
        Logger.logger.log("CRA MFE flag cleared on activity destruction")
    }
    override fun <E : BaseResponse?> onEapiElevationSuccess(response: E) {
        super.onEapiElevationSuccess(response)
        onElevationComplete()
    }

    override fun setUpActivityUI(data: Intent, savedInstanceState: Bundle?) {
        // hostActivity must be set before any elevation callback, because onElevationComplete
        // launches nothing while it is null.
        hostActivity = this
        try {
            presenter?.checkElevation()
        }catch (e: Exception){
            Logger.logger.error(e)
        }
    }

    override fun onElevationComplete() {
        // The flag is written before the null checks, so it is set even when no launch happens.
        MBApplication.getSettings().put("isMVPTElevated", true)
        val host = hostActivity
        if (host != null) {
            mfeLauncher?.launchMFE(host, createFlowListener())
        }
    }
    override fun onElevationFailed(failedResponse: Any?) {

    }

    override fun <E : BaseResponse?> onElevationSuccess(response: E) {
        super.onElevationSuccess(response)
        onElevationComplete()
    }
}
