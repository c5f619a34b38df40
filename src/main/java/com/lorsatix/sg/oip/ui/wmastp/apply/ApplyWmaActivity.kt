/*
 * Runs the apply-for-WMA screen. It takes a customer profile from its launch intent, shows the
 * profile's email, residential address and document number, and lists the profile's reference
 * accounts. The first account is bound at once. With exactly one account the picker is locked;
 * otherwise it opens a portfolio selection screen whose result is mapped back through
 * findReferenceAccount. bindReferenceAccount writes the shared fields accountId, accountDisplay
 * and sysgenAccountId, and the accept button reads them through buildReviewModel to start the
 * terms screen. The two update buttons confirm leaving the application before handing off to the
 * view model.
 */
package com.lorsatix.sg.oip.ui.wmastp.apply

import analytics.Analytics as AnalyticsManager
import analytics.TrackedClickListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProviders
import app.res.anim.OipDrawables
import oipres.OipLayouts
import app.res.anim.OipStrings
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.sg.iwealthcore.components.SolvaZaToolBar
import com.lorsatix.sg.iwealthcore.models.notes.NoteItem
import com.lorsatix.sg.iwealthcore.models.portfolioselection.PortfolioModel
import com.lorsatix.sg.iwealthcore.portfolioselection.SolvaZaPortfolioSelectionActivity
import com.lorsatix.sg.oip.models.wmastp.ReviewApplicationModel
import com.lorsatix.sg.oip.models.wmastp.customerprofileresponse.CustomerProfileResponse
import com.lorsatix.sg.oip.models.wmastp.customerprofileresponse.ReferenceAccount
import com.lorsatix.sg.oip.ui.wmastp.OipBaseActivity
import com.lorsatix.sg.oip.ui.wmastp.tnc.TnCActivity
import com.google.common.collect.Lists
import dialogs.DialogUtils
import kotlinx.android.synthetic.main.activity_wmastp_apply_for_wma.*
import progress.StepOrientation
import selection.TopTextType
import tracking.OipTracker
import views.ViewUtils
import viewmodel.ApplyWmaViewModel

/**
 * Base activity typed to ApplyWmaViewModel; it also receives toolbar button callbacks registered
 * in setUpDBSToolBar.
 */
class ApplyWmaActivity : OipBaseActivity<ApplyWmaViewModel>(), SolvaZaToolBar.ToolBarClickListener {

    /**
     * The provider keeps one view model per activity instance across configuration changes and
     * builds it with the base class's factory.
     */
    override fun createViewModel(): ApplyWmaViewModel {
        return ViewModelProviders.of(this, getViewModelFactory()).get(ApplyWmaViewModel::class.java)
    }

    override fun onToolBarLeftButtonClick() {
        super.onBackPressed()
    }

    override fun onToolBarRightButtonClick() {
    }

    override fun getOrientation(): StepOrientation {
        return StepOrientation.HORIZONTAL
    }

    override fun invalidPin(pin: Any) {
    }

    override fun showMaintenanceMessage(message: Any) {
    }

    override fun <T : BaseResponse?> requireDigiAuth2FA(response: T) {
    }

    override fun showNetworkErrorPrompt(title: String?, message: String?) {
    }

    /**
     * Stays null when the launch intent carried no "customerProfileResponse" extra, and the accept
     * handler relies on it being set.
     */
    var customerProfile: CustomerProfileResponse? = null
    /**
     * Filled by loadPortfolios in the same order as the reference accounts, then passed whole to
     * the selection screen.
     */
    var portfolioModels: ArrayList<PortfolioModel>? = ArrayList()
    /**
     * Replaced by the profile's portfolios list and searched by findReferenceAccount when a
     * selection comes back.
     */
    var referenceAccounts: ArrayList<ReferenceAccount>? = ArrayList()
    /**
     * Formatted container id of the bound account, or its container id when that is empty; sent to
     * the selection screen as the current pick.
     */
    var accountId = ""
    /**
     * Account name, a space and the formatted container id, e.g. "Savings 12-3"; buildReviewModel
     * submits this as the account id.
     */
    var accountDisplay = ""
    var sysgenAccountId = ""

    override fun layoutId() = OipLayouts.activity_wmastp_apply_for_wma

