/*
 * Thread that saves the add payee request, read from DashboardReactActivity statics, under
 * pn_addpayee_preview_pref_key; any exception is logged and the thread ends.
 */
package com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink

import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import logging.Logger

class DeeplinkNavigatorPrefSaveThread : Thread() {
    override fun run() {
        try {
            DashboardReactActivity.getPreferenceUtils().saveObject("pn_addpayee_preview_pref_key", DashboardReactActivity.getAddPayeeRequest())
        } catch (e: Exception) {
            Logger.logger.error(e)
        }
    }
}
