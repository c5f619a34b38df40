/*
 * Shows a transparent holding screen that fetches the carbon footprint through its presenter,
 * stores the result, forwards to the page chosen by the caller, and then closes. createIntent
 * stores the target DeeplinkType under "page", and setUpActivityUI reads it back before it asks
 * for data. A loaded response can come through either elevation success callback, or through
 * showError when the error object is itself a CarbonFootprintResponse. All three paths go through
 * onCarbonFootprintLoaded. A failed or abandoned elevation closes the screen without forwarding.
 */
package com.lorsatix.sg.syviro.ui.dashboard.bebetter.waitingroom

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle

import butterknife.ButterKnife

import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.sg.syviro.models.dashboard.bebetter.carboninsights.response.CarbonFootprintResponse
import com.lorsatix.sg.syviro.provider.EnumManager.DeeplinkType
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.syviro.ui.dashboard.bebetter.BeBetterUtils

import waitingroom.BeBetterWaitingRoomPresenter
import waitingroom.BeBetterWaitingRoomView

import res.LayoutIds
import res.StyleRes

class BeBetterWaitingRoomActivity : AppBaseActivity<BeBetterWaitingRoomPresenter<BeBetterWaitingRoomView>>(), BeBetterWaitingRoomView {

    companion object {
        /**
         * A Kotlin enum is Serializable, so the target page travels as a Serializable extra and
         * comes back through getSerializableExtra.
         */
        fun createIntent(context: Context, pageName: DeeplinkType): Intent {
            return Intent(context, BeBetterWaitingRoomActivity::class.java).apply {
                putExtra("page", pageName)
            }
        }
    }

    private lateinit var deepLinkType: DeeplinkType

    override fun layoutId(): Int = LayoutIds.activity_bebetter_waitingroom

    override fun setUpActivityUI(data: Intent, savedInstanceState: Bundle?) {
        ButterKnife.bind(this)
        // This must be set before the fetch starts, because onCarbonFootprintLoaded reads the
        // lateinit field. If the extra is missing, the page falls back to LIVE_BETTER.
        deepLinkType = (intent.getSerializableExtra("page") as DeeplinkType?) ?: DeeplinkType.LIVE_BETTER
        presenter?.fetchCarbonFootprint(BeBetterUtils.buildCarbonFootprintRequest())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme has to run before super.onCreate for the transparent style to reach the views
        // built there.
        setTheme(StyleRes.Theme_BeBetterWaitingRoom_Transparent)
        super.onCreate(savedInstanceState)
    }

    override fun getTheme(): Resources.Theme =
        super.getTheme().apply {
            // Passing force=true makes the style override attributes already in the theme, and it
            // is applied again on every getTheme call.
            applyStyle(StyleRes.Theme_BeBetterWaitingRoom_Transparent, true)
        }

    override fun onCarbonFootprintLoaded(response: CarbonFootprintResponse) {
        // The response is stored before the deeplink is opened, so the destination page can find
        // the data in place.
        BeBetterUtils.storeCarbonFootprintResponse(response)
        BeBetterUtils.deepLinkTo(this, deepLinkType)
        finish()
    }

    override fun onElevationFailed(failedResponse: Any) {
        finish()
        super.onElevationFailed(failedResponse)
    }

    override fun <E : BaseResponse?> onElevationSuccess(response: E?) {
        super.onElevationSuccess(response)
        if (response is CarbonFootprintResponse) {
            onCarbonFootprintLoaded(response)
        }
    }
    override fun <E : BaseResponse?> onEapiElevationSuccess(response: E?) {
        super.onEapiElevationSuccess(response)
        if (response is CarbonFootprintResponse) {
            onCarbonFootprintLoaded(response)
        }
    }

    override fun showError(baseResponse: BaseResponse) {
        super.showError(baseResponse)
        // An error response of carbon footprint type is stored and forwarded just like a success,
        // so the screen does not close without moving on.
        if (baseResponse is CarbonFootprintResponse) {
            onCarbonFootprintLoaded(baseResponse)
        }
    }

    override fun onBackFromElevation(isFromDeviceBackBtn: Boolean) {
        finish()
        super.onBackFromElevation(isFromDeviceBackBtn)
    }
}
