/*
 * Contract for the presenter that fetches a carbon footprint for a BeBetterWaitingRoomView, bound
 * through AppBaseView.
 */
package waitingroom

import com.lorsatix.sg.syviro.models.dashboard.bebetter.carboninsights.request.CarbonFootprintRequest
import com.lorsatix.sg.syviro.ui.base.AppBaseView

interface BeBetterWaitingRoomPresenter<V : BeBetterWaitingRoomView> : AppBaseView<V> {
    fun fetchCarbonFootprint(request: CarbonFootprintRequest)
}
