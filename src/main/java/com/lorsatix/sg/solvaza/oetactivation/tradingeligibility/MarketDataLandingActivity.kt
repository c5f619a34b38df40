/*
 * Hosts a step-by-step agreement flow that shows one market landing screen at a time from the list
 * of market ids passed in the launching intent. Setup reads the declaration details, the market
 * list, the sysgenId and the entry point from intent extras, and later steps read them back from
 * there or from the presenter. Fragments call back into the public methods to submit agreements,
 * skip or continue. The presenter reports results through the view callbacks, and the entry point
 * decides whether the activity moves to the next market, shows the final status screen or returns
 * declaration details to its caller.
 */
package com.lorsatix.sg.solvaza.oetactivation.tradingeligibility

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import oet.equity.navigation.EquityNavigator
import com.lorsatix.sg.syviro.R
import app.util.AnalyticsTracker
import app.util.CommonUtils
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.ui.common.interfaces.TransitionView
import com.lorsatix.sg.solvaza.base.WealthAppBaseActivity
import com.lorsatix.sg.iwealthcore.dialog.WealthDialogFragment
import com.lorsatix.sg.iwealthcore.models.dialog.AlertModel
import com.lorsatix.sg.solvaza.models.oet.activation.legacycustomer.activationstatus.ActivationStatusResult
import com.lorsatix.sg.solvaza.models.oet.activation.legacycustomer.marketandproducts.request.update.request.UpdateMarketsAndProductsStatusRequest
import com.lorsatix.sg.solvaza.models.oet.activation.models.Agreements
import com.lorsatix.sg.solvaza.models.oet.activation.models.DeclarationDetails
import com.lorsatix.sg.solvaza.models.oet.activation.models.TradingEligibility
import com.lorsatix.sg.solvaza.models.oet.activation.rws.RwsUpdateRequest
import com.lorsatix.sg.solvaza.models.oet.activation.updateagreements.UpdateAgreementsResponse
import com.lorsatix.sg.solvaza.models.oet.trade.response.InitiatePlaceTradeResponse
import com.lorsatix.sg.solvaza.oetactivation.accountmanagement.enums.AgreementStatus
import com.lorsatix.sg.solvaza.oetactivation.accountmanagement.enums.MarketType
import com.lorsatix.sg.solvaza.oetactivation.accountmanagement.enums.OetActivationStatus
import com.lorsatix.sg.solvaza.oetactivation.activateequityaccess.activationstatus.ActivationStatusFragment
import com.lorsatix.sg.solvaza.oetactivation.tradingeligibility.landingfragment.MarketDataLandingFragment
import com.lorsatix.sg.solvaza.oetactivation.tradingeligibility.sip.car.questionnaire.CarQuestionnaireFragment
import oetutils.AgreementUtils
import oetutils.AlertDialogFactory
import requestcodes.RequestCode
import wealth.oet.agreements.TradingEligibilityPresenter
import wealth.oet.agreements.TradingEligibilityView

class MarketDataLandingActivity : WealthAppBaseActivity<TradingEligibilityPresenter<*>>(), TradingEligibilityView {

    /**
     * Eligibility of the market at the head of linkedList; it is replaced each time the list
     * advances.
     */
    lateinit var tradingEligibility: TradingEligibility
    /**
     * Remaining market ids, with index 0 the one being shown; showNextMarketOrComplete consumes it
     * from the front.
     */
    lateinit var linkedList: ArrayList<String>


    fun showMarketDataLanding(snackBarText: String) {
        // Emptying the stack first means the frame holds only the new landing fragment, and it is
        // added without a back stack entry.
        clearFragmentBackStack()
        customAddFragment(R.id.oet_agreement_frame,
                MarketDataLandingFragment.newInstance(snackBarText),
                supportFragmentManager,
                false)
    }

    fun showActivationStatus(transactionID: String) {
        clearFragmentBackStack()
        // The status data comes from a bundled asset, not from a response, and is shown with
        // status DONE and the transaction id of the last update.
        val activationStatusResult = gson.fromJson(CommonUtils.loadJsonFromAsset(baseContext,
                "oet_activation/oet_declaration_done.json"), ActivationStatusResult::class.java)
        customAddFragment(R.id.oet_agreement_frame, ActivationStatusFragment.newInstance(activationStatusResult, getSysgenId(),
                OetActivationStatus.DONE, transactionID), supportFragmentManager, false)
    }

    /**
     * Clear the fragment backStack of current activity
     */

