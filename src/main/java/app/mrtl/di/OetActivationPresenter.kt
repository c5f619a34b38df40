/*
 * Presenter that sends an OET activation request through the wealth repository and maps the reply
 * to one of three view callbacks: error, failure or success. Setting portfolioList also publishes
 * it to the shared SelectedPortfolioHolder singleton. A failure reaches the view with a result
 * parsed from a bundled JSON asset. Transport errors go to OetActivationErrorSubscriber.
 */
package app.mrtl.di

import app.api2.ApiDelegate
import app.api3.WealthRepository
import app.util.CommonUtils
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter
import com.lorsatix.sg.solvaza.models.oet.activation.legacycustomer.activationinprogress.request.InitiateOetActivation
import com.lorsatix.sg.solvaza.models.oet.activation.legacycustomer.activationstatus.ActivationStatusResult
import com.lorsatix.sg.solvaza.models.portfolio.Portfolio
import com.lorsatix.sg.solvaza.models.portfolio.PortfolioList
import logging.Logger
import oet.equity.navigation.SelectedPortfolioHolder

class OetActivationPresenter(baseRepository: ApiDelegate, baseWealthRepository: WealthRepository) : AppBasePresenter<OetActivationStatusView>(), OetActivationContract<OetActivationStatusView> {
    var wealthRepository: WealthRepository = baseWealthRepository

    /**
     * The setter pushes the value to the global holder before storing it, so other screens read
     * the same selection; null is passed through as well.
     */
    override var portfolioList: PortfolioList? = null
        set(value) {
            SelectedPortfolioHolder.getInstance().setSelectedPortfolio(value)
            field = value
        }

    override var portfolios: List<Portfolio?>? = null

    override fun initiateOetActivation(initiateOetActivation: InitiateOetActivation) {
        val responseConsumer = object : BaseResponseConsumer<BaseResponse>(true, view) {
            override fun process(baseResponse: BaseResponse) {
                Logger.log("activation status success:: $baseResponse")
                // Status codes are matched by substring and the timeout check runs first, so a
                // code containing both markers is shown as an error.
                if (baseResponse.statusCode.contains("ACK1TimeOut")) {
                    this@OetActivationPresenter.view.showError(baseResponse)
                } else if (baseResponse.statusCode.contains("ACK1Failed")) {
                    // Uses a fixed failure result read from assets, paired with the reply's
                    // transaction id.
                    this@OetActivationPresenter.view.onActivationFailed(activationFailedResult, baseResponse.transactionId)
                } else {
                    this@OetActivationPresenter.view.onActivationSuccess(baseResponse.transactionId)
                }
            }
        }
        // The failed case is reported to the view as a result instead of a generic error
        responseConsumer.shouldSkipThisError("dbs.error.mb.InitiateOETActivation.ACK1Failed")
        // The subscription is registered with the base presenter's disposables.
        addDisposable(
                wealthRepository.initiateOetActivation(initiateOetActivation).subscribe(responseConsumer, OetActivationErrorSubscriber(view)))
    }

    /**
     * Re-reads and parses the asset on every access, using baseContext and gson from the base
     * presenter.
     */
    private val activationFailedResult: ActivationStatusResult
        get() {
            val resultStr = CommonUtils.loadJsonFromAsset(
                    baseContext,
                    "oet_activation/oet_activation_failed.json"
            )
            return gson.fromJson(resultStr, ActivationStatusResult::class.java)
        }
}
