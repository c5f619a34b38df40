/*
 * Shows one corporate action passed in through the intent, either as an editable selection form or
 * as a read-only summary, and checks the user's choice before opening the preview screen.
 * setUpActivityUI copies the extras into fields, registers view model observers, then runs
 * setUpDBSToolBar, initViews and setUpNotes. initViews must run before the readOnly check that
 * follows it, because it is what sets readOnly and most analytics keys. SelectionAdapter reports
 * the chosen option into selectedPosition through onOptionSelected and onPositionChanged, and the
 * confirm button validates it in onPositionConfirmed. A separate path fetches addresses and opens
 * the advice PDF through onAddressesLoaded.
 */
package com.lorsatix.sg.torvorix_nxtgen.ui.eSelection

import android.content.Intent
import android.os.Bundle
import android.text.Layout
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.sg.torvorix_nxtgen.common.BottomSheetListener
import com.lorsatix.sg.torvorix_nxtgen.common.TorvoRixBottomSheetDialogFragment
import com.lorsatix.sg.torvorix_nxtgen.common.TorvoRixSession
import com.lorsatix.sg.torvorix_nxtgen.models.konyPDFViewer.GetTorvoRixPdfUrlResponse
import com.lorsatix.sg.torvorix_nxtgen.models.pcfGetMultipleAddresses.GetMultipleAddressesRequest
import com.lorsatix.sg.torvorix_nxtgen.models.pcfGetMultipleAddresses.GetMultipleAddressesResponse
import com.lorsatix.sg.torvorix_nxtgen.models.pcfRetrieveCorporateTorvoRix.CorporateActionDetails
import com.lorsatix.sg.torvorix_nxtgen.models.pcfRetrieveCorporateTorvoRix.Option
import com.lorsatix.sg.torvorix_nxtgen.models.pcfRetrieveTorvorixDetails.ReadMoreTorvoRixItem
import com.lorsatix.sg.torvorix_nxtgen.ui.landing.TorvoRixItem
import com.lorsatix.sg.torvorix_nxtgen.ui.multipleaddresses.MultipleAddressesLandingActivity
import com.lorsatix.sg.torvorix_nxtgen.ui.preview.TorvoRixPreviewActivity
import com.lorsatix.sg.iwealthcore.models.notes.Link
import com.lorsatix.sg.iwealthcore.models.notes.NoteItem
import com.lorsatix.ui.components.DBSTextView
import com.google.common.collect.Lists
import adapter.SelectionAdapter
import analytics.AnalyticsTracker
import analytics.TrackedClickListener
import callback.ActionListeners.NavigationActionCallback
import databinding.ActivityEselectionFormLandingBinding
import app.support.AlertDialogs
import torvorix.R
import app.provider.TorvoRixDataHelper
import logging.Logger
import org.lorsatix.android.mvvm.baseframework.ui.BaseActivity
import pdfrequest.ExpressPdfItem
import pdfrequest.ExpressPdfRequest
import pdfrequest.PdfFileItem
import pdfrequest.PdfUrlRequest
import torvorix.viewmodel.TorvoRixPdfViewModel
import torvorix.viewmodel.ESelectionViewModel
import views.ViewUtils

/**
 * Acts as the callback receiver for SelectionAdapter and for the note component, both of which are
 * handed this activity. Almost every method reads corporateActionDetails and eaSelectionStatus, so
 * setUpActivityUI must assign them before anything else uses them.
 */
