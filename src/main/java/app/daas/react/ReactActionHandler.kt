/*
 * Turns JSON messages from a React web page into native Android actions and sends replies back
 * into the page. handleReactAction parses each message into PayTransferReactData and runs one
 * branch chosen by functionName. Then, for the same message, it checks dashboard events and the
 * action field. Replies go out through the DaasClient webViewBridge, either directly with
 * evaluateJavascript or via payNowHelper. Picking a contact takes two steps: openContactList
 * stores a CountryPickerCallback under the app-data key bundle_phone and starts the contacts
 * screen, and that callback's onCallback cleans the picked number and posts it back with
 * sendContactListToReact.
 */
package app.daas.react

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import contact.AccountDetails2
import analytics.AnalyticsTracker
import app.daas.logging.DaasLogger
import app.syviro.util.SyviroUtils
import app.logging.Logger
import app.mironia.PayNowReactHandler
import app.mironia.PayTransferEventHandler
import app.resources.StringRes
import cp0.MelvaVoUtil
import app.support.DeeplinkHandler
import app.ui.StringUtils2
import app.url.UrlKeyHelper
import app.inject.dashboard.ReactData
import app.model3.NavigationAction
import api.model.NativeStoreUpsert
import com.lorsatix.android.framework.FrameworkApplication
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.R
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment
import com.lorsatix.sg.syviro.ui.dashboard.paytransfer.react.PayTransferReactFragment
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.lorsatix.sg.syviro.ui.fundtransfer.remitancemfe.mfeactivity.RemitTorvoRixActivity
import com.lorsatix.sg.syviro.ui.elrinix.paynow.paynowtransfer.overseasreact.PayNowOverseasContactsActivity
import com.lorsatix.sg.syviro.ui.invest.esa.PdfViewActivity
import com.google.gson.Gson
import daas.bridge.DaasClient
import daas2.dismissShimmer
import daas2.toJson
import org.json.JSONObject

/**
 * Handles actions and data communication between React pages and Native app
 * Provides reusable logic for handling react page actions
 */
class ReactActionHandler {

    /**
     * Used after the functionName switch in handleReactAction: it decides from the raw JSON
     * whether the message is an allowed dashboard event, and then handles scan-again for it.
     */
    private val dashboardReactHandler = PayTransferEventHandler()
    /**
     * Receives several actions forwarded from handleReactAction, and writes the contact-list reply
     * into the page in sendContactListToReact.
     */
    private val payNowHelper = PayNowReactHandler()
    /**
     * Created on the first getDaasWebViewHelper call, which handleReactAction makes only for
     * dynamicDeeplink, and then reused by this handler instance.
     */
    private val daasHelperLazy: DeeplinkHandler by lazy { DeeplinkHandler() }

    fun getDaasWebViewHelper() = daasHelperLazy

    /**
     * Optional keys that printPdf reads from the PRINT payload; a missing key becomes an empty
     * string.
     */
    private val pdfHtmlKey = "pdfHTML"
    private val pdfHeaderKey = "pdfHeader"
    private val pdfNameKey = "pdfName"
    /**
     * Fixed callback name placed in every message built by sendOtpSignedToReact.
     */
    private val otpCallbackName = "3FA_REMIT_SGMB_SOFT_SIGN_SIGNED_OTP"

    /**
     * Extract the resolved phone number
     *
     * @param contactInfo Contact phone info from react response
     * @return Resolved phone number or an empty string if it is not a valid number
     */
    fun resolvePhoneNumber(contactInfo: String, accName: String, dialCodeWithoutPrefix: String): String {
        // Starts as the raw contact text and is replaced only by one of the two branches below.
        var phoneNumber: String = contactInfo
        // A number that begins with the dial code loses it. With dial code 65, 6591234567 splits
        // into an empty part and 91234567, and 91234567 is kept. Limit 2 splits only at the first
        // match, so 6596591234 gives 96591234 and the later 65 stays.
        if (contactInfo.startsWith(dialCodeWithoutPrefix)) {
            val items = phoneNumber.split(dialCodeWithoutPrefix, limit = 2)
            if (items.isNotEmpty() && (items.size > 1)) {
                phoneNumber = items[1]
            }
        } else if (!TextUtils.isDigitsOnly(contactInfo) && accName.length > 0 && (TextUtils.isDigitsOnly(accName))) {
            phoneNumber = accName
        }
        // Whatever was chosen must pass AnalyticsTracker.isValidNumber; otherwise the caller gets
        // an empty string, which sendContactListToReact then sends to the page as is.
        return if (AnalyticsTracker.isValidNumber(phoneNumber)) phoneNumber else ""
    }

