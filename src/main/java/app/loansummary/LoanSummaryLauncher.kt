/*
 * Opens a loan summary page in a DaasClient and keeps a bridge listener on it while that page is
 * open. openLoanSummary picks the page name from a feature flag, builds request data through
 * LoanSummaryRequestBuilder and adds analytics data to the URL. It then builds, registers and
 * starts the client before attaching the listener. The client and bridge sit in lateinit fields,
 * so the error and warning callbacks close whichever bridge the latest launch stored.
 */
package app.loansummary

import android.app.Activity
import android.net.Uri
import app.support.AppDataUtility
import pelvetia.bridge.BridgeCallbackHandler
import pelvetia.bridge.ClientCommunicationBridge
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.models.dashboard.base.models.AccountDetails
import com.lorsatix.sg.syviro.models.dashboard.base.models.Accounts
import daas.bridge.DaasBuilder
import daas.bridge.DaasClient
import daas2.JsonUtils
import errors.ErrorData
import flags.FeatureFlagProvider

class LoanSummaryLauncher(private val flagProvider:FeatureFlagProvider) {

    private lateinit var daas: DaasClient
    private lateinit var communicationBridge: ClientCommunicationBridge

    fun launch(context: Activity, accountDetails: AccountDetails, accounts: Accounts?, url: String) {
        openLoanSummary(context, accountDetails, accounts, url)
    }

    fun openLoanSummary(context: Activity, accountDetails: AccountDetails, accounts: Accounts?, url: String) {
        val daasBuilder = DaasBuilder()
        daasBuilder.configure(
            context,
            getSummaryPage(),
            LoanSummaryRequestBuilder.buildRequestParams(accountDetails, accounts),
            appendAdobeParams(url),
        )

        daas = daasBuilder.build()
        JsonUtils.setDaas(daas)
        daas.start()

        communicationBridge = daas.getCommunicationBridge()
        communicationBridge.setCommListener(object : BridgeCallbackHandler() {
            override fun onStatusChanged(commId: String) {
                // Params are rebuilt on each status change, so this send carries a fresh
                // correlation ID and the token current at that moment, not the values passed at
                // configure time.
                val requestParams = LoanSummaryRequestBuilder.buildRequestParams(accountDetails, accounts)
                daas.getCommunicationBridge().sendData(requestParams, "saveLoanData")
            }

            override fun onNavigate(data: String?) {}

            override fun getIdentifier(): String {
                val appDataUtility = AppDataUtility()
                return appDataUtility.retrieveNativeData()
            }

            override fun onErrorReceived(errorData: ErrorData) {
                // Only error code "440" closes the bridge and other codes are ignored, while any
                // warning closes it unconditionally.
                if (errorData.getErrorCode() == "440") {
                    communicationBridge.resetAndClose()
                }
            }

            override fun onWarning(message: String?) {
                communicationBridge.resetAndClose()
            }
        })
    }

    fun getSummaryPage(): String {
        // Flag off gives "loanSummary", flag on gives "loanSummaryDigiWeb".
        return if (!flagProvider.isEnabled("isLoanSummaryToWSMigrationEnabled")) "loanSummary" else "loanSummaryDigiWeb"
    }

    fun appendAdobeParams(url: String): String {
        // TS is whole epoch seconds, e.g. 12345 ms becomes 12. The three pairs are joined with "|"
        // and the whole string is percent-encoded into the adobe_mc parameter.
        val analyticsData = "TS=${System.currentTimeMillis() / 1000}" +
            "|MCMID=${MBApplication.getSettings().get("AA_MCID")}" +
            "|MCORGID=ADOBE_ORG_ID@AdobeOrg"

        return "$url?adobe_mc=${Uri.encode(analyticsData)}"
    }

}
