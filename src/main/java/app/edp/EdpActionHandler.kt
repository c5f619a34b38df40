/*
 * Interprets JSON messages that an embedded web app sends over a DaasClient bridge and turns them
 * into native actions on the host activity. handleAction wraps dispatchAction, which reads the
 * "action" key and routes it to closing, logout, session expiry, link opening, contact picking or
 * OTP signing. Replies go back to the page by evaluating window.sendNativeDataToReactMFE with a
 * JSON string. Contact picking happens in two steps: openContactPicker stores a callback in the
 * application data map, and sendContactList later formats the chosen number and posts it to the
 * page.
 */
package app.edp

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.syviro.ui.base.AppBaseView
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity
import com.lorsatix.sg.syviro.ui.elrinix.paynow.paynowtransfer.overseasreact.PayNowOverseasContactsActivity
import com.lorsatix.sg.syviro.ui.invest.esa.PdfViewActivity
import app.syviro.util.SyviroUtils
import cp0.MelvaVoUtil
import daas.bridge.DaasClient
import errors.ErrorData
import analytics.AnalyticsTracker
import logging.Logger
import org.json.JSONObject
import contact.AccountDetails2

class EdpActionHandler {

    /**
     * Entry point for bridge navigation events. Parse errors, missing keys and failures in any
     * branch are caught here and only logged, so nothing reaches the bridge callback.
     */
    fun handleAction(
        data: String?,
        activity: AppBaseActivity<AppBaseView<*>>,
        daas: DaasClient,
        isActivityFinish: Boolean
    ) {
        try {
            dispatchAction(data, activity, daas, isActivityFinish)
        } catch (ex: Exception) {
            Logger.logger.log(ex.message)
        }
    }

    fun dispatchAction(
        data: String?,
        activity: AppBaseActivity<AppBaseView<*>>,
        daas: DaasClient,
        isActivityFinish: Boolean
    ) {
        val jsonObject = JSONObject(data)
        var action = ""
        // A missing or non-string action closes the screen. The action then stays empty and
        // matches no branch below, so nothing else runs.
        try {
            action = jsonObject.getString("action")
        } catch (e: Exception) {
            Logger.logger.log(e.message)
            closeScreen(activity, daas, isActivityFinish);
        }

        // Action names not listed here are ignored without logging.
        when (action) {
            "USER_SESSION_TIMEOUT" -> activity.onLocalSessionExpired()
            "BACK_BUTTON_CTA_EVENT",
            "TRANSFER_BACK",
            "ADDPAYEE_BACK",
            "CLOSE_FOCUS_REMIT",
            "CLOSE_FOCUS_REMIT_ADDPAYEE",
            "CLOSE_FOCUS_MANAGE_LIMITS",
            "CLOSE_FOCUS_REMIT_TRANSFER",
            "CLOSE_EDP_TRANSFER" -> closeScreen(activity, daas, isActivityFinish)

            "LOGOUT_BUTTON_CTA_EVENT",
            "LOGOUT_TRANSFER" -> activity.navigateToLogOut()

            "CONTACT_LIST" -> {
                // Here the payload is read as a string and parsed again. The link branch instead
                // reads it as a nested object.
                val payload = JSONObject(jsonObject.getString("payload"))
                val deepLink = payload.getString("data")
                openContactPicker(deepLink, activity, daas)
            }

            "LINK_EXTERNAL",
            "LINK_INTERNAL" -> {
                val payload = jsonObject.getJSONObject("payload")
                val deepLink = payload.getString("data")
                openLink(action, deepLink, activity)
            }

            "3FA_REMIT_SGMB_SOFT_SIGN_INITIATE" -> {
                sendSignedOtp(jsonObject, daas)
            }
        }
    }

    /**
     * The bridge is closed before the optional finish. A DashboardActivity host also gets
     * resetPayTransferState called, whether or not it was finished.
     */
    private fun closeScreen(
        activity: AppBaseActivity<AppBaseView<*>>,
        daas: DaasClient,
        isActivityFinish: Boolean
    ) {
        daas.getBridge().close()
        if (isActivityFinish) {
            activity.finish()
        }

        if (activity is DashboardActivity) {
            activity.resetPayTransferState()
        }
    }

