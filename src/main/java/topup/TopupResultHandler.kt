/*
 * Interprets JSON messages from the top-up web page. handleDaasCallback parses each non-blank
 * payload into a DaasMessage and dispatches on its exact action string. The top-up entry-point
 * actions go to handleTopupResult. Other actions open URLs or PDFs, dismiss the shimmer, share,
 * log out, extend the session, forward 2FA or OTP requests, or follow a deeplink.
 * handleTopupResult closes the bridge for the done, close and scheduled-view actions and notifies
 * the optional MetaData callbacks.
 */
package topup

import app.pdf.ApiHeaderUtils
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.syviro.ui.base.AppBaseView
import com.lorsatix.sg.syviro.ui.invest.esa.PdfViewActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import pelvetia.bridge.ClientCommunicationBridge
import daas.bridge.DaasClient
import daas2.JsonUtils
import logging.Logger
import app.model3.NavigationAction
import res.StringRes
import app.support.DeeplinkHandler
import app.ui.StringUtils2

class TopupResultHandler(private val activity: AppBaseActivity<AppBaseView<*>>) {

    /**
     * Created on the first dynamicDeeplink message and reused afterwards.
     */
    val daasNavigator: DeeplinkHandler by lazy { DeeplinkHandler() }

    fun handleTopupResult(
        payloadTopup: BookmarkResponse?,
        clientCommunicationBridge: ClientCommunicationBridge,
        callbackHandler: MetaData?
    ) {
        // With a null response, status and action are null. Every equals check is then false, so
        // nothing closes and no callback fires.
        val status = payloadTopup?.status
        val action = payloadTopup?.action
        // Action and status comparisons here ignore case.
        if ("done".equals(action, true)) {
            clientCommunicationBridge.resetAndClose()
            handleTopUpSuccess(status, callbackHandler)
        } else if ("close".equals(action, true)) {
            clientCommunicationBridge.resetAndClose()
        } else if ("topUpViewScheduledTransfers".equals(action, true)) {
            // Any status other than view_now leaves this action with no effect in this branch.
            if ("view_now".equals(status, true)) {
                clientCommunicationBridge.resetAndClose()
                callbackHandler?.onViewScheduled()
            }
        }
        // These checks run whatever the action was. With "done" and status "top_up_success",
        // onTopUpSuccess is called again here if isTopUpSuccess also returns true.
        if (payloadTopup?.isTopUpSuccess() == true) {
            callbackHandler?.onTopUpSuccess()
        }
        if (payloadTopup?.isCloseRequired() == true) {
            callbackHandler?.onCloseRequested()
        }
    }

    fun handleTopUpSuccess(status: String?, callbackHandler: MetaData?) {
        // Only the status decides this. The caller has already closed the bridge.
        if ("top_up_success".equals(status, true)) {
            callbackHandler?.onTopUpSuccess()
        }
    }

    fun handleDaasCallback(
        payload: String?,
        clientCommunicationBridge: ClientCommunicationBridge,
        callbackHandler: MetaData?,
        daas: DaasClient
    ) {
        if (!StringUtils2.isBlank(payload)) {
            val gson = Gson()
            // A malformed payload makes Gson throw here, and nothing in this method catches it.
            val msg = gson.fromJson(payload, DaasMessage::class.java)
            val action = msg.action
            val response = msg.response
            if (StringUtils2.isBlank(action)) {
                return
            }
            // Matching is exact and case-sensitive, and an unlisted action is ignored.
            when (action) {
                "topup_paylah_dashboard", "topup_psea_dashboard", "topup_travellah", "topup_paylah_moretab", "topup_psea_moretab", "topup_mobile_moretab", "topup_mobile_dashboard", "topup_srs_scheduled", "topup_srs_dashboard" ->
                    handleTopupResult(response, clientCommunicationBridge, callbackHandler)

                "OPEN_URL" -> {
                    // Uses the bridge's own activity rather than the activity this handler was
                    // built with.
                    JsonUtils.openUrl(response?.url, daas.bridge.activity)
                }

                "OPEN_PDF" -> {
                    val pdfUrl = response?.url
                    // A null or blank URL opens nothing.
                    if (StringUtils2.isNotBlank(pdfUrl)) {
                        activity.startActivity(
                            PdfViewActivity.createIntent(
                                activity,
                                pdfUrl,
                                false,
                                activity.getString(StringRes.term_n_conditions)
                            )
                        )
                    }
                }

                "dismiss_shimmer" -> {
                    JsonUtils.dismissShimmer(daas.bridge)
                }

                "sharing" -> {
                    TopupFlowManager.share(activity)
                }
                "logout" -> {
                    activity.presenter.commonLogout()
                }

                "requireEapi2FA" -> {
                    // The raw message is parsed again to reach its top-level "payload" member. If
                    // that member is missing, the callback receives null after the bridge has
                    // closed.
                    val element = Gson().fromJson(payload, JsonObject::class.java)
                    val payloadObject = element.getAsJsonObject("payload")
                    clientCommunicationBridge.resetAndClose()
                    callbackHandler?.onRequireEapi2FA(if (payloadObject != null) JsonUtils.toJsonString(payloadObject) else null)
                }

                "LogoutAfterPayment" -> {
                    activity.presenter.commonLogout()
                }
                "DIGITAL_TOKEN_SIGN1_INITIATE" -> {
                    val parsed =
                        if (payload != null) JsonUtils.fromJson(payload, JsonObject::class.java) else null
                    // The whole message is passed as parsed, not just its response part.
                    ApiHeaderUtils.sendOtpToWebView(parsed, daas)
                }
                "SessionExtension" -> {
                    activity.presenter.extendSession()
                }
                "dynamicDeeplink" -> {
                    // The response is re-serialized and read as a NavigationAction. A null
                    // response makes Gson return null, and that null is handed to the navigator.
                    val daasWebViewPayload = gson.fromJson<NavigationAction>(
                        if (response != null)
                            JsonUtils.toJsonString(response)
                        else null,
                        NavigationAction::class.java
                    )
                    Logger.debug("DaasCallbackHandlerImpl::dynamicDeeplink:%s", payload)
                    daasNavigator.handlePayload(activity, daasWebViewPayload)
                }
            }
        }
    }
}