    /**
     * The toolbar, info buttons and notes are set up first, so they work even when no profile was
     * passed.
     */
    override fun setUpActivityUI(data: Intent, savedInstanceState: Bundle?) {
        setUpDBSToolBar()
        bindClickActions()
        setNotes()

        // The extra is read once to test for null and again to store it.
        if (data.getParcelableExtra<CustomerProfileResponse>("customerProfileResponse") != null) {
            customerProfile = data.getParcelableExtra("customerProfileResponse")
            bindCustomerProfile(customerProfile)
            referenceAccounts = customerProfile?.portfolios as ArrayList<ReferenceAccount>?
            loadPortfolios(referenceAccounts!!)
        }

        // The review model is built at click time, so it reflects whichever account is bound at
        // that moment.
        ViewUtils.setOnClickListener(btn_applywma_accept) {
            val model = buildReviewModel(customerProfile!!)
            startActivity(TnCActivity.createIntent(this, model, customerProfile?.termsAndConditions))
        }
    }

    /**
     * Sends the response's status message to analytics as a state event keyed by this class's
     * name.
     */
    override fun reportStatusError(baseResponse: BaseResponse) {
        val descMap = HashMap<String, Any>()
        descMap["errorMessage"] = baseResponse.statusMsg
        AnalyticsManager.getInstance().trackState(ApplyWmaActivity::class.java.name, descMap)
    }

    /**
     * Two top-level bullet notes for the footer.
     */
    private fun setNotes() {
        val notes = Lists.newArrayList<NoteItem>()
        notes.add(NoteItem(resources.getString(OipStrings.bullet),
            resources.getString(OipStrings.oip_apply_wma_step1_footer1), NoteItem.NoteLevel.PARENT))
        notes.add(NoteItem(resources.getString(OipStrings.bullet),
            resources.getString(OipStrings.oip_apply_wma_step1_footer2), NoteItem.NoteLevel.PARENT))
        important_note_view.setData(this, notes, true)
    }

    private fun bindClickActions() {
        // Records the tap, then shows a dismiss-only info dialog explaining the mailing address.
        ViewUtils.setOnClickListener(info_mailing_address) {
            OipTracker.trackClick(javaClass.name, "btnInfoIcon_MailingAddress")
            DialogUtils.showInfoDialog(this,
                getString(OipStrings.oip_mailing_address_label),
                getString(OipStrings.oip_mailing_address_info_body),
                getString(OipStrings.oip_ok_button),
                OipDrawables.ic_left_info_icon,
                true
            )
        }
        // Both update buttons are tracked and only open the leave confirmation; nothing leaves
        // until the user confirms.
        ViewUtils.setOnClickListener(btn_update_email_address, TrackedClickListener({ showEmailUpdateLeaveDialog() },
            "", OipTracker.clickParams("btnUpdate_Email")))
        ViewUtils.setOnClickListener(btn_update_residential_address,
            TrackedClickListener({ showResidentialUpdateLeaveDialog() },
                "", OipTracker.clickParams("btnUpdate_ResidentialAddress")))
    }

    /**
     * Requires the profile's document number, residential address and email to be non-null, and
     * the mailing address text to be a String.
     */
    fun buildReviewModel(customerProfileResponse: CustomerProfileResponse): ReviewApplicationModel {
        val accountId = accountDisplay
        val mailingAddress = mailing_address.text as String
        val nric = customerProfileResponse.documentNumber!!
        val resiAddr = customerProfileResponse.residentialAddress!!
        val email = customerProfileResponse.emailAddress!!
        val containerSysgenAccountId = if (sysgenAccountId.isNotEmpty()) {
            sysgenAccountId
        } else {
            ""
        }
        return ReviewApplicationModel(accountId, mailingAddress, nric, resiAddr, email,
            containerAccountSysgenId = containerSysgenAccountId)
    }