    /**
     * Requires payload.otp. The reply carries the raw OTP, its signature from MelvaVoUtil, and a
     * serial made of the "VK" prefix plus getPkiCertStatus().
     */
    fun sendSignedOtp(jsonObject: JSONObject, daas: DaasClient) {
        val payload = jsonObject.getJSONObject("payload")
        val otp = payload.getString("otp")
        val melvaVoUtil = MelvaVoUtil()
        val signedOtp = melvaVoUtil.generateSign1Otp(otp)
        val tokenSerialNo = "VK" + melvaVoUtil.getPkiCertStatus()
        val json = JSONObject()
            .put("action", "3FA_REMIT_SGMB_SOFT_SIGN_INITIATE")
            .put("otp", otp)
            .put("signedOTP", signedOtp)
            .put("tokenSerialNo", tokenSerialNo)
            .toString()
        daas.getBridge().evaluateJavascript("window.sendNativeDataToReactMFE($json)")
    }

    fun logError(
        errorData: ErrorData,
        activity: AppBaseActivity<AppBaseView<*>>,
        daas: DaasClient
    ) {
        Logger.logger.log("EDP onError >> %s", errorData.getErrorMessage())
    }

    private fun openLink(action: String, url: String, activity: AppBaseActivity<AppBaseView<*>>) {
        if (url.contains("pdf")) {
            activity.startActivity(PdfViewActivity.newIntent(activity, url, false, ""))
        } else if (action == "LINK_EXTERNAL") {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } else {
            SyviroUtils.openUrl(activity, url)
        }
    }

    private fun openContactPicker(jsonObject: String, activity: AppCompatActivity, daas: DaasClient) {
        val settings = MBApplication.getAppData()
        // The callback is stored under "bundle_phone" before the contacts screen starts, which
        // keeps this handler and daas reachable for the later reply. The same key also carries the
        // deep link as an intent extra.
        settings["bundle_phone"] = ContactPickerCallback(this, jsonObject, daas)
        val bundle = Intent(activity, PayNowOverseasContactsActivity::class.java)
        bundle.putExtra("bundle_phone", jsonObject)
        bundle.putExtra("isFilteringRequired", false)
        activity.startActivity(bundle)
    }

    companion object {
        // Sends the picked contact's number back to the web app
        @JvmStatic
        fun sendContactList(
            edpActionHandler: EdpActionHandler,
            countryCode: String,
            daas: DaasClient,
            data: AccountDetails2
        ) {
            val deviceContactNumber = data.phonenumber
            val deviceName = data.name
            val formattedNumber = edpActionHandler.formatPhoneNumber(deviceContactNumber, deviceName, countryCode)
            val json = JSONObject()
                .put("action", "CONTACT_LIST")
                .put("mobileNumber", formattedNumber)
                .toString()
            daas.getBridge().evaluateJavascript("window.sendNativeDataToReactMFE($json)")
        }

        /**
         * Delegates unchanged to sendContactList.
         */
        @JvmStatic
        fun forwardContactList(edpActionHandler : EdpActionHandler, countryCode: String, daas: DaasClient, data: AccountDetails2) {
            sendContactList(edpActionHandler, countryCode, daas, data)
        }
    }

    // Drops the country code prefix, or uses a digits-only contact name; invalid numbers become ""
    fun formatPhoneNumber(
        phoneNumber: String,
        name: String,
        countryCode: String
    ): String {
        var mobileNumber = ""
        // Example: with code "+65", the number "+6591234567" splits into ["", "91234567"], so the
        // prefix is removed and the result is "91234567".
        if (phoneNumber.startsWith(countryCode)) {
            val numberArray = phoneNumber.split(countryCode)
            mobileNumber =
                if (!numberArray.isEmpty() && numberArray.size > 1) phoneNumber.removePrefix(countryCode) else phoneNumber
        } else if (!phoneNumber.contains(Regex("[^0-9]")) && name.length > 0 && android.text.TextUtils.isDigitsOnly(
                name
            )
        ) {
            // Reached only when the number has no non-digit character and the name is a non-empty
            // digit string. For example, number "91234567" with name "6591234567" gives
            // "6591234567".
            mobileNumber = name
        } else {
            mobileNumber = phoneNumber
        }
        // Every branch's result passes this check last, so an invalid formatted number is sent as
        // an empty mobileNumber.
        if (!AnalyticsTracker.isValidPhoneNumber(mobileNumber)) mobileNumber = ""
        return mobileNumber
    }
}