    /**
     * Handles deeplink actions from the react page
     *
     * @param data        JSON data from react page
     * @param fragment    Fragment instance for navigation
     */
    fun handleDeeplink(data: String?, fragment: AppBaseFragment<*>) {
        // Null input, a null parse result or a Gson exception all end the call quietly after a
        // debug log.
        val dataFromReact = try {
            Gson().fromJson(data, PayTransferReactData::class.java) ?: return
        } catch (e: Exception) {
            Logger.logger.debug("Error parsing ReactData for deeplink: ${e.message}")
            return // Skip processing if parsing fails
        }

        Logger.logger.debug("DataFromReact deeplinkto : %s", dataFromReact.toJson())
        val functionName = dataFromReact.functionName
        // Only SCAN_AND_PAY on a PayTransferReactFragment does anything; every other function name
        // is logged and ignored.
        if ("SCAN_AND_PAY" == functionName && fragment is PayTransferReactFragment) {
            fragment.checkScanPayDowntime()
        }
    }

    /**
     * Only logs the request through DaasLogger; no sharing happens here.
     */
    fun handleShareDetails(daas: DaasClient, data: String?) {
        DaasLogger.logRequest(daas, data)
    }

    /**
     * Returns the reply text for a native-store read. Key checkNotifications gives the fragment's
     * inbox status; any other key, a null parse or unparsable input gives an empty string.
     */
    fun handleNativeStoreRetrieve(data: String?, fragment: PayTransferReactFragment): String {
        Logger.logger.debug("PayTransfer nativeStoreRetrieve data: %s", Gson().toJson(data))
        
        // Validate nativeStoreRetrieve is valid JSON
        val nativeStoreRetrieve = try {
            Gson().fromJson(data, NativeStoreUpsert::class.java) ?: return ""
        } catch (e: Exception) {
            Logger.logger.debug("Error parsing NativeStoreRetrieve: ${e.message}")
            return ""
        }
        
        // Check if nativeStoreRetrieve key is "checkNotifications"
        val storeKey = nativeStoreRetrieve.key
        if ("checkNotifications" == storeKey) {
            return fragment.getInboxStatus()
        }
        return ""
    }

