package waitingroom

import com.lorsatix.sg.syviro.models.dashboard.bebetter.carboninsights.response.CarbonFootprintResponse
import com.lorsatix.sg.syviro.ui.base.AppView

/**
 * The screen shown while the carbon footprint loads before a Be Better page opens.
 */
interface BeBetterWaitingRoomView : AppView {
    fun onCarbonFootprintLoaded(response: CarbonFootprintResponse)
}
