/*
 * Turns a native store upsert that carries login data into a LoginResponse and spreads it into
 * app-wide state. Subclasses only decide how the response is built, and the shared steps stay
 * here. onResponseReceived builds and stores the response without any UI. handleResponse shows
 * progress, builds the response, pushes it into the fragment's activity and presenter, and then
 * notifies the DashboardReactActivity. Both paths store it under "appDataLoginResponse", recompute
 * "hasCasaAccounts", keep a non-empty customer name, reapply the brand theme and record the SRS
 * flag.
 */
package app.dashboard.home

import com.lorsatix.android.framework.FrameworkApplication
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.models.dashboard.base.models.Accounts
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import com.lorsatix.sg.solvaza.models.login.PromotionMenuItems
import com.google.gson.Gson
import com.fasterxml.jackson.databind.JsonNode
import api.model.NativeStoreUpsert
import app.syviro.util.AppPreferences
import app.syviro.util.SyviroUtils
import strings.StringUtils
import daas2.JsonUtils
import logging.Logger
import homepresenter.HomePresenter

abstract class BaseLoginResponseHandler : ReactResponseCallback {

    override fun onResponseReceived(response: NativeStoreUpsert) {
        val newLoginResponse = buildLoginResponse(response)
        saveLoginResponse(newLoginResponse)
    }

    override fun handleResponse(response: NativeStoreUpsert, fragment: HomeReactFragment) {
        fragment.showProgress("")
        val newLoginResponse = buildFragmentLoginResponse(response, fragment)
        applyLoginResponse(newLoginResponse, fragment)
        (fragment.requireActivity() as DashboardReactActivity).onLoginDataRefreshed()
    }

    abstract fun buildLoginResponse(response: NativeStoreUpsert): LoginResponse

    abstract fun buildFragmentLoginResponse(response: NativeStoreUpsert, fragment: HomeReactFragment): LoginResponse

    /**
     * Does the same app data, flag, preference, theme and SRS updates as applyLoginResponse, but
     * touches no activity or presenter.
     */
    fun saveLoginResponse(newLoginResponse: LoginResponse) {
        MBApplication.getAppData().put(
            "appDataLoginResponse",
            newLoginResponse
        )
        // When accounts is null, the previous "hasCasaAccounts" value is left in place rather than
        // reset.
        newLoginResponse.accounts?.also { updateCasaFlag(it) }
        if (!StringUtils.isEmpty(newLoginResponse.customerInfo.customerName)) {
            FrameworkApplication.instance.preferences
                .putString("CustomerName", newLoginResponse.customerInfo.customerName)
        }
        SyviroUtils.applyBrandTheme()
        AppPreferences.setSrsCustomer(newLoginResponse.isSrsCustomer)
    }

    /**
     * The fragment must be hosted by an AppBaseActivity and its presenter must be a HomePresenter,
     * or the casts throw ClassCastException. The response is stored before the presenter updates
     * run, and the sections are refreshed last.
     */
    fun applyLoginResponse(newLoginResponse: LoginResponse, fragment: HomeReactFragment) {
        (fragment.requireActivity() as AppBaseActivity<*>)
            .setUnmaskedAccounts(newLoginResponse.accounts)
        MBApplication.getAppData().put(
            "appDataLoginResponse",
            newLoginResponse
        )
        newLoginResponse.accounts?.also { updateCasaFlag(it) }
        (fragment.presenter as HomePresenter<*>).apply {
            updateLoginResponse(newLoginResponse)
            updateAccounts(newLoginResponse)
            updateCustomerProfile(newLoginResponse)
        }
        if (!StringUtils.isEmpty(newLoginResponse.customerInfo.customerName)) {
            FrameworkApplication.instance.preferences
                .putString("CustomerName", newLoginResponse.customerInfo.customerName)
        }
        (fragment.presenter as HomePresenter<*>).refreshDashboardSections(
            newLoginResponse
        )
        SyviroUtils.applyBrandTheme()
        AppPreferences.setSrsCustomer(newLoginResponse.isSrsCustomer)
    }

    /**
     * Jackson fills a fresh LoginResponse in place. A parsing failure is only logged, so the
     * caller gets whatever fields were set before the error, or a blank object.
     */
    fun parseLoginResponse(response: NativeStoreUpsert): LoginResponse {
        val mapper = JsonMapperProvider.getObjectMapper()
        val loginResponse = LoginResponse()
        val data = response.data as? Map<*, *>
        val loginJson = mapper.convertValue(data, JsonNode::class.java)
        try {
            mapper.readerForUpdating(loginResponse).readValue(loginJson, LoginResponse::class.java)
        } catch (e: Exception) {
            Logger.d("JSON PARSING ERROR: %s", e)
        }
        // The "menu" entry is parsed separately with Gson. If it is absent, the JSON string is
        // null, Gson returns null and promotionMenuItems is cleared.
        val promotionMenu = Gson().fromJson(
            (data?.get("menu")?.let { JsonUtils.toJson(it) }),
            PromotionMenuItems::class.java
        )
        loginResponse.promotionMenuItems = promotionMenu
        return loginResponse
    }

    // "" for an MCA account, "1001" for another current/savings account, "1002" otherwise
    fun updateCasaFlag(accounts: Accounts) {
        val settings = MBApplication.getAppData()
        if (accounts.deposits.isNullOrEmpty()) {
            settings.put("hasCasaAccounts", "1002")
            return
        }
        // An MCA deposit anywhere in the list, matched case-insensitively, wins even if a CA or SA
        // deposit comes before it.
        for (deposit in accounts.deposits) {
            if (deposit.accountCategory.equals("MCA", ignoreCase = true)) {
                settings.put("hasCasaAccounts", "")
                return
            }
        }
        for (deposit in accounts.deposits) {
            // This is a case-sensitive substring test against the joined list. For deposits
            // ["FD","SA"], "FD" fails and "SA" matches, so the flag becomes "1001".
            if ("CA,SA,POSB_CA,POSB_SA,MCA".contains(deposit.accountCategory)) {
                settings.put(
                    "hasCasaAccounts",
                    "1001"
                )
                return
            }
        }
        settings.put("hasCasaAccounts", "1002")
    }
}