    /**
     * Handles react page actions
     *
     * @param daas     DaasClient instance
     * @param data     JSON data from react page
     * @param fragment Fragment instance for navigation
     */
    fun handleReactAction(daas: DaasClient, data: String?, fragment: AppBaseFragment<*>) {
        Logger.logger.debug("Data : %s", data)
        // This parse is not inside a try, so Gson's exception for malformed text reaches the
        // caller; a null result, for example from null input, ends the call.
        val dataFromReact = Gson().fromJson(data, PayTransferReactData::class.java) ?: return

        Logger.logger.debug("DataFromReact : %s", dataFromReact.toJson())
        Logger.logger.debug("AppBaseFragment<*> : %s", dataFromReact)

        // Check if fragment is attached before accessing context
        if (!fragment.isAdded) {
            Logger.logger.warn("Fragment is not attached to activity, skipping navigation handling")
            return // Exit early if fragment is not in a valid state
        }
        
        val context = fragment.requireActivity()
        val functionName = dataFromReact.functionName
        // A null functionName skips the switch but still reaches the dashboard and action checks
        // below; names not listed in the switch are passed over the same way.
        if (functionName != null) {
            // Several branches cast the host activity to AppBaseActivity and throw
            // ClassCastException if it is another type. Branches that read keys with
            // JSONObject.getString or getJSONObject throw JSONException when a key is missing,
            // except CONTACT_LIST, which catches it.
            when (functionName) {
                "SESSION_TIMEOUT", "USER_SESSION_TIMEOUT" -> {
                    // The session-expired alert is shown only on an AppBaseActivity that is
                    // neither destroyed nor finishing.
                    if (context is AppBaseActivity<*>) {
                        if (!context.isDestroyed && !context.isFinishing) {
                            context.showLocalSessionExpiredAlert()
                        }
                    }
                }

                "navigateLogoutRedirect", "logout", "LOGOUT_BUTTON_CTA_EVENT", "LOGOUT_TRANSFER" -> {
                    if (fragment.isAdded) {
                        (context as AppBaseActivity<*>).navigateToLogOut()
                    }
                }

                "navigateContactListRedirect" -> payNowHelper.handlePayTransferAction(data, daas, context as AppBaseActivity<*>)
                "FORCE_LOGOUT_BUTTON_CTA_EVENT" -> (context as AppBaseActivity<*>).forceLogout()
                "more", "closeLimit" -> {
                    // For both more and closeLimit, the web view bridge is cleared before the
                    // activity finishes.
                    daas.webViewBridge().clear()
                    context.finish()
                }

                "openDuitTermsAndConditions" -> {
                    // Reads url from the top level of the message, unlike the LINK branches, which
                    // read payload.data. openLink treats it as internal unless it contains pdf.
                    var url: String? = null
                    if (data != null) {
                        val json = JSONObject(data)
                        url = json.getString("url")
                    }
                    openLink("LINK_INTERNAL", url, context as AppBaseActivity<*>)
                }

                "UpdateLastUsedAccount" -> payNowHelper.forwardAction(dataFromReact, daas)
                "ResetCounterMax" -> payNowHelper.forwardRequest(dataFromReact)
                "GET_DEFAULT_SOURCE_DETAILS" -> payNowHelper.pushPrimaryAccountDetails(daas)
                "navigateShareDetails" -> payNowHelper.shareFromReact(dataFromReact, context)
                "navigateDuitShareDetails" -> {
                    // The share text comes from the top-level message key; with null data, a null
                    // message is passed to shareText.
                    var message: String? = null
                    if (data != null) {
                        val json = JSONObject(data)
                        message = json.getString("message")
                    }
                    payNowHelper.shareText(fragment.requireContext(), message)
                }

                "notificationBellClicked" -> fragment.mOnToolbarItemsClicklistenr.onGenericButtonClicked("login:payee:all")
                "CONTACT_LIST" -> {
                    // Expects payload to hold JSON text whose data field is the country code, so
                    // payload text {"data":"65"} gives 65. Any failure, including null data, is
                    // logged and leaves the country code empty.
                    var countryCode = ""
                    try {
                        var payloadObj: JSONObject? = null
                        if (data != null) {
                            payloadObj = JSONObject(data)
                        }
                        val payloadData = payloadObj!!.getString("payload")
                        val dataObj = JSONObject(payloadData)
                        countryCode = dataObj.getString("data")
                    } catch (e: Exception) {
                        Logger.logger.error(e)
                    }
                    // The contact list opens even when parsing failed, with an empty country code.
                    openContactList(countryCode, context as AppBaseActivity<*>, fragment)
                }

                "dismiss_shimmer" -> dismissShimmer(daas.webViewBridge())
                "hideBottomNavBar" -> updateBottomNavBar(fragment, dataFromReact)
                "FRAUD_PROMPT" -> FrameworkApplication.baseAppContext.unsecurePreference
                    .putBoolean("isOverseasTransferFraudPromptFirstTimeClicked", false)

                "requireEapi2FA" -> ReactActionUtils.handleRequireEapi2FA(dataFromReact, fragment)
                "dynamicDeeplink" -> {
                    // The payload object is serialized again and read as a NavigationAction. A
                    // missing payload makes both steps yield null, and the null action is still
                    // passed to handlePayload.
                    val navigationAction = Gson().fromJson(
                        dataFromReact.payload?.toJson(),
                        NavigationAction::class.java
                    )
                    Logger.logger.debug("DaasCallbackHandlerImpl::dynamicDeeplink:%s", navigationAction)
                    val daasWebViewHelper = getDaasWebViewHelper()
                    daasWebViewHelper.handlePayload(context, navigationAction)
                }

                "CreditCardPelvetiaDailyInterest", "TermsAndConditions" -> {
                    // Opens only when payload.urlKey is present; UrlKeyHelper resolves the key
                    // itself, not a url.
                    var urlKey: String? = null
                    if (data != null) {
                        val json = JSONObject(data)
                        urlKey = json.getJSONObject("payload")?.getString("urlKey")
                    }
                    if (urlKey != null) {
                        UrlKeyHelper.openByKey(context, urlKey)
                    }
                }

                "OPEN_CHATBOT" -> ReactActionUtils.openDashboardContext(context)
                "LINK_INTERNAL", "LINK_EXTERNAL" -> {
                    // The function name is passed on as the action type, so LINK_EXTERNAL leaves
                    // the app through a view intent while LINK_INTERNAL opens in the app. For
                    // both, a url containing pdf goes to the PDF viewer.
                    var url: String? = null
                    if (data != null) {
                        val json = JSONObject(data)
                        url = json.getJSONObject("payload")?.getString("data")
                    }
                    openLink(functionName, url, context as AppBaseActivity<*>)
                }

                "DIGITAL_TOKEN_SIGN1_INITIATE" -> ReactActionUtils.handleGalneLiaSign(data, daas)
                "sendNativeDataToReactMFE" -> sendOtpSignedToReact(data, daas)
                "PRINT" -> {
                    var pdfObject: JSONObject? = null
                    if (data != null) {
                        pdfObject = JSONObject(data)
                    }

                    // The whole payload object goes to printPdf, which decides whether anything is
                    // shown.
                    val payload = pdfObject?.getJSONObject("payload")
                    if (payload != null) {
                        printPdf(context as AppBaseActivity<*>, payload)
                    }
                }

                "PU_SHARE" -> {
                    // payload.data is shared as plain text through a chooser.
                    var jsonData: String? = null
                    if (data != null) {
                        val shareObject = JSONObject(data)
                        jsonData = shareObject.getJSONObject("payload")?.getString("data")
                    }
                    if (jsonData != null) {
                        shareMessage(jsonData, context as AppBaseActivity<*>)
                    }
                }
            }
        }

        // Handle dashboard-specific events
        val allowedEvent = dashboardReactHandler.parseAllowedEvent(data)
        // Runs for every message that got past the attachment check, including ones already
        // handled above. An allowed dashboard event is parsed again as ReactData for
        // handleScanAgain, and a failed parse ends the call. Otherwise, action notification opens
        // the same bell target as notificationBellClicked, and action help opens the chatbot only
        // on a PayTransferReactFragment.
        if (allowedEvent != null) {
            val reactData = try {
                Gson().fromJson(data, ReactData::class.java)
            } catch (e: Exception) {
                Logger.logger.debug("Error parsing ReactData: ${e.message}")
                return // Skip processing if parsing fails
            }
            dashboardReactHandler.handleScanAgain(allowedEvent, reactData, fragment)
        } else if (dataFromReact.action == "notification") {
            fragment.mOnToolbarItemsClicklistenr.onGenericButtonClicked("login:payee:all")
        } else if ((dataFromReact.action == "help") && (fragment is PayTransferReactFragment)) {
            fragment.openChatBot()
        }
    }

