/*
 * Serializes the JSON argument that the insights web views receive through window.initiateWebView,
 * with one builder for the bottom sheet and one for the full page. Both read the cached login
 * response for the customer id, take the segment from the franchise, pick a channel by brand and
 * attach the IAM token from the token store. UAT environment details are added only when the env
 * argument is exactly "UAT".
 */
package insights

import app.syviro.util.SyviroUtils
import app.inject.dashboard.UatEnv
import app.webbridge.MfeRequestHelper
import common.TokenStore
import app.bootstrap.AppContract
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse
import com.google.gson.Gson
import logging.Logger

object InsightsDaasHelper {

    fun buildBottomSheetParams(params: InsightsRequestParams, env: String, isPersoneticsEnabled: Boolean): String {
        // A missing entry, or one that is not a LoginResponse, gives null, so cid falls back to an
        // empty string; userId and deviceId are always sent empty.
        val loginResponse = MBApplication.getSettings().get("appDataLoginResponse") as? LoginResponse
        val customerInfo = loginResponse?.customerInfo

        val franchiseType = MfeRequestHelper.getFranchise()
        val user = InsightsUserInfo(
            userId = "",
            segment = franchiseType,
            cid = customerInfo?.custSysgenId ?: "",
            deviceId = ""
        )
        // Mutates the caller's params in place before they are embedded, so the caller's object
        // keeps these brand fields after this call.
        params.setSolvazaBrand(SyviroUtils.isSolvazaBrand())
        params.setBrandName(SyviroUtils.getBrandName())
        val channel = if (SyviroUtils.isSolvazaBrand()) "DBS_WEALTH_LIVE" else "DBS_DG_LIVE"
        val config = InsightsRequestConfig(
            request = params,
            channel = channel,
            isPersoneticsEnabled = isPersoneticsEnabled
        )

        val data = InsightsPayload(
            action = "insights-btmsheet",
            user = user,
            config = config,
            bearer = "Bearer ${TokenStore.getInstance().iamToken}",
            uatEnv = if (env == "UAT") {
                // The bootloader must implement AppContract or this cast throws; only the name of
                // the environment value is sent.
                UatEnv((MBApplication.getInstance().getBootloader() as AppContract).getConfig().getEnvironment().name)
            } else {
                null
            }
        )
        // A default Gson instance omits null fields, so outside UAT the uatEnv key is absent from
        // the JSON.
        return Gson().toJson(data).also {
            Logger.debug("InsightsDaasHelper:getBottomSheetParams built")
        }
    }

    fun buildInsightsParams(pushNotL3Selection: String?, env: String, isPersoneticsEnabled: Boolean): String {
        val loginResponse = MBApplication.getSettings().get("appDataLoginResponse") as? LoginResponse
        val customerInfo = loginResponse?.customerInfo

        val franchiseType = MfeRequestHelper.getFranchise()
        val user = InsightsUserInfo(
            userId = "",
            segment = franchiseType,
            cid = customerInfo?.custSysgenId ?: "",
            deviceId = ""
        )
        // intentL3 is empty for a null or empty selection and "remittance" for any other value, so
        // "abc" gives "remittance".
        val config = InsightsRequestConfig(
            intentL3 = if (pushNotL3Selection.isNullOrEmpty()) "" else "remittance",
            channel = if (SyviroUtils.isSolvazaBrand()) "DBS_WEALTH_LIVE" else "DBS_DG_LIVE",
            isPersoneticsEnabled = isPersoneticsEnabled
        )

        val data = InsightsPayload(
            action = "insights",
            user = user,
            config = config,
            bearer = TokenStore.getInstance().iamToken,
            uatEnv = if (env == "UAT") {
                UatEnv((MBApplication.getInstance().getBootloader() as AppContract).getConfig().getEnvironment().name)
            } else {
                null
            }
        )
        return Gson().toJson(data).also {
            Logger.debug("InsightsDaasHelper:getInsightsParams built")
        }
    }


}
