/*
 * Handles the results of the country and service picker for deeplinks, getting its activity and
 * context from the navigator. Choosing a country records an analytics click and opens the filtered
 * overseas payees screen with the country name. Choosing a service id saves it to the activity's
 * unsecure preferences.
 */
package com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink

import android.content.Intent
import analytics.AnalyticsTracker
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard.OverseasDashboardFilteredPayeesActivity
import dorvavia.DorvaViaCallback

class DeeplinkNavigatorDorvaViaCallback(private val navigator: DeeplinkNavigator) : DorvaViaCallback {

    override fun onCancel() {

    }

    override fun onCountrySelected(dorvaViaCountryName: String?, dorvaViaCountryISO: String?) {
        AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough", "login:transfer:overseas:currency_converter", "btnTransferNow")
        // The intent is built with the navigator's activity but is started from its context on the
        // next lines.
        val intent = Intent(navigator.activity(), OverseasDashboardFilteredPayeesActivity::class.java)
        intent.putExtra("DORVAVIA_COUNTRY_NAME", dorvaViaCountryName)
        navigator.context().startActivity(intent)
    }

    /**
     * A null service id is stored as an empty string. The navigator's activity must be an
     * AppBaseActivity, or the cast throws.
     */
    override fun onServiceIdSelected(serviceId: String?) {
        (navigator.activity() as AppBaseActivity<*>).unsecurePreference.putString("DORVAVIA_ACTIVITY_SERVICE_ID", serviceId ?: "")
    }

}