    /**
     * Acts only when the host is a DashboardReactActivity. payload.shouldHide true hides the
     * bottom navigation, while a missing payload or false shows it.
     */
    private fun updateBottomNavBar(fragment: AppBaseFragment<*>, dataFromReact: PayTransferReactData) {
        var dashboardReactActivity: DashboardReactActivity? = null
        val activity = fragment.getActivity()
        if (activity is DashboardReactActivity) {
            dashboardReactActivity = activity
        }
        if (dashboardReactActivity == null) return

        if (dataFromReact.payload != null && dataFromReact.payload!!.shouldHide) {
            dashboardReactActivity.hideBottomNav()
        } else {
            dashboardReactActivity.showBottomNav()
        }
    }

    private fun sendOtpSignedToReact(data: String?, daas: DaasClient) {
        var json: JSONObject? = null
        if (data != null) {
            json = JSONObject(data)
        }
        // Reads the top-level otp; with null data, otp is null, and otp.toString() puts the text
        // null into the message.
        val otp = json?.getString("otp")
        val melvaVoUtil = MelvaVoUtil()
        val signedOTP = melvaVoUtil.generateSign1Otp(otp)
        // The serial number is VK joined to melvaVoUtil.pkiCertStatus.
        val tokenSerialNo = "VK" + melvaVoUtil.pkiCertStatus
        // The reply carries the otp and its signed form under a fixed action and the
        // otpCallbackName callback.
        val message = JSONObject()
            .put("action", "3FA_REMIT_SGMB_SOFT_SIGN_INITIATE")
            .put("callback", otpCallbackName)
            .put("otp", otp.toString())
            .put("signedOTP", signedOTP.toString())
            .put("tokenSerialNo", tokenSerialNo)
            .toString()
        // The JSON text is placed inside the call as an object literal, not as a quoted string.
        daas.webViewBridge().evaluateJavascript("window.sendNativeDataToReactMFE($message)")
    }

