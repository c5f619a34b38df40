/*
 * Turns an account and its loan list into the flat string map that the loan summary page receives.
 * buildRequestParams fills two Gson JsonObjects: addAccountDetails supplies the account fields and
 * addHeaders supplies the request headers. Each object is stored as a JSON string next to fixed
 * flags, app and segment values, and device info. Each call builds new objects, so nothing is kept
 * between calls.
 */
package app.loansummary

import app.support.AppUtils
import app.webbridge.ApiUrls
import common.TokenStore
import com.lorsatix.javaui.test.ActivityHelper
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.models.dashboard.base.models.AccountDetails
import com.lorsatix.sg.syviro.models.dashboard.base.models.Accounts
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.HashMap
import java.util.UUID

object LoanSummaryRequestBuilder {

    fun buildRequestParams(accountDetails: AccountDetails, accounts: Accounts?): HashMap<String, String> {
        val accountData = JsonObject()
        addAccountDetails(accountDetails, accountData, accounts)

        val headerData = JsonObject()
        addHeaders(headerData)

        val request = HashMap<String, String>()
        request["loanDetails"] = accountData.toString()
        request["flavour"] = ActivityHelper.getDynamicByCustSegment()
        request["appType"] = AppUtils.getAppNameValue()
        request["isNative"] = "true"
        request["headers"] = headerData.toString()
        request["enableLNSP2FINACLEMigration"] = "true"
        request["deviceInfo"] = Gson().toJson(ApiUrls.returnDeviceInfo())

        return request
    }

    fun addAccountDetails(accountDetails: AccountDetails, accountData: JsonObject, accounts: Accounts?) {
        // If the displayed number contains "X" and a loan with the same accountSysgenId exists,
        // that loan supplies every field below. For example, "XXXX1234" with a matching loan sends
        // the loan's displayField2. Without loans or a match, the passed account is used as is.
        var selectedAccount = accountDetails
        val loans = accounts?.loans

        // A masked account number is replaced by the matching unmasked loan, if any
        if (accountDetails.displayField2.contains("X") && loans != null) {
            accountDetails.let { accountDetails ->
                selectedAccount = loans.find { it.accountSysgenId == accountDetails.accountSysgenId }
                    ?: accountDetails
            }
        }

        accountData.addProperty("ACCOUNT_NUMBER", selectedAccount.displayField2)
        accountData.addProperty("GAID", selectedAccount.accountSysgenId)
        accountData.addProperty("SCHEME_CODE_DESCRIPTION", selectedAccount.displayField1)
        accountData.addProperty("PRODUCT_CODE", selectedAccount.productCode)
        accountData.addProperty("SUB_LOAN", selectedAccount.subLoan)
        // The same displayField2 value fills both ACCOUNT_NUMBER and FORMATTED_ACCOUNT_NUMBER.
        accountData.addProperty("FORMATTED_ACCOUNT_NUMBER", selectedAccount.displayField2)
    }

    fun addHeaders(headerData: JsonObject) {
        // A new random UUID is made on each call, so each request map has its own correlation ID.
        headerData.addProperty("xCorrelationID", UUID.randomUUID().toString())
        headerData.addProperty("bearer", TokenStore.getInstance().getToken())
        headerData.addProperty("deviceOs", "Android")
        headerData.addProperty("customerId", MBApplication.getInstance().appComponent.getCustomerId())
    }

}
