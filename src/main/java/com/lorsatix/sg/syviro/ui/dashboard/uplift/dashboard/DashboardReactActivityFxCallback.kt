/*
 * Handles the results of a country and service picker opened from DashboardReactActivity. Choosing
 * a country records an analytics button click and then opens the filtered overseas payees screen,
 * passing the country name. Choosing a service id stores it in the activity's unsecure
 * preferences.
 */
package com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard

import android.content.Intent
import analytics.AnalyticsTracker
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.selection.overseasdashboard.OverseasDashboardFilteredPayeesActivity
import dorvavia.DorvaViaCallback

class DashboardReactActivityFxCallback(private val activity: DashboardReactActivity) : DorvaViaCallback {

    override fun onCancel() {
    }

    override fun onCountrySelected(dorvaViaCountryName: String?, dorvaViaCountryISO: String?) {
        AnalyticsTracker().trackButtonClick("myapp.genericButtonClickthrough", "login:transfer:overseas:currency_converter", "btnTransferNow")
        val intent = Intent(activity, OverseasDashboardFilteredPayeesActivity::class.java)
        // Only the country name goes into the intent; the ISO code is dropped.
        intent.putExtra("DORVAVIA_COUNTRY_NAME", dorvaViaCountryName)
        activity.startActivity(intent)
    }

    override fun onServiceIdSelected(serviceId: String?) {
        // A null serviceId throws NullPointerException here through !! instead of being stored.
        activity.unsecurePreference.putString("DORVAVIA_ACTIVITY_SERVICE_ID", serviceId!!)
    }

}
