/*
 * Shows the result screen after a dormant account activation, built from an activation response
 * and the dormant account that createIntent places in the intent extras. setUpActivityUI reads
 * those two extras into fields, then initViews finds the views, picks the headline from the uplift
 * status code, fills the portfolio and transaction text and wires tracked click listeners. Done
 * and close route by the account's origin through the view model and then finish, while back
 * always goes home. In the invest flow, when other dormant accounts still hold portfolios, the
 * primary button restarts the uplift flow for them.
 */
package com.lorsatix.sg.oip.ui.dormancy.completion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProviders

import resources.OipDrawables
import resources.OipIds
import resources.OipLayouts
import app.res.anim.OipStrings
import resources.OipStyles

import uplift.DormancyUpliftNavigator

import origin.ApplyPLWithoutCCCLInputForm1Contract

import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.sg.oip.models.dormancy.DormancyUpliftResponse
import com.lorsatix.sg.oip.models.dormancy.DormantAccountActivationResponse
import com.lorsatix.sg.oip.models.dormancy.DormantAccounts
import com.lorsatix.ui.components.DBSButton
import com.lorsatix.ui.components.DBSTextView

import views.ViewUtils

import analytics.Analytics
import analytics.TrackedClickListener

import org.lorsatix.android.mvvm.baseframework.ui.BaseActivity

import viewmodel.ErrorConsumer

import constants.DormancyConstants

class CompletionActivity : BaseActivity<ErrorConsumer>(), View.OnClickListener {

    val className: String = javaClass.name

    var transactionIdView: DBSTextView? = null
    var resultView: DBSTextView? = null
    var resultSubtitleView: DBSTextView? = null
    var activationResponse: DormantAccountActivationResponse? = null
    var dormantAccount: DormantAccounts? = null
    /**
     * Set only in initViews; it stays false when the status code is null or empty, so the success
     * header is the default.
     */
    var accountAlreadyCreated = false
    /**
     * Built only when hasOtherDormantAccounts is true, and that is also the only case where the
     * activate-another listener is attached, so its force unwrap in onActivateAnotherClicked has a
     * value.
     */
    var otherAccountsUplift: DormancyUpliftResponse? = null

    var primaryButton: DBSButton? = null
    var secondaryButton: DBSButton? = null
    var closeImage: AppCompatImageView? = null
    var resultImage: AppCompatImageView? = null

    var portfolioNameView: DBSTextView? = null
    var portfolioNumberView: DBSTextView? = null

    override fun layoutId(): Int {
        return OipLayouts.activity_dormancyuplift_completion
    }

    override fun setUpActivityUI(data: Intent, savedInstanceState: Bundle?) {
        // Each extra is read only when present and cast to its expected type, so a missing extra
        // leaves the field null and an extra of another type throws ClassCastException.
        if (intent?.extras?.get(DormancyConstants.activationResponseKey) != null) {
            activationResponse =
                intent?.extras?.get(DormancyConstants.activationResponseKey) as DormantAccountActivationResponse
        }
        if (intent?.extras?.get(DormancyConstants.dormantAccountKey) != null) {
            dormantAccount = intent?.extras?.get(DormancyConstants.dormantAccountKey) as DormantAccounts
        }
        // Must run after both fields are read, because initViews and every click handler depend on
        // them.
        initViews()
    }

    override fun createViewModel(): ErrorConsumer {
        return ViewModelProviders.of(this, viewModelFactory()).get(ErrorConsumer::class.java)
    }

