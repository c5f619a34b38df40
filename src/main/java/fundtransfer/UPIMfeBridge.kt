package fundtransfer

import com.lorsatix.paynow_upi.ui.models.DataResponse
import com.lorsatix.paynow_upi.ui.models.UPIAvailableLimits

/**
 * The UPI view model's link to its host: the limits once loaded, the limit settings asked for, and the step closed.
 */
interface UPIMfeBridge {
    fun onLimitsLoaded(limitResponse: DataResponse, availableLimits: UPIAvailableLimits)

    fun onChangeLimit()

    fun close()
}
