/*
 * Fetches the carbon footprint through the ApiDelegate passed in and hands the response to the
 * bound view's onCarbonFootprintLoaded, while an ErrorConsumer built on the same view receives any
 * error. The subscription is registered with addDisposable, so the base presenter owns its
 * lifetime.
 */
package waitingroom

import app.api2.ApiDelegate
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer
import com.lorsatix.sg.syviro.models.dashboard.bebetter.carboninsights.request.CarbonFootprintRequest
import com.lorsatix.sg.syviro.models.dashboard.bebetter.carboninsights.response.CarbonFootprintResponse
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter

/**
 * Loads the carbon footprint from the bank; a failure is shown by the default error handling.
 */
class BeBetterWaitingRoomPresenterImpl(baseRepository: ApiDelegate) :
    AppBasePresenter<BeBetterWaitingRoomView>(), BeBetterWaitingRoomPresenter<BeBetterWaitingRoomView> {

    init {
        // The repository reaches the inherited field here because AppBasePresenter is built with
        // no arguments.
        this.baseRepository = baseRepository
    }

    override fun fetchCarbonFootprint(request: CarbonFootprintRequest) {
        // Both consumers are built with the view current at the time of this call.
        addDisposable(
            baseRepository.getCarbonFootprint(request).subscribe(
                object : BaseResponseConsumer<CarbonFootprintResponse>(true, view) {
                    // BaseResponseConsumer calls this with the response, which goes straight on to
                    // the view.
                    override fun process(response: CarbonFootprintResponse) {
                        view.onCarbonFootprintLoaded(response)
                    }
                },
                object : ErrorConsumer(view) {}
            )
        )
    }
}
