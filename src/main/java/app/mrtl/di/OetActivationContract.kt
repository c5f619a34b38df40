/*
 * Contract for the OET activation presenter: it holds the selected portfolio list and the
 * portfolios for its view type, and starts activation from an InitiateOetActivation request.
 */
package app.mrtl.di

import com.lorsatix.sg.syviro.ui.base.AppBaseView
import com.lorsatix.sg.solvaza.models.oet.activation.legacycustomer.activationinprogress.request.InitiateOetActivation
import com.lorsatix.sg.solvaza.models.portfolio.Portfolio
import com.lorsatix.sg.solvaza.models.portfolio.PortfolioList

interface OetActivationContract<V : OetActivationStatusView> : AppBaseView<V> {
    var portfolioList: PortfolioList?

    var portfolios: List<Portfolio?>?

    fun initiateOetActivation(initiateOetActivation: InitiateOetActivation)
}
