/*
 * Connects a web page hosted in a DaasClient to native Android screens and back.
 * handlePayTransferAction parses the page's JSON and, depending on the module, opens the contacts
 * screen through openContactPicker. The chosen contact comes back through a listener stored in app
 * data, is turned into a phone number, and is sent to the page by evaluateWindowMethod, which runs
 * window.<name>(<value>) through the JS bridge. The other methods share text, or pass account
 * numbers and reset counters to one shared AccountStore.
 */
package app.mironia

import account.AccountStore
import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.daas.react.ContactBookData
import app.daas.react.PayTransferReactData
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.ui.fundtransfer.intrabank.daas.LocalBankDaaSHelper
import com.lorsatix.sg.syviro.ui.elrinix.paynow.paynowtransfer.overseasreact.PayNowOverseasContactsActivity
import com.google.gson.Gson
import contact.AccountDetails2
import daas.bridge.DaasClient
import daas2.JsonUtils
import logging.Logger
import strings.StringUtils
import trigger.TriggerEvent

class PayNowReactHandler{

    /**
     * One AccountStore instance is shared by pushPrimaryAccountDetails, forwardAction and
     * forwardRequest.
     */
    private val accountStore = AccountStore()

    fun handlePayTransferAction(
        data: String?, daas: DaasClient, activity: AppCompatActivity) {
        // Malformed JSON is logged and yields null, so nothing happens; a module other than PAYNOW
        // or PNXB is also ignored.
        val reactData = try {
            Gson().fromJson(data, PayTransferReactData::class.java)
        } catch (e: Exception) {
            Logger.error(e, "Error parsing ReactData for PayTransfer action")
            null
        }

        reactData?.let {
            when {
                it.module.equals("PAYNOW", ignoreCase = true) -> {
                    // PAYNOW reads the country code from the payload, while PNXB reads it from the
                    // top level. A missing code becomes "", which later skips the prefix stripping
                    // in navigatePhoneContacts.
                    val countryCode = it.payload?.countryCodePayNow ?: ""
                    openContactPicker(countryCode, activity, daas, "PAYNOW", false
                    )
                }
                it.module.equals("PNXB", ignoreCase = true) -> {
                    val countryCode = it.countryCode ?: ""
                    openContactPicker(countryCode, activity, daas, "PNXB", true)
                }
            }
        }
    }

    fun evaluateWindowMethod(
        daas: DaasClient,
        methodName: String,
        value: String
    ) {
        // value is inserted unquoted, so it must already be a JavaScript expression such as JSON.
        // For example, ("navigateContactListRedirect", "{\"a\":1}") runs
        // window.navigateContactListRedirect({"a":1}).
        if (value.isEmpty()) {
            daas.jsBridge().execute("window.$methodName()")
            Logger.debug("$methodName : %s", "window.$methodName()")
        } else {
            daas.jsBridge().execute("window.$methodName($value)")
            Logger.debug("$methodName : %s", "window.$methodName($value)")
        }
    }
    fun pushPrimaryAccountDetails(daas: DaasClient) {
        // Nothing is sent to the page when the store returns no primary account details.
        accountStore.getPrimaryAccountDetails()?.let { payload ->
            evaluateWindowMethod(
                daas,
                "updatePrimaryAccountDetails",
                    payload.toString()
            )
        }
    }
    fun shareFromReact(reactData: PayTransferReactData, context: Context) {
        reactData.payload?.message?.let {
            shareText(context, it)
        }
    }
    /**
     * Accepts digits only, with one optional leading "+". For example, "+6591234567" gives true
     * and "65 9123" gives false because of the space.
     */
    fun isPhoneNumber(phoneNumber: String): Boolean {
        if (phoneNumber.isEmpty()) {
            return false
        }
        val data = if (phoneNumber.startsWith("+")) {
            phoneNumber.substring(1)
        } else {
            phoneNumber
        }
        for (ch in data) {
            if (!Character.isDigit(ch)) {
                return false
            }
        }
        return true
    }

    fun openContactPicker(
        countryCode: String,
        activity: AppCompatActivity,
        daas: DaasClient,
        module: String,
        isFilteringRequired: Boolean
    ) {
        val appData = MBApplication.getAppData()
        // Called back with the contact chosen in the contacts screen
        appData.put("bundle_phone", ContactSelectedListener {
            when {
                module.equals("PAYNOW", ignoreCase = true) -> navigateLocalContacts(daas, countryCode, it)
                module.equals("PNXB", ignoreCase = true) -> navigatePhoneContacts(it, countryCode, daas)
            }
        })

        val intent = Intent(activity, PayNowOverseasContactsActivity::class.java)
        intent.putExtra("bundle_phone", countryCode)
        // Filtering is requested only on the PNXB path.
        intent.putExtra("isFilteringRequired", isFilteringRequired)
        activity.startActivity(intent)
    }

    fun navigatePhoneContacts(data : AccountDetails2, countryCode : String, daas: DaasClient) {
        var phoneNumber = data.mobileNumber

        // Fall back to the name when it holds the number
        if (!isPhoneNumber(phoneNumber)) {
            if ((isPhoneNumber(data.name))) {
                phoneNumber = data.name
            }
        }

        // The country-code prefix is removed. For example, with "65" and "6591234567", split gives
        // ["", "91234567"], and the second element is kept.
        if (countryCode.isNotEmpty() && phoneNumber.startsWith(countryCode)) {
            val list = phoneNumber.split(countryCode)
            if (list.isNotEmpty()) {
                if (list.size > 1) {
                    phoneNumber = list[1]
                }
            }
        }

        // A number that fails validation is sent as "", so the page is still called.
        if (!AnalyticsTracker.isValidMobileNumber(phoneNumber)) {
            phoneNumber = ""
        }
        evaluateWindowMethod(daas, "navigateContactListRedirect",
            JsonUtils.toJson(ContactBookData(phoneNumber)))
    }

    fun navigateLocalContacts (daas: DaasClient,
         countryCode : String,
         data : AccountDetails2)
    {
        val helper = LocalBankDaaSHelper()
        // Local contacts are converted by LocalBankDaaSHelper rather than by the stripping steps
        // above.
        val mobileNumber = helper.getMobileNumber(countryCode, data)
        evaluateWindowMethod(daas, "navigateContactListRedirect",
            JsonUtils.toJson(ContactBookData(mobileNumber)))
    }

    fun shareText(context: Context, shareMessage: String?) {
        // A null or empty message does nothing. The message is also used as the chooser title.
        if (StringUtils.isNotEmpty(shareMessage)) {
            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, shareMessage)
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sendIntent, shareMessage)
            context.startActivity(shareIntent)
        }
    }

    fun forwardAction(reactData: PayTransferReactData, daas : DaasClient) {
        // No event is triggered when the payload has no account number.
        reactData.payload?.accountNumber?.let { accountNumber ->
            accountStore.trigger(TriggerEvent(accountNumber), daas)
        }
    }

    fun forwardRequest(reactData: PayTransferReactData) {
            // A null or empty resetCounterMax leaves the counter unchanged.
            reactData.payload?.resetCounterMax.let { resetCounterMax ->
                val v = resetCounterMax.takeIf { !it.isNullOrEmpty() }
                v?.let { accountStore.updateResetCounter(v) }
        }
    }
}
