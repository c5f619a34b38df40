/*
 * Builds a NativeKLR object from the login response cached in app data and sends it as JSON to the
 * web side through callWebFunction. Each missing part is replaced with an empty default object.
 */
package app.dashboard.home

import app.inject.dashboard.NativeKLR as NativeKlr
import app.inject.dashboard.ReactData
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.models.login.model.response.login.AdditionalInfo
import com.lorsatix.sg.syviro.models.login.model.response.login.CustomerInfo
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse
import com.lorsatix.sg.syviro.ui.dashboard.uplift.home.HomeReactFragment
import daas2.JsonUtils

/**
 * Handler for device function actions
 */
class NativeKlrHandler : DeviceFunction {
    override fun handle(reactData: ReactData, fragment: HomeReactFragment) {
        // Pass the stored login details to the web side as nativeKLR
        val settings = MBApplication.getAppData()
        // A missing entry, or one of another type, becomes a new empty LoginResponse. The web side
        // then still receives a payload, built from empty customer and additional info.
        val loginResponse = settings["appDataLoginResponse"] as? LoginResponse ?: LoginResponse()
        val customerInfo = loginResponse.customerInfo ?: CustomerInfo()
        val additionalInfo = loginResponse.additionalInfo ?: AdditionalInfo()
        // melvaVoOptin is passed through unchanged, with no default applied.
        val nativeKlr = NativeKlr(customerInfo, additionalInfo, loginResponse.melvaVoOptin)
        val llrSpisPayload = JsonUtils.toJson(nativeKlr)
        fragment.callWebFunction("nativeKLR", llrSpisPayload)
    }
}