    /**
     * A field overwrites its view only when it is non-null and non-empty; otherwise the view keeps
     * its layout text.
     */
    fun bindCustomerProfile(customerProfileResponse: CustomerProfileResponse?) {

        customerProfileResponse?.emailAddress?.let {
            if (it.isNotEmpty()) {
                email_address.text = customerProfileResponse.emailAddress
            }
        }
        customerProfileResponse?.residentialAddress?.let {
            if (it.isNotEmpty()) {
                residential_address.text = customerProfileResponse.residentialAddress
            }
        }
        customerProfileResponse?.documentNumber?.let {
            if (it.isNotEmpty()) {
                nric_passport.text = customerProfileResponse.documentNumber
            }
        }
    }

    /**
     * Appends to portfolioModels without clearing it, then builds the account picker from the same
     * list.
     */
    fun loadPortfolios(referenceAccountList: List<ReferenceAccount>) {
        for (referencePortfolio in referenceAccountList) {
            portfolioModels?.add(toPortfolioModel(referencePortfolio))
        }
        setupAccountSelection(referenceAccountList)
    }

    /**
     * Matches on the same key toPortfolioModel stores as portfolioAccount. For example, formatted
     * id "" and container "C1" give "C1", so the selection screen's returned id maps back to the
     * account. The first match is returned, or null if none matches.
     */
    fun findReferenceAccount(portfolioAccountId: String?): ReferenceAccount? {
        if (referenceAccounts != null) {
            for (referencePortfolio in referenceAccounts!!) {
                val displayAccId =
                    if (referencePortfolio.formattedContainerId != null &&
                        !referencePortfolio.formattedContainerId!!.isEmpty()) {
                        referencePortfolio.formattedContainerId!!
                    } else {
                        referencePortfolio.containerId
                    }
                if (displayAccId.equals(portfolioAccountId)) {
                    return referencePortfolio
                }
            }
        }
        return null
    }

    /**
     * The first account is bound up front whatever the count. Exactly one account gets the static
     * view, and zero or several get the arrow and the picker.
     */
    fun setupAccountSelection(portfolios: List<ReferenceAccount>) {
        if (portfolios.isNotEmpty()) {
            bindReferenceAccount(portfolios[0])
        }

        if (portfolios.size == 1) {
            setupSingleAccount(portfolios)
        } else {
            accountView?.setArrowVisible(true)
            val map: MutableMap<String, Any> = HashMap()
            map["buttonValue"] = "btnSelectAccount"
            accountView?.let {
                ViewUtils.setOnClickListener(it,
                    TrackedClickListener({
                        val intent = SolvaZaPortfolioSelectionActivity.createIntent(this,
                            getString(OipStrings.oip_select_reference_account_label),
                            portfolioModels!!,
                            TopTextType.NO_TOP_TEXT,
                            accountId,
                            false
                        )
                        // The result arrives in onActivityResult, matched by this same request
                        // code.
                        startActivityForResult(intent, SolvaZaPortfolioSelectionActivity.requestCode())
                    },
                        "",
                        map
                    ))
            }
        }
    }

    /**
     * Locks the view for one account: no selection, balance, currency, divider or arrow.
     */
    fun setupSingleAccount(portfolios: List<ReferenceAccount>) {
        accountView?.disableSelection()
        bindReferenceAccount(portfolios[0])
        accountView?.hideBalance()
        accountView?.hideCurrency()
        accountView?.hideDivider()
        accountView?.setArrowVisible(false)
        accountView?.setStaticMode(true)
    }

    /**
     * Mutates the passed account: a missing name falls back to the container id and a null
     * formatted id becomes "". With name null, container "C1" and formatted id null,
     * accountDisplay is "C1 " and accountId is "C1". containerAccountSysgenId must be non-null,
     * and so must containerId when there is no formatted id.
     */
    fun bindReferenceAccount(referenceAccount: ReferenceAccount) {
        accountView.setAccountDetailsVisible(true)
        accountView.clearAccountDetails()
        accountView?.setAccountName(getString(OipStrings.oip_select_reference_account_label))

        referenceAccount.accountName = if (referenceAccount.accountName != null &&
            !referenceAccount.accountName!!.isEmpty()) {
            referenceAccount.accountName!!
        } else {
            referenceAccount.containerId
        }
        referenceAccount.formattedContainerId = if (referenceAccount.formattedContainerId != null &&
            !referenceAccount.formattedContainerId!!.isEmpty()) {
            referenceAccount.formattedContainerId
        } else {
            ""
        }

        accountDisplay = referenceAccount.accountName + " " + referenceAccount.formattedContainerId
        accountView?.setAccountNumber(accountDisplay)
        accountId = if (referenceAccount.formattedContainerId != null &&
            !referenceAccount.formattedContainerId!!.isEmpty()) {
            referenceAccount.formattedContainerId!!
        } else {
            referenceAccount.containerId!!
        }
        accountView?.setAccountIcon(referenceAccount.productCode)
        sysgenAccountId = referenceAccount.containerAccountSysgenId!!
        // An empty mailing address leaves the previous account's address on screen.
        if (referenceAccount.mailingAddress != null && referenceAccount.mailingAddress!!.isNotEmpty()) {
            mailing_address.text = referenceAccount.mailingAddress
        }
    }