    fun clearFragmentBackStack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            // The range is fixed at the starting count, and popBackStack only queues the pop, so
            // getBackStackEntryAt(i) still reads the original entries while the loop runs.
            for (i in 0 until supportFragmentManager.backStackEntryCount) {
                supportFragmentManager.popBackStack(supportFragmentManager.getBackStackEntryAt(i).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }


    override fun getViewTransition(): TransitionView.Transition {
        return TransitionView.Transition.VERTICAL
    }

    override fun layoutId(): Int {
        return R.layout.activity_market_data
    }

    @Suppress("UNCHECKED_CAST")
    override fun setUpActivityUI(data: Intent, savedInstanceState: Bundle?) {
        // Each extra is forced with !!, so launching without newIntent's keys throws at once. The
        // declaration details must be set on the presenter before the eligibility lookup below
        // reads them.
        presenter.setDeclarationDetails(this.intent.extras!!.getParcelable("declarations_details_key")!!)

        linkedList = this.intent.extras!!.getStringArrayList("agreements_navigation_key") as ArrayList<String>
        // Looks up the eligibility for the first market id among the declaration's trading
        // eligibilities; a missing match throws.
        tradingEligibility = MarketType.findEligibility(linkedList[0], presenter.getDeclarationDetails().tradingEligibility)!!
        showMarketDataLanding("")
    }

    fun onSkipConfirmed() {
        val type = getEntryPoint()
        // Only the markets_products_agreement entry point records a skip on the server and tells
        // the presenter. Every other entry point simply closes the activity without a result.
        when (type) {
            "markets_products_agreement" -> {
                updatePromptStatus("S")
                presenter.onMarketsProductsSkipped()
            }
            else -> finish()
        }
    }


    fun updatePromptStatus(promptStatus: String) {
       // Sends the sysgenId together with the status code: "S" after a confirmed skip and "C" once
       // every market in the list has been handled.
       presenter.updateMarketsAndProductsStatus(UpdateMarketsAndProductsStatusRequest(getSysgenId(), promptStatus))
    }


    fun showSkipDialog() {
        val title = resources.getString(R.string.oet_market_data_skip)
        val description = resources.getString(R.string.oet_market_data_skip_text)
        val primaryAction = resources.getString(R.string.oet_market_data_skip_button)
        val secondaryAction = resources.getString(R.string.oet_cancel)
        val fragment = AlertDialogFactory.createAlertDialog(title, description, primaryAction, secondaryAction, object : WealthDialogFragment.DialogListener {
            override fun onPrimaryButtonClick(alertModel: AlertModel?) {

                // Analytics for the skip dialog are built by the presenter from the market list
                // and passed to AnalyticsTracker through these lambdas.
                presenter.trackSkipDialogPrimaryClick(linkedList) { pageName, btnText ->
                    AnalyticsTracker.trackButtonClick(pageName, btnText)
                }
                onSkipConfirmed()
            }

            override fun onSecondaryButtonClick(alertModel: AlertModel?) {
                presenter.trackSkipDialogSecondaryClick(linkedList) { pageName, btnText ->
                    AnalyticsTracker.trackButtonClick(pageName, btnText)
                }
            }

        })
        // The page view is tracked when the dialog is about to be shown, before any button is
        // pressed.
        presenter.trackSkipDialogView(linkedList) { pageName, pageType, pageTitle, subCategory1, subCategory2 ->
            AnalyticsTracker.trackPageView(true, pageName, pageType, pageTitle, subCategory1, subCategory2)
        }
        fragment.show(supportFragmentManager, "US_MARKET_DATA")
    }


    fun submitAgreements(tradeEligibility: TradingEligibility, agreementsList: MutableList<Agreements>?) {
        // The presenter builds the request from the sysgenId, entry point, eligibility and
        // agreements, and the outcome comes back through onAgreementsUpdated.
        presenter.updateAgreements(presenter.buildUpdateAgreementsRequest(getSysgenId(), getEntryPoint(), tradeEligibility, agreementsList))
    }

    fun finishWithDeclarationDetails(declarationDetails: DeclarationDetails?) {
        // Callers read the result under the "investmentAccountManagement" key; a null value is
        // still sent with RESULT_OK.
        val intent = Intent().putExtra("investmentAccountManagement", declarationDetails)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun showNextMarketOrComplete(transactionID: String) {
        // The list must not be empty here, or removeAt throws. With two ids, the first call drops
        // the first and shows the second, and the second call empties the list, sends "C" and
        // opens the status screen.
        linkedList.removeAt(0)
        if (linkedList.size > 0) {
            // tradingEligibility still holds the market just finished, so the snackbar confirms
            // that market before the field moves to the next one.
            val text = when(tradingEligibility.id) {
                MarketType.US.marketType -> getString(R.string.oet_market_data_US_done)
                MarketType.Canada.marketType -> getString(R.string.oet_market_data_canada_done)
                MarketType.RWS.marketType -> getString(R.string.oet_rws_done)
                else -> ""
            }
            tradingEligibility =
                    MarketType.findEligibility(linkedList[0], presenter.getDeclarationDetails().tradingEligibility)!!
            showMarketDataLanding(text)
        } else {
            updatePromptStatus("C")
            showActivationStatus(transactionID)
        }
    }

    fun getCarAgreement(): Agreements? {
        // Agreements are looked up by id in the presenter's current declaration details, so they
        // reflect whatever details were set there last.
        return AgreementUtils.findAgreement("CAR", presenter.getDeclarationDetails().agreements)
    }

    fun getNasdaqAgreement(): Agreements? {
        return AgreementUtils.findAgreement("NASDAQ", presenter.getDeclarationDetails().agreements)
    }

    fun getNyseAgreement(): Agreements? {
        return AgreementUtils.findAgreement("NYSE", presenter.getDeclarationDetails().agreements)
    }

    fun getEligibility(): TradingEligibility {
        return tradingEligibility
    }


    fun getAiCustomerText(): String {
        return AgreementUtils.getAiCustomerText(presenter.getDeclarationDetails().isAICustomer)
    }

    fun getSysgenId(): String {
        // Throws if the activity was started without a sysgenId extra.
        return intent.extras!!.getString("sysgenId")!!
    }

    fun submitRwsUpdate(rwsUpdateRequest: RwsUpdateRequest) {
       presenter.updateRws(rwsUpdateRequest)
    }

    fun getEntryPoint(): String {
        return intent.extras!!.getString("entry_point_key")!!
    }

    fun startWithDefaultMarkets() {
        // Builds a US eligibility marked DID_NOT_ACCEPT, with NYSE and NASDAQ agreements that
        // carry only their ids, and submits it through the normal update path.
        var nyse = Agreements()
        var nasdaq = Agreements()
        var usEligibility = TradingEligibility()
        usEligibility.id = MarketType.US.marketType
        usEligibility.statusCode = AgreementStatus.DID_NOT_ACCEPT.agreementStatus
        nyse.id = "NYSE"
        nasdaq.id = "NASDAQ"
        val agreementList = mutableListOf<Agreements>(nyse, nasdaq);
        submitAgreements(usEligibility, agreementList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the trade confirmation dialog's result is forwarded, and it goes to whichever
        // fragment is in the frame. An empty frame throws.
        if (requestCode == RequestCode.CONFIRM_TRADE_DIALOG.code()) {
            supportFragmentManager.findFragmentById(R.id.oet_agreement_frame)!!
                    .onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onTradeInitiated(response: InitiatePlaceTradeResponse) {
        val setting: MutableMap<String, Any> = MBApplication.getAppData()
        // The entry point is written into the shared app data map before navigating to trade
        // confirmation, and then this activity closes with RESULT_OK.
        setting["sel_oet_entrypoint"] = "investEquity"
        EquityNavigator.navigateToTradeConfirmation(response, this)

        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onAgreementsUpdated(updateAgreementsResponse: UpdateAgreementsResponse) {
        // A CAR questionnaire in the frame handles the response itself. Otherwise the entry point
        // chooses between advancing markets and returning details, and an unlisted entry point
        // leaves the screen unchanged.
        if (supportFragmentManager.findFragmentById(R.id.oet_agreement_frame)!! is CarQuestionnaireFragment) {
            (supportFragmentManager.findFragmentById(R.id.oet_agreement_frame)!! as CarQuestionnaireFragment).onUpdateAgreementsResponse(updateAgreementsResponse)
        } else {
            val type = getEntryPoint()
            when (type) {
                "markets_products_agreement" -> showNextMarketOrComplete(updateAgreementsResponse.transactionId)
                "equity_info_input" -> finishWithDeclarationDetails(updateAgreementsResponse.declarationDetails)
                "invest_account_entry_agreement" -> finishWithDeclarationDetails(updateAgreementsResponse.declarationDetails)
                "search_entry_agreement" -> finishWithDeclarationDetails(updateAgreementsResponse.declarationDetails)
            }
        }

    }

    companion object {

        @JvmStatic
        fun newIntent(context: Context, listNavgation: ArrayList<String>, declarationDetails : DeclarationDetails?, sysgenId: String?, entryPoint: String?): Intent {
            // The extra keys must match those read in setUpActivityUI, getSysgenId and
            // getEntryPoint. Null sysgenId or entryPoint values are accepted here but throw when
            // those getters run.
            val intent = Intent(context, MarketDataLandingActivity::class.java)
            intent.putExtra("agreements_navigation_key", listNavgation)
            intent.putExtra("declarations_details_key", declarationDetails)
            intent.putExtra("sysgenId", sysgenId)
            intent.putExtra("entry_point_key", entryPoint)
            return intent
        }

    }
}