    /**
     * Checks in order: any url containing pdf opens PdfViewActivity whatever the action. Otherwise
     * LINK_EXTERNAL fires an ACTION_VIEW intent, and every other action type goes to
     * SyviroUtils.openUrl.
     */
    private fun openLink(actionType: String?, url: String?, activity: AppBaseActivity<*>) {
        if (url != null && url.contains("pdf")) {
            activity.startActivity(PdfViewActivity.createIntent(activity, url, false, ""))
        } else if ("LINK_EXTERNAL" == actionType) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } else {
            SyviroUtils.openUrl(activity, url)
        }
    }

    /**
     * Only passes the text to DaasLogger.logMessage.
     */
    fun handleDaasLog(data: String?) {
        DaasLogger.logMessage(data)
    }

    /**
     * The callback is stored under bundle_phone before the screen starts, so it is already in app
     * data when the contacts screen opens. The same key carries the country code as an intent
     * extra, and isFilteringRequired is set to false.
     */
    private fun openContactList(countryCode: String, activity: AppCompatActivity, fragment: AppBaseFragment<*>) {
        MBApplication.getAppData().put(
            "bundle_phone",
            CountryPickerCallback(this, countryCode, fragment)
        )
        val intent = Intent(activity, PayNowOverseasContactsActivity::class.java)
        intent.putExtra("bundle_phone", countryCode)
        intent.putExtra("isFilteringRequired", false)
        activity.startActivity(intent)
    }

    /**
     * Each of pdfHTML, pdfHeader and pdfName is optional and defaults to an empty string.
     */
    private fun printPdf(activity: AppBaseActivity<*>?, pdfObject: JSONObject) {
        val pdfData: String
        if (pdfObject.has(pdfHtmlKey)) {
            pdfData = pdfObject.getString(pdfHtmlKey)
        } else {
            pdfData = ""
        }
        var pdfHeader = ""
        if (pdfObject.has(pdfHeaderKey)) {
            pdfHeader = pdfObject.getString(pdfHeaderKey)
        }
        var pdfName = ""
        if (pdfObject.has(pdfNameKey)) {
            pdfName = pdfObject.getString(pdfNameKey)
        }

        // Nothing opens when the HTML is blank or missing, or when activity is null; header and
        // name may stay empty.
        if (StringUtils2.isNotBlank(pdfData) && activity != null) {
            activity.startActivity(RemitTorvoRixActivity.newIntent(activity, pdfData, pdfHeader, pdfName))
        }
    }

    /**
     * Sends the contact picked from the contact list back to the react page.
     */
    class CountryPickerCallback(
        private val handler: ReactActionHandler,
        private val countryCode: String,
        private val fragment: AppBaseFragment<*>
    ) : DaasCallback<AccountDetails2> {
        /**
         * The dial code here is the countryCode captured when the list opened. For example,
         * phonenumber 6591234567 with countryCode 65 is sent as 91234567, and an invalid result is
         * sent as an empty string.
         */
        override fun onCallback(json: AccountDetails2) {
            val mobileNumber = json.phonenumber
            val accName = json.name
            val finalContact = handler.resolvePhoneNumber(mobileNumber, accName, countryCode)
            handler.sendContactListToReact(finalContact, fragment)
        }
    }

    /**
     * Builds {"action":"CONTACT_LIST","mobileNumber":...}. It is sent through
     * sendToReactEdpContactList only when the fragment is a PayTransferReactFragment, and dropped
     * otherwise.
     */
    fun sendContactListToReact(mobileNumber: String, fragment: AppBaseFragment<*>) {
        val phoneToSend = JSONObject()
        phoneToSend.put("action", "CONTACT_LIST")
        phoneToSend.put("mobileNumber", mobileNumber)
        if (fragment is PayTransferReactFragment) {
            val daas = fragment.getPayTransferDaaS()
            val daasClient = daas.daasClient
            val phoneString = phoneToSend.toString()
            payNowHelper.evaluateWindowMethod(daasClient, "sendToReactEdpContactList", phoneString)
        }
    }

    /**
     * The intent action, extra key and MIME type are read from string resources, and the chooser
     * title is the share_to string.
     */
    fun shareMessage(shareMessage: String, activity: AppBaseActivity<*>) {
        val sharingIntent = Intent(activity.getString(StringRes.android_intent_send))
        sharingIntent.putExtra(activity.getString(R.string.android_intent_txt), shareMessage)
        sharingIntent.setType(activity.getString(R.string.txt_plain))
        activity.startActivity(Intent.createChooser(sharingIntent, activity.getString(R.string.share_to)))
    }

    /**
     * Because it sits in the companion object, this can reach the private openContactList.
     * requireActivity throws if the fragment is detached, and the cast assumes an
     * AppCompatActivity.
     */
    companion object {
        /** A country picked for the contact list: the list opens on its dial code (else the page's). */
        @JvmStatic
        fun handleCountrySelected(host: ReactActionHandler, tag: String, fragment: AppBaseFragment<*>, country: accounts.AccountDetails) =
            host.openContactList(country.countryCode ?: tag, fragment.requireActivity() as AppCompatActivity, fragment)
    }
}