class ESelectionFormLandingActivity : BaseActivity<ESelectionViewModel>(),
    NavigationActionCallback {

    /**
     * Holds the fully qualified class name. It is used as the state name when the page is reported
     * to AnalyticsTracker.
     */
    private var tag: String = this.javaClass.name
    /**
     * Created only in showImportantNoticeSheet. The preview screen can also be reached without the
     * sheet, which is why onActivityResult checks isInitialized before dismissing it.
     */
    private lateinit var mBottomSheet: TorvoRixBottomSheetDialogFragment
    /**
     * Rebuilt from scratch by addImportantNotices each time the sheet is shown, so repeated
     * confirms do not pile up duplicate notices.
     */
    private lateinit var noteItems: ArrayList<NoteItem>
    /**
     * Nullable copy of the generation date extra. It is written into corporateActionDetails and
     * into the TorvoRixItem built for the PDF request.
     */
    private var generationDate: String? = null
    /**
     * This field, orderRefVal and modifiedPdfFileName are read only by the show-all click handler,
     * which sends them with the address and PDF request.
     */
    private lateinit var portfolioAccount: String
    private lateinit var orderRefVal: String
    private lateinit var modifiedPdfFileName: String
    /**
     * Messages shown above the form. An empty list hides their container entirely.
     */
    lateinit var gdMessages: List<ReadMoreTorvoRixItem>
    lateinit var adviceTitle: String
    /**
     * The action being displayed. Its aft code selects the branch taken in initViews,
     * setAdviceTitleFromAft, getToolbarTitle and onPositionConfirmed.
     */
    private lateinit var corporateActionDetails: CorporateActionDetails
    /**
     * Index into corporateActionDetails.options, where -1 means nothing has been chosen yet. The
     * adapter callbacks update it, and onPositionConfirmed refuses to proceed while it is still
     * -1.
     */
    private var selectedPosition = -1
    /**
     * Becomes true in initViews when the action is completed or otherwise locked. It then decides
     * the analytics page title and which analytics keys are blanked, and it hides the additional
     * information block.
     */
    private var readOnly = false
    /**
     * Compared case-insensitively with "completed", so "Completed" and "COMPLETED" both give the
     * read-only view.
     */
    private lateinit var eaSelectionStatus: String
    private lateinit var binding: ActivityEselectionFormLandingBinding

    /**
     * The steps run in a fixed order: binding and observers first, then the extras, then the view
     * setup. The observers therefore exist before any request that could deliver to them is
     * started.
     */
    override fun setUpActivityUI(data: Intent, savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_e_selection_form_landing
        )

        binding.viewModel = getViewModel()

        // Fires once the request started by the show-all button returns. onAddressesLoaded then
        // decides between opening the PDF directly and listing the addresses.
        viewModelInstance?.multipleAddresses?.observe(this) { getMultipleAddressesResponse ->
            onAddressesLoaded(getMultipleAddressesResponse)
        }

        // Passes a returned PDF body straight to the helper for display. The view model decides
        // when this LiveData is updated.
        viewModelInstance?.pdfResponse?.observe(this) { responseBody ->
            TorvoRixDataHelper.openPdf(this, responseBody)
        }

        try {
            // The cast throws when the extra is missing or has another type. The catch only logs
            // the error, which leaves the lateinit field unassigned.
            corporateActionDetails = intent.extras?.get("EVCA_CORPORATE_ACTION_DETAILS") as CorporateActionDetails
            viewModelInstance?.corporateActionDetails = corporateActionDetails
        }
        catch (e: Exception) {
            e.printStackTrace()
        }

        // The caller must supply all of these extras. Each cast is to a non-null type, so a
        // missing one throws here, outside both try blocks.
        eaSelectionStatus = intent.extras?.get("evcaSelectionStatus") as String
        generationDate = intent.extras?.get("EVCA_ITEM_GENERATION_DATE") as String
        portfolioAccount = intent.extras?.get("EVCA_ITEM_PORTFOLIO_ACCOUNT") as String
        orderRefVal = intent.extras?.get("EVCA_ITEM_ORDER_REF_VAL") as String
        modifiedPdfFileName = intent.extras?.get("EVCA_ITEM_MODIFIED_PDF_FILE_NAME") as String
        adviceTitle = intent.extras?.get("EVCA_ITEM_ADVICE_TITLE") as String
        gdMessages = intent.extras?.getParcelableArrayList<ReadMoreTorvoRixItem>("gdMessage") as ArrayList<ReadMoreTorvoRixItem>
        // Copies the generation date into the details object, so it travels with
        // corporateActionDetails when that object is handed to the preview screen.
        corporateActionDetails.generationDate = generationDate

        // A null or empty message list hides the container. Otherwise the view model builds a view
        // from the messages, and that view is added to the container.
        if (!gdMessages.isNullOrEmpty()) {
            binding.containerMessages.visibility = View.VISIBLE
            viewModelInstance?.getView(this, gdMessages)?.let {
                binding.containerMessages.addView(viewModelInstance?.getView(this, gdMessages))
            }
        }
        else {
            binding.containerMessages.visibility = View.GONE
        }

        // Builds a TorvoRixItem from the advice fields taken from the extras and asks the view
        // model for addresses and the PDF. The answer arrives later through the multipleAddresses
        // observer registered above.
        ViewUtils.setClickListener(binding.btnShowAll) {
            val torvoRixItem = TorvoRixItem.Builder(1)
            torvoRixItem.setGenerationDate(generationDate)
            torvoRixItem.setOrderRefVal(orderRefVal)
            torvoRixItem.setModifiedPdfFileName(modifiedPdfFileName)
            torvoRixItem.setAdviceTitle(adviceTitle)
            GetMultipleAddressesRequest()
            viewModelInstance?.getAddressesAndTorvoRixPdf(
                torvoRixItem, portfolioAccount
            )
        }

        // initViews has to run before the readOnly test below. Until initViews runs, readOnly is
        // still false and the page would always be reported as "input".
        try {
            setUpDBSToolBar()
            initViews()
            setUpNotes()

            // The analytics page title is "input" for the editable form and "view" for the
            // read-only summary.
            if (!readOnly) {
                getAnalyticsData()["pageTitle"] = "input"
            } else {
                getAnalyticsData()["pageTitle"] = "view"
            }

            // Sends the analytics map, which initViews has already filled with the per-type keys,
            // under the class-name tag.
            AnalyticsTracker.getInstance().trackState(tag, getAnalyticsData())

        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An empty address list does nothing. Exactly one address opens its PDF on this screen, and
     * two or more open MultipleAddressesLandingActivity with the whole response. For example, a
     * response holding three addresses skips the PDF view model and starts that activity.
     */
    fun onAddressesLoaded(getMultipleAddressesResponse: GetMultipleAddressesResponse) {
        if (getMultipleAddressesResponse.userAddress.isNotEmpty()) {
            if (getMultipleAddressesResponse.userAddress.size == 1) {
                // The PDF view model is fetched from the same factory as the main view model and
                // is given this activity before any request is made.
                val pdfViewModel = ViewModelProviders.of(this, viewModelFactory).get(TorvoRixPdfViewModel::class.java)
                pdfViewModel.initialize()
                pdfViewModel.setActivity(this)
                // Registered before the URL request below, so that the reply is handled here. A
                // null result or null data is ignored; otherwise the helper opens the returned
                // URL.
                pdfViewModel.pdfUrl?.observe(this) { result ->
                    if (result != null) {
                        val customResponse = result.getData() as GetTorvoRixPdfUrlResponse?
                        customResponse?.let {
                            TorvoRixDataHelper.openPdfUrl(
                                this, it
                            )
                        }
                    }
                }

                // The express-mode flag is compared case-insensitively, so "TRUE" also selects the
                // express branch.
                if (TorvoRixDataHelper.getExpressModeFlag().equals("true", true)) {
                    val expressMode = ExpressPdfItem()
                    val expressModeList = ArrayList<ExpressPdfItem>()
                    // In express mode the request goes through the main view model's removeAddress
                    // rather than through the PDF view model's URL call.
                    val removeRequest = ExpressPdfRequest()
                    expressMode.source = "WEALTH"
                    // Express mode sends the original file name with source "WEALTH". The modified
                    // file name goes into TorvoRixSession, not into the request.
                    expressMode.fileName = getMultipleAddressesResponse.userAddress[0].origPdfFileName
                    expressModeList.add(expressMode)
                    removeRequest.items = expressModeList
                    TorvoRixSession.setModifiedFileName(getMultipleAddressesResponse.userAddress[0].modifiedFileName)
                    viewModelInstance?.removeAddress(removeRequest)
                }
                else {
                    // In normal mode one file item carries both the modified and the original file
                    // names of the single address. The pdfUrl observer above opens the resulting
                    // URL.
                    val pdfFile = PdfFileItem()
                    val pdfFileList = ArrayList<PdfFileItem>()
                    val pdfUrlRequest = PdfUrlRequest()
                    pdfFile.modifiedFileName = getMultipleAddressesResponse.userAddress[0].modifiedFileName
                    pdfFile.origPdfFileName = getMultipleAddressesResponse.userAddress[0].origPdfFileName
                    pdfFileList.add(pdfFile)
                    pdfUrlRequest.files = pdfFileList
                    pdfViewModel.getTorvoRixPdfUrl(pdfUrlRequest)
                }
            }
            else {
                // With several addresses the choice is left to MultipleAddressesLandingActivity.
                // The response is passed to it as an extra under GET_MULTIPLE_ADDRESSES_RESPONSE.
                val intent = Intent(this, MultipleAddressesLandingActivity::class.java)
                intent.putExtra("GET_MULTIPLE_ADDRESSES_RESPONSE", getMultipleAddressesResponse)
                startActivity(intent)
            }
        }
    }

    /**
     * Looks up the title and back views inside the toolbar layout. Both lookups are null-safe, so
     * a toolbar without either view is left unchanged.
     */
    private fun setUpDBSToolBar() {
        val tvToolbarTitle = binding.toolbar.findViewById<View>(R.id.tv_toolbar_title) as DBSTextView?
        val ivToolbarLeftSide = binding.toolbar.findViewById<View>(R.id.iv_toolbar_left) as AppCompatImageView?
        tvToolbarTitle?.text = getToolbarTitle(corporateActionDetails.aft.trim())
        ivToolbarLeftSide?.setImageResource(R.drawable.ic_back_arrow_grey)
        ivToolbarLeftSide?.let {
            // The back arrow runs the same code path as the system back button.
            ViewUtils.setClickListener(it) {
                onBackPressed()
            }
        }
    }

    /**
     * For each of the four aft codes, this finds the selected option and decides whether the form
     * is read-only. When it is, it shows a summary of the choice, the client decision fields and a
     * banner, and it sets the analytics keys. Then it fills the shared fields, the additional
     * information and the options list, and wires the buttons. For example, "proxy_vote" with
     * status "Completed" gives a read-only summary with the deadline-passed banner, and the
     * confirm button is hidden.
     */
    private fun initViews() {
        // The aft code is trimmed here, so stray whitespace from the data still matches a branch.
        // An unmatched code only logs and leaves the form editable.
        when (corporateActionDetails.aft.trim()) {
            "to_block_lot" -> {
                // This is the option that TorvoRixDataHelper reports as selected for this action
                // type. It can be null, which is why the code below uses safe calls.
                val currentOption =
                    TorvoRixDataHelper.getSelectedOption(
                        corporateActionDetails.options,
                        "to_block_lot"
                    )
                // A completed tender offer hides the info text, the status view and the confirm
                // button, and shows the saved choice instead.
                if (eaSelectionStatus.equals("completed", true)) {
                    readOnly = true
                    binding.eVCAFormLandingTvInfoText.visibility = View.GONE
                    binding.eVCADetailsStatusCompleted.visibility = View.GONE
                    binding.eVCAFormLandingBtnConfirmPreview.visibility = View.GONE
                    binding.eVCAFormLandingTvOption.text = currentOption?.optionDesc
                    if (!currentOption?.subOptions.isNullOrEmpty() && currentOption?.subOptions?.size!! > 0) {
                        val quantity = currentOption!!.subOptions!![0].value?.toDouble()
                        binding.eVCAFormLandingTvOptionSubText.text = TorvoRixDataHelper.formatQuantity(quantity!!)
                        binding.eVCAFormLandingTvOptionSubText.visibility = View.VISIBLE
                        binding.eVCAFormLandingTvOptionSubLabel.visibility = View.VISIBLE
                    }
                    else {
                        binding.eVCAFormLandingTvOptionSubText.visibility = View.GONE
                        binding.eVCAFormLandingTvOptionSubLabel.visibility = View.GONE
                    }

                    // For any option other than FR, the decision medium and time are shown. For FR
                    // they are hidden when the decision time is empty or is the literal text
                    // "null".
                    val option = TorvoRixDataHelper.getSelectedOption(corporateActionDetails.options, "to_block_lot")
                    if (!option?.optionKey.equals("FR", true)) {
                        binding.clientDecisionMedium.text =
                            corporateActionDetails.clientDecision.medium
                        binding.clientDecisionTime.text =
                            corporateActionDetails.clientDecision.decisionTime
                    } else if (option?.optionKey.equals("FR", true)) {

                        // The decision time is compared with the four-character text "null" as
                        // well as with the empty string. Both values mean that no decision has
                        // been recorded.
                        if ((corporateActionDetails.clientDecision.decisionTime == "null") || (corporateActionDetails.clientDecision.decisionTime == "")) {
                            binding.clientDecisionMedium.visibility = View.GONE
                            binding.clientDecisionTime.visibility = View.GONE
                            binding.eVCAFormLandingTvDecisionMedium.visibility = View.GONE
                            binding.eVCAFormLandingTvDecisionTime.visibility = View.GONE
                        } else {
                            binding.clientDecisionMedium.text =
                                corporateActionDetails.clientDecision.medium
                            binding.clientDecisionTime.text =
                                corporateActionDetails.clientDecision.decisionTime
                        }
                    } else {
                        binding.clientDecisionMedium.visibility = View.GONE
                        binding.clientDecisionTime.visibility = View.GONE
                        binding.eVCAFormLandingTvDecisionMedium.visibility = View.GONE
                        binding.eVCAFormLandingTvDecisionTime.visibility = View.GONE
                    }

                    // The banner uses the deadline-passed text, and the tender-offer conditions
                    // are shown under the option summary.
                    binding.includedLayoutDeadLinePassed.alertTitle.text =
                        getString(R.string.native_app_text_torvorix_deadline_passed_medium)
                    binding.eVCAFormLandingTvOptionsInstruction.text =
                        getString(R.string.native_app_text_torvorix_tender_offer_condition)
                    binding.includedLayoutDeadLinePassed.container.visibility = View.VISIBLE
                    binding.eVCAFormLandingTvOptionsInstruction.visibility = View.VISIBLE
                    binding.eVCAFormLandingOptionContainer.visibility = View.VISIBLE
                }
                else if (corporateActionDetails.eVCAType.tenderOffer?.limitReached.equals("true")) {
                    readOnly = true
                    binding.eVCAFormLandingTvInfoText.visibility = View.GONE
                    binding.eVCADetailsStatusCompleted.visibility = View.GONE
                    binding.eVCAFormLandingBtnConfirmPreview.visibility = View.GONE
                    binding.eVCAFormLandingTvOption.text = currentOption?.optionDesc
                    if (!currentOption?.subOptions.isNullOrEmpty() && currentOption?.subOptions?.size!! > 0) {
                        val quantity = currentOption!!.subOptions!![0].value?.toDouble()
                        binding.eVCAFormLandingTvOptionSubText.text = TorvoRixDataHelper.formatQuantity(quantity!!)
                        binding.eVCAFormLandingTvOptionSubText.visibility = View.VISIBLE
                        binding.eVCAFormLandingTvOptionSubLabel.visibility = View.VISIBLE
                    }
                    else {
                        binding.eVCAFormLandingTvOptionSubText.visibility = View.GONE
                        binding.eVCAFormLandingTvOptionSubLabel.visibility = View.GONE
                    }

                    val option = TorvoRixDataHelper.getSelectedOption(corporateActionDetails.options, "to_block_lot")
                    if (!option?.optionKey.equals("FR", true)) {
                        binding.clientDecisionMedium.text =
                            corporateActionDetails.clientDecision.medium
                        binding.clientDecisionTime.text =
                            corporateActionDetails.clientDecision.decisionTime
                    } else if (option?.optionKey.equals("FR")) {

                        if ((corporateActionDetails.clientDecision.decisionTime == "null") || (corporateActionDetails.clientDecision.decisionTime == "")) {
                            binding.clientDecisionMedium.visibility = View.GONE
                            binding.clientDecisionTime.visibility = View.GONE
                            binding.eVCAFormLandingTvDecisionMedium.visibility = View.GONE
                            binding.eVCAFormLandingTvDecisionTime.visibility = View.GONE
                        } else {
                            binding.clientDecisionMedium.text =
                                corporateActionDetails.clientDecision.medium
                            binding.clientDecisionTime.text =
                                corporateActionDetails.clientDecision.decisionTime
                        }
                    } else {
                        binding.clientDecisionMedium.visibility = View.GONE
                        binding.clientDecisionTime.visibility = View.GONE
                        binding.eVCAFormLandingTvDecisionMedium.visibility = View.GONE
                        binding.eVCAFormLandingTvDecisionTime.visibility = View.GONE
                    }

                    binding.includedLayoutDeadLinePassed.alertTitle.text = getString(R.string.native_app_text_torvorix_tender_offer_acceptance_level_reached)
                    binding.eVCAFormLandingTvOptionsInstruction.text =
                        getString(R.string.native_app_text_torvorix_tender_offer_condition)
                    binding.includedLayoutDeadLinePassed.container.visibility = View.VISIBLE
                    binding.includedLayoutDeadLinePassed.btnContactDetails.visibility = View.VISIBLE
                    binding.eVCAFormLandingTvOptionsInstruction.visibility = View.VISIBLE
                    binding.eVCAFormLandingOptionContainer.visibility = View.VISIBLE
                }
                else if (corporateActionDetails.eVCAType.tenderOffer?.unconditional.equals("true")) {
                    readOnly = true
                    // This lookup passes the raw aft field rather than the literal code, unlike
                    // the other branches.
                    val option = TorvoRixDataHelper.getSelectedOption(corporateActionDetails.options, corporateActionDetails.aft)
                    if (!option?.optionKey.equals("FR", true)) {
                        binding.eVCAFormLandingTvInfoText.visibility = View.GONE
                        binding.eVCADetailsStatusCompleted.visibility = View.GONE
                        binding.eVCAFormLandingBtnConfirmPreview.visibility = View.GONE
                        binding.eVCAFormLandingTvOption.text = currentOption?.optionDesc
                        if (!currentOption?.subOptions.isNullOrEmpty() && currentOption?.subOptions?.size!! > 0) {
                            val quantity = currentOption!!.subOptions!![0].value?.toDouble()
                            binding.eVCAFormLandingTvOptionSubText.text = TorvoRixDataHelper.formatQuantity(quantity!!)
                            binding.eVCAFormLandingTvOptionSubText.visibility = View.VISIBLE
                            binding.eVCAFormLandingTvOptionSubLabel.visibility = View.VISIBLE
                        }
                        else {
                            binding.eVCAFormLandingTvOptionSubText.visibility = View.GONE
                            binding.eVCAFormLandingTvOptionSubLabel.visibility = View.GONE
                        }

                        val selectedOption = TorvoRixDataHelper.getSelectedOption(corporateActionDetails.options, "to_block_lot")
                        if (!selectedOption?.optionKey.equals("FR", true)) {
                            binding.clientDecisionMedium.text =
                                corporateActionDetails.clientDecision.medium
                            binding.clientDecisionTime.text =
                                corporateActionDetails.clientDecision.decisionTime
                        } else if (selectedOption?.optionKey.equals("FR", true)) {

                            if ((corporateActionDetails.clientDecision.decisionTime == "null") || (corporateActionDetails.clientDecision.decisionTime == "")) {
                                binding.clientDecisionMedium.visibility = View.GONE
                                binding.clientDecisionTime.visibility = View.GONE
                                binding.eVCAFormLandingTvDecisionMedium.visibility = View.GONE
                                binding.eVCAFormLandingTvDecisionTime.visibility = View.GONE
                            } else {
                                binding.clientDecisionMedium.text =
                                    corporateActionDetails.clientDecision.medium
                                binding.clientDecisionTime.text =
                                    corporateActionDetails.clientDecision.decisionTime
                            }
                        } else {
                            binding.clientDecisionMedium.visibility = View.GONE
                            binding.clientDecisionTime.visibility = View.GONE
                            binding.eVCAFormLandingTvDecisionMedium.visibility = View.GONE
                            binding.eVCAFormLandingTvDecisionTime.visibility = View.GONE
                        }

                        binding.includedLayoutDeadLinePassed.alertTitle.text =
                            getString(R.string.native_app_text_torvorix_dividend_choice_non_standard_election)
                        binding.eVCAFormLandingTvOptionsInstruction.text =
                            getString(R.string.native_app_text_torvorix_tender_offer_condition)
                        binding.includedLayoutDeadLinePassed.container.visibility = View.VISIBLE
                        binding.includedLayoutDeadLinePassed.btnContactDetails.visibility = View.VISIBLE
                        binding.eVCAFormLandingTvOptionsInstruction.visibility = View.VISIBLE
                        binding.eVCAFormLandingOptionContainer.visibility = View.VISIBLE
                    } else {
                        binding.eVCAFormLandingTvUnconditionalOption.text = getString(R.string.native_app_text_torvorix_tender_offer_unconditional_option_text_new)
                    }
                }
                // The unconditional-option notice is shown for every tender offer, whichever
                // branch above was taken, or if none was.
                binding.includedLayoutUnConditionOption.alertTitle.text =
                    getString(R.string.native_app_text_torvorix_tender_offer_unconditional_option_text)
                binding.includedLayoutUnConditionOption.container.visibility = View.VISIBLE
                // These entries go into the analytics map that setUpActivityUI reports. An
                // editable form tags the tender-offer category, and a read-only one blanks the
                // category and form-step keys.
                if (!readOnly) {
                    getAnalyticsData()["subSection2"] = "tender_offer"
                    getAnalyticsData()["serviceSubCategory2"] = "tender_offer"
                    getAnalyticsData()["fieldName"] = "tender_offer"
                } else {
                    getAnalyticsData()["subSection2"] = ""
                    getAnalyticsData()["servicePrimaryCategory"] = ""
                    getAnalyticsData()["serviceSubCategory1"] = ""
                    getAnalyticsData()["serviceSubCategory2"] = ""
                    getAnalyticsData()["serviceName"] = ""
                    getAnalyticsData()["formTitle"] = ""
                    getAnalyticsData()["formStep"] = ""
                    getAnalyticsData()["formStepName"] = ""
                }
            }
            "proxy_vote" -> {
                // Proxy voting only becomes read-only when it is completed. In every other state
                // the form stays editable.
                val currentOption =
                    TorvoRixDataHelper.getSelectedOption(
                        corporateActionDetails.options,
                        "proxy_vote"
                    )

                if (eaSelectionStatus.equals("completed", true)) {
                    readOnly = true
                    binding.eVCAFormLandingTvInfoText.visibility = View.GONE
                    binding.eVCADetailsStatusCompleted.visibility = View.GONE
                    binding.eVCAFormLandingBtnConfirmPreview.visibility = View.GONE
                    binding.eVCAFormLandingTvOption.text = currentOption?.optionDesc

                    // For proxy voting, the sub-option label reads as proxy details. The first
                    // sub-option value is shown as plain text, without any quantity formatting.
                    if (!currentOption?.subOptions.isNullOrEmpty() && currentOption?.subOptions?.size!! > 0) {
                        binding.eVCAFormLandingTvOptionSubLabel.setText(R.string.native_app_text_torvorix_proxy_details)
                        binding.eVCAFormLandingTvOptionSubText.text = currentOption!!.subOptions!![0].value
                        binding.eVCAFormLandingTvOptionSubText.visibility = View.VISIBLE
                        binding.eVCAFormLandingTvOptionSubLabel.visibility = View.VISIBLE
                    }
                    else {
                        binding.eVCAFormLandingTvOptionSubText.visibility = View.GONE
                        binding.eVCAFormLandingTvOptionSubLabel.visibility = View.GONE
                    }

                    val option = TorvoRixDataHelper.getSelectedOption(corporateActionDetails.options, "proxy_vote")
                    // Here P4 takes the role that FR has in the other branches. With P4, the
                    // decision fields are hidden when the decision time is empty or "null".
                    if (!option?.optionKey.equals("P4", true)) {

                        binding.clientDecisionMedium.text =
                            corporateActionDetails.clientDecision.medium
                        binding.clientDecisionTime.text =
                            corporateActionDetails.clientDecision.decisionTime
                    } else if (option?.optionKey.equals("P4", true)) {
                        if ((corporateActionDetails.clientDecision.decisionTime == "null") || (corporateActionDetails.clientDecision.decisionTime == "")) {
                            binding.clientDecisionMedium.visibility = View.GONE
                            binding.clientDecisionTime.visibility = View.GONE
                            binding.eVCAFormLandingTvDecisionMedium.visibility = View.GONE
                            binding.eVCAFormLandingTvDecisionTime.visibility = View.GONE
                        } else {
                            binding.clientDecisionMedium.text =
                                corporateActionDetails.clientDecision.medium
                            binding.clientDecisionTime.text =
                                corporateActionDetails.clientDecision.decisionTime
                        }
                    } else {
                        binding.clientDecisionMedium.visibility = View.GONE
                        binding.clientDecisionTime.visibility = View.GONE
                        binding.eVCAFormLandingTvDecisionMedium.visibility = View.GONE
                        binding.eVCAFormLandingTvDecisionTime.visibility = View.GONE
                    }
                    // The completed proxy view shows the deadline-passed banner and the
                    // proxy-voting conditions.
                    binding.includedLayoutDeadLinePassed.alertTitle.text = getString(R.string.native_app_text_torvorix_deadline_passed_medium)
                    binding.eVCAFormLandingTvOptionsInstruction.text =
                        getString(R.string.native_app_text_torvorix_proxy_voting_condition)
                    binding.includedLayoutDeadLinePassed.container.visibility = View.VISIBLE
                    binding.eVCAFormLandingTvOptionsInstruction.visibility = View.VISIBLE
                    binding.eVCAFormLandingOptionContainer.visibility = View.VISIBLE
                }

                // Same analytics rule as the tender-offer branch, using the proxy_voting category.
                if (!readOnly) {
                    getAnalyticsData()["subSection2"] = "proxy_voting"
                    getAnalyticsData()["serviceSubCategory2"] = "proxy_voting"
                    getAnalyticsData()["fieldName"] = "proxy_voting"
                } else {
                    getAnalyticsData()["subSection2"] = ""
                    getAnalyticsData()["servicePrimaryCategory"] = ""
                    getAnalyticsData()["serviceSubCategory1"] = ""
                    getAnalyticsData()["serviceSubCategory2"] = ""
                    getAnalyticsData()["serviceName"] = ""
                    getAnalyticsData()["formTitle"] = ""
                    getAnalyticsData()["formStep"] = ""
                    getAnalyticsData()["formStepName"] = ""
                }
            }
            "captinc_right_cash" -> {
                // Rights issues only become read-only when they are completed.
                val currentOption =
                    TorvoRixDataHelper.getSelectedOption(
                        corporateActionDetails.options,
                        "captinc_right_cash"
                    )
                if (eaSelectionStatus.equals("completed", true)) {
                    readOnly = true
                    binding.eVCAFormLandingTvInfoText.visibility = View.GONE
                    binding.eVCADetailsStatusCompleted.visibility = View.GONE
                    binding.eVCAFormLandingBtnConfirmPreview.visibility = View.GONE
                    binding.eVCAFormLandingTvOption.text = currentOption?.optionDesc
                    if (!currentOption?.subOptions.isNullOrEmpty() && currentOption?.subOptions?.size!! > 0) {
                        // The sub-option label depends on the option key. "PA", compared
                        // case-insensitively, gets the plain rights-count label, and any other key
                        // gets the additional-share variant.
                        if (currentOption!!.optionKey.equals("PA", true)) {
                            binding.eVCAFormLandingTvOptionSubLabel.text =
                                getString(R.string.native_app_text_torvorix_suboption_no_rights)
                        } else {
                            binding.eVCAFormLandingTvOptionSubLabel.text =
                                getString(R.string.native_app_text_torvorix_suboption_no_rights_additional_share)
                        }
                        // Same quantity formatting as the tender offer: the first sub-option value
                        // is parsed as a double and must not be null.
                        val quantity = currentOption.subOptions!![0].value?.toDouble()
                        binding.eVCAFormLandingTvOptionSubText.text = TorvoRixDataHelper.formatQuantity(quantity!!)
                        binding.eVCAFormLandingTvOptionSubText.visibility = View.VISIBLE
                        binding.eVCAFormLandingTvOptionSubLabel.visibility = View.VISIBLE
                    }
                    else {
                        binding.eVCAFormLandingTvOptionSubText.visibility = View.GONE
                        binding.eVCAFormLandingTvOptionSubLabel.visibility = View.GONE
                    }

                    val option = TorvoRixDataHelper.getSelectedOption(corporateActionDetails.options, "captinc_right_cash")
                    if (!option?.optionKey.equals("FR", true)) {
                        binding.clientDecisionMedium.text =
                            corporateActionDetails.clientDecision.medium
                        binding.clientDecisionTime.text =
                            corporateActionDetails.clientDecision.decisionTime
                    } else if (option?.optionKey.equals("FR", true)) {
                        if ((corporateActionDetails.clientDecision.decisionTime == "null") || (corporateActionDetails.clientDecision.decisionTime == "")) {
                            binding.clientDecisionMedium.visibility = View.GONE
                            binding.clientDecisionTime.visibility = View.GONE
                            binding.eVCAFormLandingTvDecisionMedium.visibility = View.GONE
                            binding.eVCAFormLandingTvDecisionTime.visibility = View.GONE
                        } else {
                            binding.clientDecisionMedium.text =
                                corporateActionDetails.clientDecision.medium
                            binding.clientDecisionTime.text =
                                corporateActionDetails.clientDecision.decisionTime
                        }
                    } else {
                        binding.clientDecisionMedium.visibility = View.GONE
                        binding.clientDecisionTime.visibility = View.GONE
                        binding.eVCAFormLandingTvDecisionMedium.visibility = View.GONE
                        binding.eVCAFormLandingTvDecisionTime.visibility = View.GONE
                    }

                    // The completed rights issue shows the deadline-passed banner and the
                    // rights-issue terms.
                    binding.includedLayoutDeadLinePassed.alertTitle.text = getString(R.string.native_app_text_torvorix_deadline_passed_medium)
                    binding.eVCAFormLandingTvOptionsInstruction.text =
                        getString(R.string.native_app_text_torvorix_rights_issue_terms)
                    binding.includedLayoutDeadLinePassed.container.visibility = View.VISIBLE
                    binding.eVCAFormLandingTvOptionsInstruction.visibility = View.VISIBLE
                    binding.eVCAFormLandingOptionContainer.visibility = View.VISIBLE
                }
                // Same analytics rule as above, using the rights_issue category.
                if (!readOnly) {
                    getAnalyticsData()["subSection2"] = "rights_issue"
                    getAnalyticsData()["serviceSubCategory2"] = "rights_issue"
                    getAnalyticsData()["fieldName"] = "rights_issue"
                } else {
                    getAnalyticsData()["subSection2"] = ""
                    getAnalyticsData()["servicePrimaryCategory"] = ""
                    getAnalyticsData()["serviceSubCategory1"] = ""
                    getAnalyticsData()["serviceSubCategory2"] = ""
                    getAnalyticsData()["serviceName"] = ""
                    getAnalyticsData()["formTitle"] = ""
                    getAnalyticsData()["formStep"] = ""
                    getAnalyticsData()["formStepName"] = ""
                }
            }
            "dvop_block_multi_lot" -> {
                // A dividend choice is read-only when it is completed, or when its standardOption
                // is the exact text "false", which means a non-standard election.
                val currentOption =
                    TorvoRixDataHelper.getSelectedOption(
                        corporateActionDetails.options,
                        "dvop_block_multi_lot"
                    )
                if (eaSelectionStatus.equals("completed", true)) {
                    readOnly = true
                    binding.eVCAFormLandingTvInfoText.visibility = View.GONE
                    binding.eVCADetailsStatusCompleted.visibility = View.GONE
                    binding.eVCAFormLandingBtnConfirmPreview.visibility = View.GONE
                    // A non-standard election lists every chosen option through buildOptionsText.
                    // A standard one shows only the selected option's description.
                    if (corporateActionDetails.eVCAType.dividendChoice?.standardOption.equals("false")) {
                        binding.eVCAFormLandingTvOption.text = TorvoRixDataHelper.buildOptionsText(TorvoRixDataHelper.getChosenOptions(corporateActionDetails.options), this)

                    }

                    else {
                        // The description is split on newlines. For "Cash\nRate", the option view
                        // shows "Cash" and both lines go to buildOptionDetailsText for the sub
                        // text.
                        val split = currentOption?.optionDesc?.split('\n')?.toMutableList()
                        binding.eVCAFormLandingTvOption.text = split?.get(0) ?: ""
                        binding.eVCAFormLandingTvDividendOptionSubText.text = split?.let { TorvoRixDataHelper.buildOptionDetailsText(it, this) }
                        binding.eVCAFormLandingTvDividendOptionSubText.visibility = View.VISIBLE
                    }
                    // The generic sub-option label and text are never used for dividends. The
                    // dividend-specific sub text above takes their place.
                    binding.eVCAFormLandingTvOptionSubText.visibility = View.GONE
                    binding.eVCAFormLandingTvOptionSubLabel.visibility = View.GONE
                    // Any exception while filling the decision fields is caught and logged, so the
                    // banner and terms below are still shown.
                    try {
                        val option = TorvoRixDataHelper.getSelectedOption(corporateActionDetails.options, "dvop_block_multi_lot")
                        // D1 plays the FR role here. It hides the decision fields when the
                        // decision time is empty or "null".
                        if (!option?.optionKey.equals("D1", true)) {
                            binding.clientDecisionMedium.text =
                                corporateActionDetails.clientDecision.medium
                            binding.clientDecisionTime.text =
                                corporateActionDetails.clientDecision.decisionTime
                        } else if (option?.optionKey.equals("D1", true)) {

                            if ((corporateActionDetails.clientDecision.decisionTime == "null") || (corporateActionDetails.clientDecision.decisionTime == "")) {
                                binding.clientDecisionMedium.visibility = View.GONE
                                binding.clientDecisionTime.visibility = View.GONE
                                binding.eVCAFormLandingTvDecisionMedium.visibility = View.GONE
                                binding.eVCAFormLandingTvDecisionTime.visibility = View.GONE
                            } else {
                                binding.clientDecisionMedium.text =
                                    corporateActionDetails.clientDecision.medium
                                binding.clientDecisionTime.text =
                                    corporateActionDetails.clientDecision.decisionTime
                            }
                        } else {
                            binding.clientDecisionMedium.visibility = View.GONE
                            binding.clientDecisionTime.visibility = View.GONE
                            binding.eVCAFormLandingTvDecisionMedium.visibility = View.GONE
                            binding.eVCAFormLandingTvDecisionTime.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    binding.includedLayoutDeadLinePassed.alertTitle.text = getString(R.string.native_app_text_torvorix_deadline_passed_medium)
                    binding.eVCAFormLandingTvOptionsInstruction.text =
                        getString(R.string.native_app_text_torvorix_dividend_choice_terms)
                    binding.includedLayoutDeadLinePassed.container.visibility = View.VISIBLE
                    binding.eVCAFormLandingTvOptionsInstruction.visibility = View.VISIBLE
                    binding.eVCAFormLandingOptionContainer.visibility = View.VISIBLE
                } else {
                    // An election that is not completed but is non-standard is still read-only. It
                    // shows the non-standard-election banner and the contact button, so the user
                    // can reach the relationship manager.
                    if (corporateActionDetails.eVCAType.dividendChoice?.standardOption.equals("false")) {
                        readOnly = true
                        binding.eVCAFormLandingTvInfoText.visibility = View.GONE
                        binding.eVCADetailsStatusCompleted.visibility = View.GONE
                        binding.eVCAFormLandingBtnConfirmPreview.visibility = View.GONE
                        binding.eVCAFormLandingTvOption.text = TorvoRixDataHelper.buildOptionsText(TorvoRixDataHelper.getChosenOptions(corporateActionDetails.options), this)
                        binding.eVCAFormLandingTvOptionSubText.visibility = View.GONE
                        binding.eVCAFormLandingTvOptionSubLabel.visibility = View.GONE

                        val option = TorvoRixDataHelper.getSelectedOption(corporateActionDetails.options, "dvop_block_multi_lot")
                        if (!option?.optionKey.equals("D1", true)) {
                            binding.clientDecisionMedium.text =
                                corporateActionDetails.clientDecision.medium
                            binding.clientDecisionTime.text =
                                corporateActionDetails.clientDecision.decisionTime
                        } else {
                            // For D1, this looks at the option selected under "to_block_lot". When
                            // that option is FR and a real decision time exists, the fields are
                            // filled. When it is FR without a real time, the fields are left as
                            // laid out. Any other key hides the fields.
                            val blockLotOption = TorvoRixDataHelper.getSelectedOption(corporateActionDetails.options, "to_block_lot")
                            if (blockLotOption?.optionKey.equals("FR", true)) {
                                if ((corporateActionDetails.clientDecision.decisionTime != "null") && (corporateActionDetails.clientDecision.decisionTime != "")) {
                                    binding.clientDecisionMedium.text =
                                        corporateActionDetails.clientDecision.medium
                                    binding.clientDecisionTime.text =
                                        corporateActionDetails.clientDecision.decisionTime
                                }
                            } else {
                                binding.clientDecisionMedium.visibility = View.GONE
                                binding.clientDecisionTime.visibility = View.GONE
                                binding.eVCAFormLandingTvDecisionMedium.visibility = View.GONE
                                binding.eVCAFormLandingTvDecisionTime.visibility = View.GONE
                            }
                        }
                        binding.includedLayoutDeadLinePassed.alertTitle.text =
                            getString(R.string.native_app_text_torvorix_dividend_choice_non_standard_election)
                        binding.eVCAFormLandingTvOptionsInstruction.text =
                            getString(R.string.native_app_text_torvorix_dividend_choice_terms)
                        binding.includedLayoutDeadLinePassed.container.visibility = View.VISIBLE
                        binding.includedLayoutDeadLinePassed.btnContactDetails.visibility = View.VISIBLE
                        binding.eVCAFormLandingTvOptionsInstruction.visibility = View.VISIBLE
                        binding.eVCAFormLandingOptionContainer.visibility = View.VISIBLE
                    }
                }
                // Same analytics rule as above, using the dividend_choice category.
                if (!readOnly) {
                    getAnalyticsData()["subSection2"] = "dividend_choice"
                    getAnalyticsData()["serviceSubCategory2"] = "dividend_choice"
                    getAnalyticsData()["fieldName"] = "dividend_choice"
                } else {
                    getAnalyticsData()["subSection2"] = ""
                    getAnalyticsData()["servicePrimaryCategory"] = ""
                    getAnalyticsData()["serviceSubCategory1"] = ""
                    getAnalyticsData()["serviceSubCategory2"] = ""
                    getAnalyticsData()["serviceName"] = ""
                    getAnalyticsData()["formTitle"] = ""
                    getAnalyticsData()["formStep"] = ""
                    getAnalyticsData()["formStepName"] = ""
                }
            }
            else -> {
                Logger.d("No matching case found")
            }
        }

        // These summary fields are filled for every action type, including one that no branch
        // above matched.
        binding.eVCAFormLandingTvProdDesc.text = corporateActionDetails.prodDesc
        binding.eVCAFormLandingTvChDocNo.text = corporateActionDetails.securityCode
        binding.eVCAFormLandingTvPortfolioNo.text = corporateActionDetails.portfolioId
        binding.eVCAFormLandingTvTranRef.text = corporateActionDetails.tranRef
        binding.eVCAFormLandingTvHolding.text = corporateActionDetails.formattedQty

        // Fills the type-specific details panel and the info text. For an unmatched aft code this
        // does nothing.
        setAdviceTitleFromAft(corporateActionDetails.aft)

        // Additional information is shown only when it is non-empty, is not the literal text
        // "null", and the form is editable.
        if (corporateActionDetails.additionalInformation?.isNotEmpty() == true && corporateActionDetails.additionalInformation != "null" && !readOnly) {
            binding.eaAdditionalInfoText.text = corporateActionDetails.additionalInformation
            binding.eVCADetailsIvAdditionalInformationLayout.visibility = View.VISIBLE

            // Once laid out, clamp long additional information to five lines, otherwise hide "show more"
            binding.eaAdditionalInfoText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so the measurement runs once, after the
                    // first layout that includes the text.
                    binding.eaAdditionalInfoText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The visible line count runs from the line at the scroll offset down to the
                    // line at the bottom edge of the view. With 40-pixel lines, a 200-pixel view
                    // and no scroll, and at least six lines of text, the first line is 0 and the
                    // last is 5. That gives a count of 5, so the text is clamped to five lines and
                    // ends with an ellipsis.
                    val visibleHeight: Int = binding.eaAdditionalInfoText.height
                    val textViewScrollY = binding.eaAdditionalInfoText.scrollY
                    val layout: Layout = binding.eaAdditionalInfoText.layout
                    val firstLine: Int = layout.getLineForVertical(textViewScrollY)
                    val lastLine: Int = layout.getLineForVertical(visibleHeight + textViewScrollY)
                    val visibleLineCount = lastLine - firstLine
                    if (visibleLineCount > 4) {
                        binding.eaAdditionalInfoText.maxLines = 5
                        binding.eaAdditionalInfoText.ellipsize = TextUtils.TruncateAt.END
                    }
                    else {
                        binding.eVCADetailsIvShowMore.visibility = View.GONE
                    }
                }
            })
        }
        else {
            binding.eVCADetailsIvAdditionalInformationLayout.visibility = View.GONE
        }

        // The options list is vertical. SelectionAdapter gets the action type, the options, the
        // holding and the client decision, and this activity receives its selection callbacks.
        binding.eVCAFormLandingRvOptions.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.eVCAFormLandingRvOptions.adapter = SelectionAdapter(
            corporateActionDetails.aft,
            corporateActionDetails.options,
            corporateActionDetails.formattedQty,
            corporateActionDetails.clientDecision,
            this,
            this
        )

        // A failed check still refreshes the adapter, so that inline error flags set on the
        // sub-options by onPositionConfirmed become visible.
        ViewUtils.setClickListener(binding.eVCAFormLandingBtnConfirmPreview) {
            if (onPositionConfirmed()) {
                binding.eVCAFormLandingRvOptions.adapter?.notifyDataSetChanged()
                // A rights-issue option other than FR first shows the important-notice sheet. Its
                // continue button then opens the same preview with the same extras. This test uses
                // the untrimmed aft.
                if (corporateActionDetails.aft == "captinc_right_cash" && corporateActionDetails.options[selectedPosition].optionKey != "FR") {
                    showImportantNoticeSheet()
                }
                else {
                    // The preview gets the details object, the chosen index, an empty account id,
                    // and the analytics sub-section set by initViews. Request code 118 is the one
                    // onActivityResult handles.
                    val ePreviewActivity = Intent(this, TorvoRixPreviewActivity::class.java)
                    ePreviewActivity.putExtra("corporate_details", corporateActionDetails)
                    ePreviewActivity.putExtra("selected_option_position", selectedPosition)
                    ePreviewActivity.putExtra("accountSysgenId", "")
                    ePreviewActivity.putExtra("subSection2", getAnalyticsData()["subSection2"].toString())
                    startActivityForResult(ePreviewActivity, 118)
                }
            } else {
                binding.eVCAFormLandingRvOptions.adapter?.notifyDataSetChanged()
            }
        }

        // Opens the full additional information text on its own screen, with a fixed title.
        ViewUtils.setClickListener(binding.eVCADetailsIvShowMore) {
            val additionalInformationActivity = Intent(this, EVCAAdditionalInfoActivity::class.java)
            additionalInformationActivity.putExtra("additional_info", corporateActionDetails.additionalInformation)
            additionalInformationActivity.putExtra("page_title", getString(R.string.native_app_text_torvorix_additional_info))
            startActivity(additionalInformationActivity)
        }

        // The contact button is wrapped in TrackedClickListener with a buttonValue entry for
        // analytics, and then asks the view model to contact the relationship manager.
        val contactButtonData = HashMap<String, Any>()
        contactButtonData["buttonValue"] = "btnContactRM"
        ViewUtils.setClickListener(
            binding.includedLayoutDeadLinePassed.btnContactDetails,
            TrackedClickListener(View.OnClickListener {
                viewModelInstance?.contactRelationshipManager(this)
            }, "", contactButtonData)
        )
    }

    /**
     * Fills the details panel for the given aft code, sets the info text and makes that panel
     * visible. The code is trimmed first, and an unknown code changes nothing.
     */
    fun setAdviceTitleFromAft(aft: String) {
        when (aft.trim()) {
            "proxy_vote" -> {
                val proxyVoting = corporateActionDetails.eVCAType.proxyVoting
                // The title joins the voting date and voting time with a comma and a space. The
                // venue goes on the line below.
                binding.eVCAFormLandingTvProxyTitle.text = proxyVoting?.votingDate + ", " + proxyVoting?.votingTime
                binding.eVCAFormLandingTvProxyTitleSubText.text = proxyVoting?.venue
                binding.eVCAFormLandingTvProxyDeadlineDate.text = corporateActionDetails.deadline
                val infoText = getString(R.string.native_app_text_torvorix_proxy_voting_info_text)
                // Replaces the phrase "Extraordinary General Meeting" in the info text with the
                // actual meeting type, case-sensitively. meetingType must be non-null because of
                // the !! operator.
                val meetingType = infoText.replace("Extraordinary General Meeting", corporateActionDetails.eVCAType.proxyVoting?.meetingType!!, false)
                binding.eVCAFormLandingTvInfoText.text = meetingType

                // The meeting-notice link is offered only while the action is not completed, and
                // only when webAddress is non-empty and not the literal text "null".
                if (!eaSelectionStatus.equals("completed", true)) {
                    if (proxyVoting?.webAddress.isNullOrEmpty().not()
                        && !proxyVoting?.webAddress.equals("null")) {
                        binding.eVCADetailsViewMeetingInfo.visibility = View.VISIBLE
                        val meetingButtonData = HashMap<String, Any>()
                        meetingButtonData["buttonValue"] = "btnMeetingNotice"
                        ViewUtils.setClickListener(
                            binding.eVCADetailsViewMeetingInfo,
                            TrackedClickListener(View.OnClickListener {
                                TorvoRixDataHelper.openUrl(this, proxyVoting?.webAddress!!)
                            }, "", meetingButtonData)
                        )
                    }
                }
                binding.eVCAFormLandingIlProxy.visibility = View.VISIBLE
            }
            "captinc_right_cash" -> {
                val rightsIssue = corporateActionDetails.eVCAType.rightsIssue
                binding.eVCAFormLandingTvRightsIssueEntitledNo.text = rightsIssue?.entitledSubscriptionQuantity
                binding.eVCAFormLandingTvRightsIssueRatio.text = rightsIssue?.subscriptionRatio
                // The subscription price goes through formatPrice. A null price leaves the text
                // null.
                binding.eVCAFormLandingTvRightsIssueAmount.text = rightsIssue?.subscriptionPrice?.let {
                    TorvoRixDataHelper.formatPrice(it, this)
                }
                binding.eVCAFormLandingTvRightsIssuePayDate.text = corporateActionDetails.paymentDate
                // Renounceable and oversubscription show "Yes" only for the exact text "true". Any
                // other value, including null, shows "No".
                var strVarRenounceable = "No"
                if (rightsIssue?.renounceable == "true") {
                    strVarRenounceable = "Yes"
                }
                binding.eVCAFormLandingTvRightsIssueRenunciable.text = strVarRenounceable
                var strVarOverSubscription = "No"
                if (rightsIssue?.oversubscription == "true") {
                    strVarOverSubscription = "Yes"
                }
                binding.eVCAFormLandingTvRightsIssueOverSubscription.text = strVarOverSubscription
                binding.eVCAFormLandingTvRightsIssueDeadlineDate.text = corporateActionDetails.deadline
                binding.eVCAFormLandingTvInfoText.text = getString(R.string.native_app_text_torvorix_right_issue_info_text)
                binding.eVCAFormLandingIlRightsIssue.visibility = View.VISIBLE
            }
            "dvop_block_multi_lot" -> {
                // The dividend panel shows the ex-date, record date, payment date and deadline,
                // taken as the strings provided.
                val dividendChoice = corporateActionDetails.eVCAType.dividendChoice
                binding.eVCAFormLandingTvDividendExDate.text = dividendChoice?.exDate
                binding.eVCAFormLandingTvDividendRecordDate.text = dividendChoice?.recordDate
                binding.eVCAFormLandingTvDividendPayDate.text = corporateActionDetails.paymentDate
                binding.eVCAFormLandingTvDividendDeadlineDate.text = corporateActionDetails.deadline
                binding.eVCAFormLandingTvInfoText.text = getString(R.string.native_app_text_torvorix_dividend_info_text)
                binding.eVCAFormLandingIlDividend.visibility = View.VISIBLE
            }
            "to_block_lot" -> {
                // The tender-offer panel shows the offeror, the formatted offer price and the
                // deadline.
                val tenderOffer = corporateActionDetails.eVCAType.tenderOffer
                binding.eVCAFormLandingTvTenderOfferOfferor.text = tenderOffer?.offeror
                binding.eVCAFormLandingTvTenderOfferOfferPrice.text = tenderOffer?.offerPrice?.let {
                    TorvoRixDataHelper.formatPrice(it, this)
                }
                binding.eVCAFormLandingTvTenderOfferEvcaDeadlineDate.text = corporateActionDetails.deadline
                binding.eVCAFormLandingTvInfoText.text = getString(R.string.native_app_text_torvorix_tender_offer_info_text)
                binding.eVCAFormLandingIlTenderOffer.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Callers must pass one of the four aft codes, because any other value leaves the lateinit
     * local unassigned and reading it throws. For example, an unconditional tender offer that is
     * not completed, has no limit reached and has FR selected gets the unconditional title. Every
     * other tender offer gets the plain tender-offer title.
     */
    fun getToolbarTitle(aft: String): String {
        lateinit var toolBarTitleText: String
        when (aft) {
            "proxy_vote" -> toolBarTitleText = getString(R.string.native_app_text_torvorix_proxy_voting_title)
            "to_block_lot" -> {
                toolBarTitleText = if (corporateActionDetails.eVCAType.tenderOffer?.unconditional.equals("true")) {
                    getString(
                        if (!eaSelectionStatus.equals("completed", true) && !corporateActionDetails.eVCAType.tenderOffer?.limitReached.equals("true")
                            && TorvoRixDataHelper.getSelectedOption(
                                corporateActionDetails.options, corporateActionDetails.aft)?.optionKey.equals("FR")) {
                            R.string.native_app_text_torvorix_tender_offer_unconditional_title
                        } else {
                            R.string.native_app_text_torvorix_tender_offer_title
                        }
                    )

                }
                else {
                    getString(R.string.native_app_text_torvorix_tender_offer_title)
                }
            }
            "captinc_right_cash" -> toolBarTitleText = getString(R.string.native_app_text_torvorix_right_issue_title)
            "dvop_block_multi_lot" -> toolBarTitleText = getString(R.string.native_app_text_torvorix_dividend_choice_title)
        }
        return toolBarTitleText
    }

    override fun onLinkClicked(p0: Link?) {
        TODO("Not yet implemented")
    }

    /**
     * Adds one bulleted parent note for each entry in corporateActionDetails.notes. With no notes,
     * the component receives an empty list.
     */
    fun setUpNotes() {
        binding.noteComponent.setTitle(R.string.native_app_text_torvorix_note_caps, -1)
        val dbsNoteItems: MutableList<NoteItem> = Lists.newArrayList()
        for (note in corporateActionDetails.notes) {
            dbsNoteItems.add(
                NoteItem(
                    getString(R.string.bullet),
                    note.note,
                    NoteItem.ItemType.PARENT
                )
            )
        }
        binding.noteComponent.setData(this, dbsNoteItems, this)
    }

    /**
     * Returns the same layout that setUpActivityUI inflates through data binding.
     */
    override fun layoutId(): Int {
        return R.layout.activity_e_selection_form_landing
    }

    /**
     * ViewModelProviders returns the same instance for this activity for as long as it lives, so
     * this call and viewModelInstance refer to one shared view model.
     */
    override fun getViewModel(): ESelectionViewModel {
        return ViewModelProviders.of(this, viewModelFactory).get(ESelectionViewModel::class.java)
    }

    /**
     * Shows the status message from the failed response.
     */
    override fun showErrorResponse(baseResponse: BaseResponse) {
        showError(baseResponse.statusMsg)
    }

    override fun showNetworkErrorPrompt(p0: String?, p1: String?) {
        TODO("Not yet implemented")
    }

    override fun invalidPin(p0: Any) {
        TODO("Not yet implemented")
    }

    override fun showMaintenanceMessage(p0: Any) {
        TODO("Not yet implemented")
    }

    override fun <T : BaseResponse?> requireDigiAuth2FA(p0: T) {
        TODO("Not yet implemented")
    }

    /**
     * Creates a new sheet on each call. On continue, it dismisses the sheet before starting the
     * preview, with the same extras and request code as the direct confirm path. The notes and the
     * analytics sub-section are handed to the sheet after show() has been called.
     */
    fun showImportantNoticeSheet() {
        mBottomSheet = TorvoRixBottomSheetDialogFragment()
        mBottomSheet.setListener(object : BottomSheetListener {
            override fun onOpened() {
            }

            override fun onClosed() {
            }
        })
        mBottomSheet.setOnContinueListener {
            val ePreviewActivity = Intent(this, TorvoRixPreviewActivity::class.java)
            ePreviewActivity.putExtra(
                "corporate_details",
                corporateActionDetails
            )
            ePreviewActivity.putExtra("selected_option_position", selectedPosition)
            ePreviewActivity.putExtra("accountSysgenId", "")
            ePreviewActivity.putExtra("subSection2", getAnalyticsData()["subSection2"].toString())
            mBottomSheet.dismiss()
            startActivityForResult(ePreviewActivity, 118)
        }
        mBottomSheet.show(supportFragmentManager, "Important Notice")
        addImportantNotices()
        mBottomSheet.setNotes(noteItems)
        mBottomSheet.setSubSection(getAnalyticsData()["subSection2"].toString())
    }

    /**
     * Builds three numbered parent notes. Each prefix is its number followed by the bullet string
     * and a space.
     */
    private fun addImportantNotices() {
        noteItems = ArrayList()
        noteItems.add(NoteItem("1" + getString(R.string.bullet) + " ", getString(R.string.native_app_text_torvorix_important_notice_part1), NoteItem.ItemType.PARENT))
        noteItems.add(NoteItem("2" + getString(R.string.bullet) + " ", getString(R.string.native_app_text_torvorix_important_notice_part2), NoteItem.ItemType.PARENT))
        noteItems.add(NoteItem("3" + getString(R.string.bullet) + " ", getString(R.string.native_app_text_torvorix_important_notice_part3), NoteItem.ItemType.PARENT))
    }

    /**
     * Only request code 118, the preview, is handled. Result 0, which is Activity.RESULT_CANCELED,
     * closes the notice sheet if one was ever created. Result 132 is passed on to this activity's
     * caller, and the activity finishes. Any other result leaves the screen as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 118) {
            Logger.d("onActivityResult : ")
            when (resultCode) {
                0 -> {
                    if (::mBottomSheet.isInitialized) {
                        mBottomSheet.dismiss()
                    }
                }

                132 -> {
                    val intent = Intent()
                    setResult(132, intent)
                    finish()
                }
            }
        }
    }

    /**
     * Only the position is kept. Later code reads the option through
     * corporateActionDetails.options[selectedPosition].
     */
    override fun onOptionSelected(selectedOption: Option?, position: Int) {
        selectedPosition = position
    }

    override fun onPositionChanged(position: Int) {
        selectedPosition = position
    }

    /**
     * Checks each sub-option of the selected option against the rules for its action type. It sets
     * the inline error message and flag on each one, shows a single alert for the errors, and
     * returns true only when an option is chosen and no error was found. For "to_block_lot" with a
     * holding that parses to 1000, "1500" gives the invalid-input error, "0" the zero error and ""
     * the no-input error.
     */
    fun onPositionConfirmed(): Boolean {
        var error = false
        val errorsList = ArrayList<String>()
        // Without a selected option there is nothing to validate
        val subOptions = if (selectedPosition == -1) null else corporateActionDetails.options[selectedPosition].subOptions
        if (subOptions != null) {
            // The index counts sub-options, because proxy fields are told apart by position: 0
            // gets the name messages, 1 the address message and 2 the id message.
            var index = 0
            for (i in subOptions) {
                when (corporateActionDetails.aft) {
                    "proxy_vote" -> {
                        // The message for the first field depends on how many sub-options the
                        // option has. With more than one, the name-specific text is used;
                        // otherwise the generic proxy text.
                        val isHaveMoreThanOneOption = corporateActionDetails.options[selectedPosition].subOptions?.size!! > 1

                        when (index) {
                            0 -> {
                                if (i.value.isNullOrEmpty()) {
                                    if (isHaveMoreThanOneOption) {
                                        i.inlineErrorMessage = getString(R.string.native_app_text_torvorix_proxy_name_no_input_error)
                                        errorsList.add(getString(R.string.native_app_text_torvorix_proxy_name_no_input_error))
                                    }
                                    else {
                                        i.inlineErrorMessage = getString(R.string.native_app_text_torvorix_proxy_no_input_error)
                                        errorsList.add(getString(R.string.native_app_text_torvorix_proxy_no_input_error))
                                    }
                                    i.showInlineError = true
                                    error = true
                                } else {
                                    i.showInlineError = false
                                }
                            }
                            1 -> {
                                if (i.value.isNullOrEmpty()) {
                                    i.inlineErrorMessage = getString(R.string.native_app_text_torvorix_proxy_address_no_input_error)
                                    i.showInlineError = true
                                    errorsList.add(getString(R.string.native_app_text_torvorix_proxy_address_no_input_error))
                                    error = true
                                } else {
                                    i.showInlineError = false
                                }
                            }
                            2 -> {
                                if (i.value.isNullOrEmpty()) {
                                    i.inlineErrorMessage = getString(R.string.native_app_text_torvorix_proxy_id_no_input_error)
                                    i.showInlineError = true
                                    errorsList.add(getString(R.string.native_app_text_torvorix_proxy_id_no_input_error))
                                    error = true
                                } else {
                                    i.showInlineError = false
                                }
                            }
                        }
                    }
                    "to_block_lot" -> {
                        // Tender-offer quantities are parsed with toInt, so text that is not a
                        // whole number throws NumberFormatException here rather than setting an
                        // inline error.
                        if (i.value.isNullOrEmpty()) {
                            i.inlineErrorMessage = getString(R.string.native_app_text_torvorix_tender_offer_partial_no_input_error)
                            i.showInlineError = true
                            errorsList.add(getString(R.string.native_app_text_torvorix_tender_offer_partial_no_input_error))
                            error = true
                        } else if (i.value!!.toInt() == 0) {
                            i.inlineErrorMessage = getString(R.string.native_app_text_torvorix_tender_offer_partial_zero_input_error)
                            i.showInlineError = true
                            errorsList.add(getString(R.string.native_app_text_torvorix_tender_offer_partial_zero_input_error))
                            error = true
                        }
                        else if (i.value!!.toInt() > TorvoRixDataHelper.parseQuantity(
                                corporateActionDetails.formattedQty
                            )) {
                            i.inlineErrorMessage = getString(R.string.native_app_text_torvorix_invalid_input)
                            i.showInlineError = true
                            errorsList.add(getString(R.string.native_app_text_torvorix_invalid_input))
                            error = true
                        } else {
                            i.showInlineError = false
                        }
                    }
                    "captinc_right_cash" -> {
                        // For rights issues, the rule depends on the selected option's position in
                        // the list, not on the sub-option index. Every sub-option of option 1 or 2
                        // is checked with the same rule, and other positions are not validated.
                        when (selectedPosition) {
                            1 -> {
                                if (i.value.isNullOrEmpty()) {
                                    i.inlineErrorMessage = getString(R.string.native_app_text_torvorix_right_issue_partial_no_input_error)
                                    i.showInlineError = true
                                    errorsList.add(getString(R.string.native_app_text_torvorix_right_issue_partial_no_input_error))
                                    error = true
                                } else if (i.value!!.toInt() == 0) {
                                    i.inlineErrorMessage = getString(R.string.native_app_text_torvorix_right_issue_partial_zero_input_error)
                                    i.showInlineError = true
                                    errorsList.add(getString(R.string.native_app_text_torvorix_right_issue_partial_zero_input_error))
                                    error = true
                                } else {
                                    i.showInlineError = false
                                }
                            }
                            2 -> {
                                if (i.value.isNullOrEmpty()) {
                                    i.inlineErrorMessage = getString(R.string.native_app_text_torvorix_right_issue_exercise_all_no_input_error)
                                    i.showInlineError = true
                                    errorsList.add(getString(R.string.native_app_text_torvorix_right_issue_exercise_all_no_input_error))
                                    error = true
                                } else if (i.value.equals("0")) {
                                    i.inlineErrorMessage = getString(R.string.native_app_text_torvorix_right_issue_exercise_all_zero_input_error)
                                    i.showInlineError = true
                                    errorsList.add(getString(R.string.native_app_text_torvorix_right_issue_exercise_all_zero_input_error))
                                    error = true
                                } else {
                                    i.showInlineError = false
                                }
                            }
                        }
                    }
                    "dvop_block_multi_lot" -> {
                    }
                }
                index++
            }
        }

        // Two or more errors give one generic alert instead of a list. For example, proxy voting
        // with both the name and the address empty collects two messages and shows the generic
        // one. A single error shows its own message.
        if (errorsList.size > 1) {
            AlertDialogs.showAlert(this, null, getString(R.string.native_app_text_torvorix_one_or_multiple_empty), getString(R.string.native_app_text_torvorix_one_or_multiple_empty_subcontent))
        }

        else {
            if (error && errorsList.size > 0) {
                AlertDialogs.showAlert(this, null, errorsList[0], null)
            }
        }
        // With nothing selected, no validation or alert happens and the result is false. The
        // confirm button then only refreshes the list.
        return selectedPosition != -1 && !error
    }
}