    private fun initViews() {
        if (!TextUtils.isEmpty(activationResponse?.upliftStatusCode)) {
            accountAlreadyCreated =
                activationResponse?.upliftStatusCode.equals(DormancyConstants.alreadyActivatedStatusCode)
        }
        primaryButton = findViewById<DBSButton>(OipIds.button_1)
        secondaryButton = findViewById<DBSButton>(OipIds.button_2)
        closeImage = findViewById<AppCompatImageView>(OipIds.image_close)
        resultImage = findViewById<AppCompatImageView>(OipIds.image_result)
        portfolioNameView = findViewById<DBSTextView>(OipIds.portfolio_name)
        portfolioNumberView = findViewById<DBSTextView>(OipIds.portfolio_number)
        transactionIdView = findViewById<DBSTextView>(OipIds.transaction_id)
        resultView = findViewById<DBSTextView>(OipIds.tv_completion_result)
        resultSubtitleView = findViewById<DBSTextView>(OipIds.tv_completion_result_subtitle)
        // The tick image is shown in both the success and the already-activated case.
        resultImage?.setImageResource(OipDrawables.ic_success_tick)
        resultView?.text = getString(
            if (accountAlreadyCreated) {
                OipStrings.activate_wma_popup_acct_created_error
            } else {
                OipStrings.activate_wma_success_header
            }
        )

        resultSubtitleView?.text = getString(OipStrings.wma_activation_success_body)

        // Example: origin INVEST and one other account with a non-empty portfolio list shows the
        // activate-another button; any other case hides it and restyles the done button red.
        if (hasOtherDormantAccounts()) {
            val otherDormantAccounts = activationResponse?.otherDormantAccounts?.dormantAccounts
            // Wraps the other accounts in a fresh uplift response, which the activate-another
            // click hands to startUplift.
            otherAccountsUplift = DormancyUpliftResponse(otherDormantAccounts)

            primaryButton?.text = getString(OipStrings.activate_wma_success_activate_another_button)
            val activateAnotherMap = HashMap<String, Any>()
            activateAnotherMap["buttonValue"] = "btnActivateAnotherAccount"
            primaryButton?.let { button ->
                ViewUtils.setTrackedClickListener(
                    button,
                    TrackedClickListener(
                        View.OnClickListener {
                            onActivateAnotherClicked(it)
                        }, "", activateAnotherMap
                    )
                )
            }
        } else {
            primaryButton?.visibility = View.GONE
            secondaryButton?.applyStyle(OipStyles.redButtonWithWhiteText)
        }

        portfolioNameView?.text = dormantAccount?.title
        portfolioNumberView?.text = dormantAccount?.portfolioIds
        transactionIdView?.text = activationResponse?.transactionRef

        // Runs after the findViewById calls, since it reads closeImage and secondaryButton.
        bindButtons()
        // Report the completion step to analytics
        if (activationResponse?.upliftStatusCode != null) {
            trackCompletion(activationResponse?.upliftStatusCode)
        }
    }

    private fun onActivateAnotherClicked(view: View) {
        startUplift(otherAccountsUplift!!)
    }

    private fun onDoneClicked(view: View) {
        // The force unwrap throws if the account or its origin is null, and valueOf throws if the
        // origin is not the name of a constant; any other constant falls to the empty branch and
        // leaves the screen open.
        when (ApplyPLWithoutCCCLInputForm1Contract.valueOf(dormantAccount?.origin!!)) {
            ApplyPLWithoutCCCLInputForm1Contract.INVEST -> {
                navigateToInvest()
            }

            ApplyPLWithoutCCCLInputForm1Contract.PORTFOLIO_DETAIL -> {
                navigateToPortfolioDetail()
            }

            ApplyPLWithoutCCCLInputForm1Contract.HOME -> {
                navigateHome()
            }

            else -> {}
        }
    }

    /**
     * Close takes the same routes as done.
     */
    private fun onCloseClicked(view: View) {
        when (ApplyPLWithoutCCCLInputForm1Contract.valueOf(dormantAccount?.origin!!)) {
            ApplyPLWithoutCCCLInputForm1Contract.INVEST -> {
                navigateToInvest()
            }

            ApplyPLWithoutCCCLInputForm1Contract.PORTFOLIO_DETAIL -> {
                navigateToPortfolioDetail()
            }

            ApplyPLWithoutCCCLInputForm1Contract.HOME -> {
                navigateHome()
            }

            else -> {}
        }
    }

    /**
     * Finishing after the navigation request keeps this screen off the back stack; finish still
     * runs when currentViewModel() returns null.
     */
    fun navigateToInvest() {
        currentViewModel()?.navigateTo(ApplyPLWithoutCCCLInputForm1Contract.INVEST)
        finish()
    }

