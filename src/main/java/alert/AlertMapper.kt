package alert

import com.lorsatix.sg.iwealthcore.models.dialog.AlertModel
import com.lorsatix.sg.iwealthcore.models.dialog.error.ErrorDetails

/**
 * Turns a service's error details into the wealth alert's model.
 */
object AlertMapper {

    @JvmStatic
    fun mapErrorDetails(errorDetails: ErrorDetails): AlertModel {
        val alertModel = AlertModel()
        alertModel.title = errorDetails.title
        alertModel.description = errorDetails.description
        alertModel.primaryButtonText = errorDetails.primaryButtonText
        alertModel.primaryButtonActionId = errorDetails.primaryButtonActionId
        alertModel.secondaryButtonText = errorDetails.secondaryButtonText
        alertModel.secondaryButtonActionId = errorDetails.secondaryButtonActionId
        return alertModel
    }

    /**
     * An alert without a primary button gets "OK", so that it can always be closed.
     */
    @JvmStatic
    fun toAlertModel(alertModel: AlertModel): AlertModel {
        if (alertModel.primaryButtonText.isNullOrEmpty()) {
            alertModel.primaryButtonText = "OK"
        }
        return alertModel
    }
}
