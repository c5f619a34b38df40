/*
 * Callbacks the presenter triggers for retry, contacting the RM, and a loaded investment account.
 */
package app.wealth.injection

import com.lorsatix.sg.solvaza.models.oet.activation.models.InvestmentAccountManagementResponse
import wealth.oet.agreements.BaseView

interface OetActivationView : BaseView {
    fun showTryAgain()
    fun onInvestmentAccountLoaded(response: InvestmentAccountManagementResponse)
    fun showContactRm()
}
