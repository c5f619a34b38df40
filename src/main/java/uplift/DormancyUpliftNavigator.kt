package uplift

import android.app.Activity
import android.content.Context
import com.lorsatix.sg.oip.models.dormancy.DormancyUpliftResponse
import com.lorsatix.sg.oip.ui.dormancy.uplift.DormancyUpliftActivity
import origin.ApplyPLWithoutCCCLInputForm1Contract

/**
 * Opens the activation of dormant accounts.
 */
class DormancyUpliftNavigator(private val context: Context) {

    /**
     * Opens the activation of the response's dormant accounts for the signed-in customer, started
     * from origin.
     */
    fun startUplift(
        activity: Activity,
        response: DormancyUpliftResponse,
        origin: ApplyPLWithoutCCCLInputForm1Contract,
        custSysGenId: String
    ) {
        activity.startActivity(DormancyUpliftActivity.createIntent(context, response, origin, custSysGenId))
    }
}