    fun navigateToPortfolioDetail() {
        currentViewModel()?.navigateTo(ApplyPLWithoutCCCLInputForm1Contract.PORTFOLIO_DETAIL)
        finish()
    }

    private fun navigateHome() {
        currentViewModel()?.navigateTo(ApplyPLWithoutCCCLInputForm1Contract.HOME)
        finish()
    }

    fun bindButtons() {
        // Each map tags the click with a buttonValue that TrackedClickListener receives alongside
        // the real handler.
        val closeMap = HashMap<String, Any>()
        closeMap["buttonValue"] = "btnClose"
        closeImage?.let { button ->
            ViewUtils.setTrackedClickListener(
                button,
                TrackedClickListener(
                    View.OnClickListener {
                        onCloseClicked(it)
                    }, "", closeMap
                )
            )
        }

        val doneMap = HashMap<String, Any>()
        doneMap["buttonValue"] = "btnDone"
        secondaryButton?.let { button ->
            ViewUtils.setTrackedClickListener(
                button,
                TrackedClickListener(
                    View.OnClickListener {
                        onDoneClicked(it)
                    }, "", doneMap
                )
            )
        }

    }

    override fun handleResponse(baseResponse: BaseResponse) {
    }

    override fun invalidPin(responseData: Any) {
    }

    override fun <T : BaseResponse> requireDigiAuth2FA(response: T) {
    }

    override fun showMaintenanceMessage(responseData: Any) {
    }

    override fun showNetworkErrorPrompt(title: String?, message: String?) {
    }

    override fun onClick(v: View?) {
    }

    fun trackCompletion(upliftStatusCode: String?) {
        // Example: the success code gives "successful" and a form step name of
        // "complete_successful"; an unknown code gives "" and "complete_".
        val fieldName = when (upliftStatusCode) {
            DormancyConstants.successStatusCode -> {
                "successful"
            }

            DormancyConstants.alreadyActivatedStatusCode -> {
                "alreadyactivated"
            }

            else -> {
                ""
            }
        }
        // Three keys are written into the map analyticsData() returns, and that map is then passed
        // with this class name to trackEvent.
        analyticsData()["fieldName"] = fieldName
        analyticsData()["formStepName"] = "complete_$fieldName"
        analyticsData()["transactionId"] = activationResponse?.transactionRef
        Analytics.getInstance().trackEvent(CompletionActivity::class.java.name, analyticsData())
    }

    /**
     * Unlike done and close, back goes home whatever the origin, after the default back handling
     * has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        navigateHome()
    }

    // Offer another activation only in the invest flow when another dormant account still has portfolios
    fun hasOtherDormantAccounts(): Boolean {
        // A null origin makes equals return false, so this answers false; a null dormantPortfolios
        // list on a checked account throws, and any stops at the first account with portfolios.
        return if (dormantAccount?.origin.equals(ApplyPLWithoutCCCLInputForm1Contract.INVEST.name) && activationResponse?.otherDormantAccounts != null) {
            activationResponse?.otherDormantAccounts?.dormantAccounts!!.isNotEmpty() &&
                    activationResponse?.otherDormantAccounts?.dormantAccounts!!.any { it.dormantPortfolios!!.isNotEmpty() }
        } else {
            false
        }
    }

    fun startUplift(dormancyUpliftResponse: DormancyUpliftResponse) {
        // The origin passed on is always INVEST because this path is reachable only in the invest
        // flow; a null loggedInCustSysGenId throws here.
        DormancyUpliftNavigator(this).startUplift(
            this, dormancyUpliftResponse, ApplyPLWithoutCCCLInputForm1Contract.INVEST,
            dormantAccount?.loggedInCustSysGenId!!
        )
    }

    companion object {

        fun createIntent(
            context: Context, activationResponse: DormantAccountActivationResponse?,
            dormantAccount: DormantAccounts?,
        ): Intent {
            // Uses the same keys that setUpActivityUI reads; null arguments become null extras,
            // which setUpActivityUI then skips.
            val intent = Intent(context, CompletionActivity::class.java)
            intent.putExtra(DormancyConstants.activationResponseKey, activationResponse)
            intent.putExtra(DormancyConstants.dormantAccountKey, dormantAccount)
            return intent
        }
    }
}
