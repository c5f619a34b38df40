/*
 * Gathers brand, segment, login, token, card-list and device data into one Gson JsonObject for
 * supplementary card flows. It then serializes that object and returns it as the single value of a
 * map under the key "suppCardJson". Every value is read from app-wide singletons
 * (FrameworkApplication, AppPreferences, MBApplication settings and TokenStore) at call time.
 * Which card list is embedded depends on which of the two response arguments carries data.
 */
package app.support

import android.text.TextUtils
import common.TokenStore
import app.webbridge.ApiUrls
import com.lorsatix.android.framework.FrameworkApplication
import com.lorsatix.javaui.test.ActivityHelper
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.models.applycard.supplementary.PendingApplicationsResponse
import com.lorsatix.sg.syviro.models.applycard.supplementary.SuppCardEligibilityCheckResponse
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.syviro.util.AppPreferences
import kotlin.jvm.JvmStatic

object SuppCardJsonBuilder {

    @JvmStatic
    fun buildSuppCardParams(
        suppCardEligibilityCheckResponse: SuppCardEligibilityCheckResponse?,
        pendingApplicationsResponse: PendingApplicationsResponse?,
        isApplicationFlow: Boolean
    ): HashMap<String, String> {
        val jsonObject = JsonObject()

        jsonObject.addProperty(
            "appBrand",
            FrameworkApplication.instance.getConfig().getBrand()
        )
        jsonObject.addProperty("custSegment", AppPreferences.getCustSegment())
        jsonObject.addProperty(
            "skinFranchise",
            SegmentNames.resolveSegment(AppPreferences.getCustSegment(), ActivityHelper.getBrand())
        )

        // Customer fields are added only when the settings hold a non-null login response.
        if (MBApplication.getSettings().containsKey("appDataLoginResponse") &&
            MBApplication.getSettings().get("appDataLoginResponse") != null
        ) {
            // The customer id is prefixed with "00", so "12345" becomes "0012345". It is empty
            // when customer info is absent.
            val loginResponse = MBApplication.getSettings()
                .get("appDataLoginResponse") as LoginResponse?
            val customerId = if (loginResponse?.getCustomerInfo() != null) {
                "00" + loginResponse.getCustomerInfo()
                    .getCustomerId()
            } else {
                ""
            }
            jsonObject.addProperty("customerId", customerId)
            jsonObject.addProperty(
                "X-dbs-cust-sysgen-id",
                if (loginResponse?.getCustomerInfo() != null) loginResponse.getCustomerInfo()
                    .getCustSysgenId() else ""
            )
        }

        // The Authorization entry is added only for a logged-in session with a non-empty access
        // token.
        if (TokenStore.getInstance().isLoggedIn() && !TextUtils.isEmpty(TokenStore.getInstance().getAccessToken())) {
            jsonObject.addProperty(
                "Authorization",
                "Bearer " + TokenStore.getInstance().getAccessToken()
            )
        }

        when {
            // If both responses carry lists, the eligibility branch wins. If neither does, no
            // card-list keys are added. The available list is embedded as a JSON array, while the
            // other list is the string "[]", not an array.
            suppCardEligibilityCheckResponse?.getCreditCards() != null -> {
                jsonObject.add(
                    "cardListResponse",
                    JsonParser.parseString(Gson().toJson(suppCardEligibilityCheckResponse.getCreditCards()))
                )
                jsonObject.addProperty(
                    "prospectId",
                    suppCardEligibilityCheckResponse.getProspectId()
                )
                jsonObject.addProperty(
                    "pendingCardListResponse",
                    "[]"
                )
            }

            pendingApplicationsResponse?.getCreditCardApplications() != null -> {
                jsonObject.addProperty(
                    "cardListResponse",
                    "[]"
                )
                // isPendingApplicationFlow is written only in the pending-applications branch.
                jsonObject.addProperty("isPendingApplicationFlow", isApplicationFlow)
                jsonObject.add(
                    "pendingCardListResponse",
                    JsonParser.parseString(Gson().toJson(pendingApplicationsResponse.getCreditCardApplications()))
                )
            }
        }

        // Device info is stored as JSON text inside a string property, not as a nested object.
        jsonObject.addProperty(
            "deviceInfo",
            Gson().toJson(ApiUrls.getDeviceInfo())
        )

        return HashMap<String, String>().apply {
            put("suppCardJson", Gson().toJson(jsonObject))
        }
    }
}
