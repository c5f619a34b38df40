/*
 * Callbacks the activation presenter uses to report success with an optional transaction id, or
 * failure with a parsed status result.
 */
package app.mrtl.di

import com.lorsatix.sg.syviro.ui.base.AppView
import com.lorsatix.sg.solvaza.models.oet.activation.legacycustomer.activationstatus.ActivationStatusResult

interface OetActivationStatusView : AppView {
    fun onActivationSuccess(transactionId: String?)

    fun onActivationFailed(activationStatusResult: ActivationStatusResult, transactionId: String)
}
