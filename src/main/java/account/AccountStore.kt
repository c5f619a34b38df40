package account

import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse
import daas.bridge.DaasClient
import org.json.JSONObject
import trigger.TriggerEvent

/**
 * The accounts the PayNow page works with: the customer's primary (first) account of the login,
 * the account last used (kept in the app's settings), and the page's reset counter.
 */
class AccountStore {

    /**
     * The primary account's details as the page reads them, or null without a login account.
     */
    fun getPrimaryAccountDetails(): JSONObject? {
        val login = MBApplication.getAppData()["appDataLoginResponse"] as? LoginResponse ?: return null
        val account = login.accounts?.deposits?.firstOrNull() ?: return null
        return JSONObject()
            .put("accountNumber", account.unformattedAccNum)
            .put("accountName", account.displayField1)
            .put("currency", account.ccyCode)
    }

    /**
     * Keeps the account the page used last and tells the page.
     */
    fun trigger(event: TriggerEvent, daas: DaasClient) {
        MBApplication.getSettings()["lastUsedAccount"] = event.accountNumber
        daas.jsBridge().execute("window.updateLastUsedAccount(" + JSONObject.quote(event.accountNumber) + ")")
    }

    fun updateResetCounter(resetCounterMax: String) {
        MBApplication.getSettings()["resetCounterMax"] = resetCounterMax
    }
}