    /**
     * Uses the same name and id fallbacks as bindReferenceAccount and defaults the product code to
     * "wmastp".
     */
    fun toPortfolioModel(referencePortfolio: ReferenceAccount): PortfolioModel {
        val portfolioModel = PortfolioModel()
        portfolioModel.portfolioName =
            if (referencePortfolio.accountName != null &&
                !referencePortfolio.accountName!!.isEmpty()) {
                referencePortfolio.accountName!!
            } else {
                referencePortfolio.containerId
            }

        portfolioModel.portfolioAccount =
            if (referencePortfolio.formattedContainerId != null &&
                !referencePortfolio.formattedContainerId!!.isEmpty()) {
                referencePortfolio.formattedContainerId!!
            } else {
                referencePortfolio.containerId
            }
        portfolioModel.portfolioAccountSysgenId = referencePortfolio.containerAccountSysgenId
        portfolioModel.prodCode =
            if (referencePortfolio.productCode != null &&
                !referencePortfolio.productCode!!.isEmpty()) {
                referencePortfolio.productCode
            } else {
                "wmastp"
            }
        return portfolioModel
    }

    /**
     * Only an OK result with data rebinds. The returned id must match a reference account, or the
     * non-null assertion throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SolvaZaPortfolioSelectionActivity.requestCode()) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val referenceAccount = findReferenceAccount(
                    data.getStringExtra(SolvaZaPortfolioSelectionActivity.selectedAccountKey()))
                bindReferenceAccount(referenceAccount!!)
            }
        }
    }

    /**
     * On confirm, records the tap and asks the view model to leave for the email update; it does
     * nothing if the view model is null.
     */
    fun showEmailUpdateLeaveDialog() {
        showLeaveDialog {
            OipTracker.trackClick(javaClass.name, "btnLeaveApplication_Yes")
            val viewModel = getViewModel()
            viewModel?.leaveToUpdateEmail()
        }
    }

    /**
     * Same flow as the email variant, but leaves for the residential address update.
     */
    fun showResidentialUpdateLeaveDialog() {
        showLeaveDialog {
            OipTracker.trackClick(javaClass.name, "btnLeaveApplication_Yes")
            val viewModel = getViewModel()
            viewModel?.leaveToUpdateResidentialAddress()
        }
    }

    /**
     * Only the leave button runs the given listener; cancel just closes the dialog.
     */
    fun showLeaveDialog(positiveButtonClickListener: View.OnClickListener?) {
        DialogUtils.showConfirmationDialog(this,
            getString(OipStrings.oip_leave_application_title),
            getString(OipStrings.oip_leave_application_body),
            getString(OipStrings.oip_leave_button),
            positiveButtonClickListener,
            getString(OipStrings.oip_cancel_button)
        )
    }

    /**
     * Passing this activity as listener routes the back button to onToolBarLeftButtonClick.
     */
    private fun setUpDBSToolBar() {
        toolbar.setup(getString(OipStrings.oip_apply_wma_header), SolvaZaToolBar.LeftButtonType.BACK, this, Gravity.START)
    }

    companion object {
        /**
         * The key must match the one setUpActivityUI reads, and the profile is stored as a
         * Parcelable extra.
         */
        fun createIntent(context: Context, customerProfileResponse: CustomerProfileResponse): Intent {
            val intent: Intent = Intent(context, ApplyWmaActivity::class.java)
            intent.putExtra("customerProfileResponse", customerProfileResponse)
            return intent
        }
    }
}
