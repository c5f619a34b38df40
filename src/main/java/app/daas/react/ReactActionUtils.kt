/*
 * Gives handleReactAction three stateless helpers, each a public function that only calls a
 * private one. For requireEapi2FA it turns the payload into a BaseResponse for the fragment. For
 * OPEN_CHATBOT it shows the splash on a dashboard activity. For DIGITAL_TOKEN_SIGN1_INITIATE it
 * signs the page's otp and sends it back through window.sendNativeDataToReactMFE. Nothing is kept
 * between calls.
 */
package app.daas.react

import android.content.Context
import app.logging.Logger
import cp0.MelvaVoUtil
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.google.gson.Gson
import daas.bridge.DaasClient
import daas2.toJson
import org.json.JSONObject

object ReactActionUtils {

    fun handleRequireEapi2FA(dataFromReact: PayTransferReactData?, fragment: AppBaseFragment<*>) {
        checkEapi2FA(dataFromReact, fragment)
    }

    fun openDashboardContext(context: Context?) {
        refreshDashboard(context)
    }

    fun handleGalneLiaSign(data: String?, me: DaasClient) {
        sendGalneLiaSignData(data, me)
    }

    /**
     * Skips detached fragments. A null reactData throws inside the try and is caught like a parse
     * error, so requireEapi2FA is not called. A missing payload yields a null BaseResponse, which
     * is still passed on.
     */
    private fun checkEapi2FA(reactData: PayTransferReactData?, fragment: AppBaseFragment<*>) {
        // Check if fragment is attached before accessing requireEapi2FA
        if (!fragment.isAdded) {
            Logger.logger.warn("Fragment not attached, skipping require eapi 2FA handling")
            return // Exit early if fragment is not in a valid state
        }
        
        var baseResponse: BaseResponse? = null
        try {
            val payloadJson = reactData!!.payload?.toJson()
            baseResponse = Gson().fromJson(payloadJson, BaseResponse::class.java)
        } catch (e: Exception) {
            Logger.logger.debug("Error parsing BaseResponse for requireEapi2FA: ${e.message}")
            return // Skip processing if parsing fails
        }
        fragment.requireEapi2FA(baseResponse)
    }

    /**
     * Only DashboardReactActivity and DashboardActivity get showSplash; any other context, or
     * null, is ignored.
     */
    private fun refreshDashboard(context: Context?) {
        if (context is DashboardReactActivity) {
            context.showSplash()
        } else if (context is DashboardActivity) {
            context.showSplash()
        }
    }

    /**
     * Unlike sendOtpSignedToReact in ReactActionHandler, this takes otp and callback from payload
     * and sends no action field. Missing values, including all of them when data is null, become
     * the text null through toString. A parse failure logs the error and sends nothing.
     */
    private fun sendGalneLiaSignData(data: String?, me: DaasClient) {
        var dataFromReact: PayTransferReactData? = null
        
        // Validate data is valid JSON message
        try {
            dataFromReact = Gson().fromJson(data, PayTransferReactData::class.java)
        } catch (e: Exception) {
            Logger.logger.error(e, "Error parsing PayTransferDataClasses.PayTransferReactData for PayTransfer action")
            return // Skip signing if parsing fails
        }
            
        val otp = dataFromReact?.payload?.otp
        val callback = dataFromReact?.payload?.callback

        val melvaVoUtil = MelvaVoUtil()
        val signedOTP = melvaVoUtil.generateSign1Otp(otp)
        val tokenSerialNo = "VK" + melvaVoUtil.pkiCertStatus

        val message = JSONObject()
            .put("callback", callback.toString())
            .put("otp", otp.toString())
            .put("signedOTP", signedOTP.toString())
            .put("tokenSerialNo", tokenSerialNo)
            .toString()

        me.webViewBridge().evaluateJavascript("window.sendNativeDataToReactMFE($message)")
    }
}
