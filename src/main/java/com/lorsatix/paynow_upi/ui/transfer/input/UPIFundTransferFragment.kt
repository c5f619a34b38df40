/*
 * Runs the PayNow UPI transfer input screen: the user enters a recipient UPI ID, an SGD sending
 * amount or an INR receiving amount, and a purpose, then continues to the review screen. initView
 * reads a GaltaVanModel from the arguments, initViews wires every field, and observeViewModel
 * turns the view model's LiveData into alerts, refilled amounts, recipient names and navigation.
 * Amount edits call fetchRates; flexiRates results tagged "N" refill the other amount field and
 * the shown rate, and any other tag opens UPIReviewFragment. Verification state lives in
 * upiVerified and lastUpi, which the editor action, focus listener, lookup observers and continue
 * button all read or reset. upimfe must be assigned before initView runs, because initViews calls
 * it.
 */
package com.lorsatix.paynow_upi.ui.transfer.input

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.lorsatix.javaui.WebViewActivity
import com.lorsatix.paynow_upi.ui.base.UPIBaseFragment
import com.lorsatix.paynow_upi.ui.models.DataResponse
import com.lorsatix.paynow_upi.ui.transfer.GaltaVanModel
import com.lorsatix.paynow_upi.ui.transfer.account.SourceAccountSelectionActivity
import com.lorsatix.paynow_upi.ui.transfer.contact.ContactListDialogFragment
import com.lorsatix.paynow_upi.ui.transfer.purposetransfer.PurposeOfTransferSelectionActivity
import com.lorsatix.paynow_upi.ui.transfer.review.UPIReviewFragment
import com.lorsatix.paynow_upi.ui.transfer.review.UPIReviewModel
import com.lorsatix.ui.components.DBSEditTextView
import app.contacts.ContactListener
import databinding.UpiFundTransferBinding
import com.lorsatix.paynow_upi.ui.transfer.input.ErrorCodeMapping
import fundtransfer.UPIFundTransferViewModel
import logging.ExceptionLogger
import phonebook.ContactData
import textwatcher.AmountTextWatcher
import upi.R
import upi.UPIMfe
import utils.AmountUtils
import utils.ErrorConsumer
import utils.FragmentNavigator
import java.util.ArrayList
import kotlin.text.Regex

/**
 * Fragment for the transfer input step; it also receives picked phone contacts as a
 * ContactListener.
 */
class UPIFundTransferFragment : UPIBaseFragment<UPIFundTransferViewModel, UpiFundTransferBinding>(), ContactListener {

    /**
     * Comes from the fragment arguments and holds the accounts, purposes, limits, exchange rate
     * and terms URLs used to set up the screen.
     */
    private lateinit var galtaVanModel: GaltaVanModel
    /**
     * Set by the limitDetails observer and read by the availableLimits observer, so limitDetails
     * must emit before availableLimits.
     */
    private lateinit var limitResponse: DataResponse
    /**
     * Public and lateinit: whoever creates the fragment must set it before initView, or the first
     * call in initViews throws.
     */
    lateinit var upimfe: UPIMfe
    /**
     * Index 0 becomes the default source account, so the list must not be empty.
     */
    private lateinit var accountList: ArrayList<UPIAccount>
    /**
     * Index 0 becomes the default purpose, so the list must not be empty.
     */
    private lateinit var purposeList: ArrayList<PurposeOfTransfer>
    private var sourceAccount: UPIAccount? = null
    private var selectedPurpose: PurposeOfTransfer? = null
    /**
     * True once the UPI ID currently in the field has had a successful lookup; passed to
     * validateTransfer.
     */
    private var upiVerified: Boolean = false
    private lateinit var etSourceAmount: DBSEditTextView
    private lateinit var etDestinationAmount: DBSEditTextView
    /**
     * Filled only by the proxyRecipient observer; showRecipientName and navigateToReview read it,
     * so they throw if no lookup has succeeded yet.
     */
    private lateinit var upiProxyRecipientResponse: UPIProxyRecipientResponse
    /**
     * Cache for findCachedView, keyed by view id; cleared in onDestroyView.
     */
    private val cachedViews = mutableMapOf<Int, View>()

    /**
     * Formatted rate from the last "N" flexiRates result; navigateToReview compares it with the
     * final rate to decide whether to warn.
     */
    private var conversionExchangeRate: String? = "0.0"
    private var remainingLimit: String? = ""
    private var authorisedLimit: String? = ""
    private var defaultAmount: String = "0"
    private var exchangeRate: String? = ""
    /**
     * Field text when it gained focus or after the last refill, so an unchanged amount does not
     * trigger another rate fetch.
     */
    private var lastSourceAmount: String = ""
    private var lastDestinationAmount: String = ""
    /**
     * "N" when the view model reports a locked rate, otherwise "Y"; sent with the fetch made by
     * the rateRequest observer.
     */
    private var conversionFlag = ""
    /**
     * Text of the last UPI ID that passed lookup; empty after a lookup error, so the same ID is
     * looked up again.
     */
    private var lastUpi: String = ""

   override fun layoutId() = R.layout.fragment_upi_fund_transfer

    /**
     * The arguments must hold the model under KEY_TRANSFER_MODEL, as newInstance puts it there;
     * the !! throws otherwise. Limits and rate are copied before initViews because
     * setupRatesAndLimits reads them.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        galtaVanModel = arguments?.getParcelable<GaltaVanModel>(KEY_TRANSFER_MODEL)!!
        accountList = galtaVanModel.accountList
        purposeList = galtaVanModel.purposeList
        remainingLimit = galtaVanModel.remainingLimit
        authorisedLimit = galtaVanModel.authorisedLimit
        exchangeRate = galtaVanModel.exchangeRate

        initViews()
        observeViewModel()
        trackPageView()
    }

    override fun createViewModel(): UPIFundTransferViewModel = ViewModelProvider(this, viewModelFactory())[UPIFundTransferViewModel::class.java]

    /**
     * Clears the cache so views from a destroyed hierarchy are never returned when the view is
     * recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cachedViews.clear()
    }

    /**
     * Order matters: setupAccountsAndPurpose sets selectedPurpose before setupPurposeField reads
     * it, and both amount setups assign the lateinit edit texts before registerInputs uses them.
     */
    private fun initViews() {
        setupToolbar()
        setupAccountsAndPurpose()
        setupRatesAndLimits()
        setupSourceAmount()
        setupDestinationAmount()
        setupPurposeField()
        setupTermsText()
        updateVisibility()
        binding().btnNext.setOnClickListener(::onContinueClick)
        upimfe.registerInputs(
            etSourceAmount,
            etDestinationAmount,
            binding().galtaVanView.et_upi_id
        )
    }

    /**
     * If the field still holds lastUpi, the ID counts as verified even when the flag was cleared.
     * Validation failures come back through errorEvent. The !! throws if no source account is
     * selected.
     */
    private fun onContinueClick(view: View) {
        if(lastUpi == binding().galtaVanView.getUPI()) upiVerified = true
        viewModel().validateTransfer(
            upiVerified,
            binding().galtaVanView.getUPI(),
            AmountUtils.toPlainAmount(sourceAccount?.displayField3!!),
            getSourceAmount(),
            getDestinationAmount(),
            authorisedLimit,
            remainingLimit,
            binding().etPurpose.text.toString()
        )
        upimfe.onContinue(requireActivity())
    }

    /**
     * Selects the first account and purpose by default and attaches the UPI field's focus and
     * editor listeners.
     */
    private fun setupAccountsAndPurpose() {
        sourceAccount = accountList[0]
        selectedPurpose = purposeList[0]
        binding().galtaVanView.setSourceAccount(sourceAccount)
        binding().galtaVanView.setSourceAccountClickListener(::onSourceAccountClick)
        binding().galtaVanView.setContactClickListener(::onContactClick)
        binding().btnChangeLimit.setOnClickListener(::onChangeLimitClick)
        binding().galtaVanView.et_upi_id.onFocusChangeListener = upiFocusListener
        binding().galtaVanView.et_upi_id.setOnEditorActionListener(::onUpiEditorAction)
        binding().galtaVanView.findViewById<ImageView>(R.id.img_edit_upi).setOnClickListener(::onEditClick)
    }

    /**
     * Request code 1001 must match the branch in onActivityResult that reads "selectedAccount".
     */
    private fun onSourceAccountClick(view: View) {
        upimfe.onNavigate(requireActivity())
        val intent = SourceAccountSelectionActivity.createIntent(context, accountList, sourceAccount)
        startActivityForResult(intent, 1001)
    }

    private fun onContactClick(view: View) {
        openContacts()
    }


    /**
     * Sends an analytics event, then asks the view model to start the limit change.
     */
    private fun onChangeLimitClick(view: View) {
        viewModel().trackAction("login:transfer:overseas:paynow_upi:adhoc:input", "btnChangeLimit")
        viewModel().changeLimit()
    }

    /**
     * Acts only on GO or DONE. The focus listener is detached while this runs, so hiding the field
     * in lockUpiInput does not start the same check again through upiFocusListener. Returns false
     * either way, so the keyboard's default action still runs.
     */
    private fun onUpiEditorAction(view: TextView, i1: Int, event: KeyEvent?): Boolean {
        if (i1 == EditorInfo.IME_ACTION_GO || i1 == EditorInfo.IME_ACTION_DONE) {
            binding().galtaVanView.et_upi_id.onFocusChangeListener = null
            // An empty field or a changed ID goes through validation. An ID equal to lastUpi skips
            // the lookup and only restores the verified state.
            if (findCachedView<AppCompatEditText>(R.id.et_upi_id).text!!.isEmpty() || lastUpi != findCachedView<AppCompatEditText>(R.id.et_upi_id).text.toString()) {
                if (findCachedView<AppCompatEditText>(R.id.et_upi_id).text!!.isEmpty()) {
                    ErrorConsumer.showAlert(
                        activity,
                        resources.getString(R.string.invalidupiid),
                        resources.getString(R.string.prompt_pay_error_empty_phone_number)
                    )
                } else {
                    // Accepts 2 to 256 letters, digits, dots or hyphens, then "@", then 2 to 64
                    // letters, dots or hyphens. For example "ab.1@xy" matches, while "ab@x1" fails
                    // because digits are not allowed after "@".
                    if (Regex("[a-zA-Z0-9.\\-]{2,256}@[a-zA-Z.\\-]{2,64}").matches(findCachedView<AppCompatEditText>(R.id.et_upi_id).text!!)) {
                        (binding().galtaVanView.findViewById<ImageView>(R.id.img_edit_upi)).visibility = View.VISIBLE
                        lockUpiInput(
                            findCachedView<AppCompatEditText>(R.id.et_upi_id),
                            findCachedView<AppCompatTextView>(
                                R.id.tv_upi_id
                            )
                        )
                        viewModel().trackAction(
                            "login:transfer:overseas:paynow_upi:adhoc:input",
                            "systgrUpiLookupSuccessful"
                        )
                        // The result arrives through the proxyRecipient observer on success or the
                        // lookupError observer on failure.
                        viewModel().lookupUpi(findCachedView<AppCompatEditText>(R.id.et_upi_id).text.toString(), getDestinationAmount())
                    } else {
                        (binding().galtaVanView.findViewById<ImageView>(R.id.img_edit_upi)).visibility = View.GONE
                        ErrorConsumer.showAlert(
                            activity, resources.getString(R.string.invalidupiid),
                            resources.getString(R.string.invalidupi)
                        )
                        // Puts the editable field back so the user can correct the rejected ID.
                        unlockUpiInput(binding().galtaVanView.et_upi_id, binding().galtaVanView.tv_upi_id)
                    }
                }
            } else if (lastUpi == findCachedView<AppCompatEditText>(R.id.et_upi_id).text.toString()) {
                upiVerified = true
                markUpiVerified()
                showRecipientName()
                (binding().galtaVanView.findViewById<ImageView>(R.id.img_edit_upi)).visibility = View.VISIBLE
                lockUpiInput(
                    findCachedView<AppCompatEditText>(R.id.et_upi_id),
                    findCachedView<AppCompatTextView>(
                        R.id.tv_upi_id
                    )
                )
            }
            // Reattaches the listener detached at the start of this method.
            binding().galtaVanView.et_upi_id.onFocusChangeListener = upiFocusListener
            return false
        }
        return false
    }


    /**
     * Unlocks the field for a new ID and clears the tick and recipient name. lastUpi stays set, so
     * retyping the same ID is accepted without a lookup.
     */
    private fun onEditClick(view: View) {
        unlockUpiInput(binding().galtaVanView.et_upi_id, binding().galtaVanView.tv_upi_id)
        (binding().galtaVanView.findViewById<ImageView>(R.id.img_edit_upi)).visibility = View.GONE
        unmarkUpiVerified()
        showEnterUpiHint()
        uiHelper().showKeyboard(activity)
        viewModel().trackAction("login:transfer:overseas:paynow_upi:adhoc:input", "btnEdit")
    }
    /**
     * Shows the change-limit button only when upimfe allows it.
     */
    private fun updateVisibility() {
        if (upimfe.isChangeLimitEnabled()) {
            binding().btnChangeLimit.visibility = View.VISIBLE
        } else {
            binding().btnChangeLimit.visibility = View.GONE
        }
    }

    /**
     * The back key, losing focus, and GO or DONE all reformat and refetch rates only when the text
     * differs from lastDestinationAmount. For example, focus in on "500.00" and out unchanged
     * makes no call, while editing it to "600" makes one INR fetch.
     */
    private fun setupDestinationAmount() {
        val textField1 =
            binding().editDestinationAmount.findViewById<AppCompatTextView>(R.id.text_field1_amount)
        etDestinationAmount = binding().editDestinationAmount.findViewById<DBSEditTextView>(R.id.appCompatEditText_s)
        etDestinationAmount.setText(resources.getText(R.string.zero))
        textField1.text = getString(R.string.prompt_pay_recipient_lbl)
        val textField2 =
            binding().editDestinationAmount.findViewById<AppCompatTextView>(R.id.text_field2_amount_s)
        textField2.text = INR

        etDestinationAmount.setOnBackKeyEvent {
            if(lastDestinationAmount!= etDestinationAmount.text.toString()){
                formatDestinationAmount()
            }
            else {
                lastDestinationAmount = etDestinationAmount.text.toString()
            }
        }

        etDestinationAmount.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    if(lastDestinationAmount!= etDestinationAmount.text.toString()){
                        formatDestinationAmount()
                    }
                    else {
                        lastDestinationAmount = etDestinationAmount.text.toString()
                    }
                }
                else {
                    // Gaining focus records the baseline that the later checks compare against.
                    lastDestinationAmount = etDestinationAmount.text.toString()
                }
            }

        etDestinationAmount.setOnEditorActionListener(TextView.OnEditorActionListener { view, i1, event ->
            if (i1 == EditorInfo.IME_ACTION_GO || i1 == EditorInfo.IME_ACTION_DONE) {
                if (lastDestinationAmount != etDestinationAmount.text.toString()) {
                    formatDestinationAmount()
                } else {
                    lastDestinationAmount = etDestinationAmount.text.toString()
                }

                return@OnEditorActionListener false
            }
            false
        })


        // Attaches the shared amount text watcher to format input as the user types.
        etDestinationAmount.addTextChangedListener(
            AmountTextWatcher(true).attach(etDestinationAmount) { }
        )

    }

    private fun setupRatesAndLimits() {
        binding().tvExchangeRateSgd.text = uiHelper().highlight(
            getString(R.string.prompt_pay_exchange_rate_sgd),
            arrayOf("SGD"),
            resources.getColor(R.color.colorB8)
        )

        binding().tvExchangeRateInr.text = uiHelper().highlight(
            getString(R.string.upi_exchange_rate_inr, uiHelper().formatExchangeRate(exchangeRate)),
            arrayOf("INR"),
            resources.getColor(R.color.colorB8)
        )

        binding().tvRemainingLimit.text = getString(
            R.string.prompt_pay_limit_value,
            uiHelper().formatLimit(remainingLimit?.toDouble())
        )

        binding().tvAuthorisedLimit.text = getString(
            R.string.prompt_pay_limit_value,
            uiHelper().formatLimit(authorisedLimit?.toDouble())
        )

        binding().imgAuthorisedLimitInfo.setOnClickListener(::showAuthorizedLimitInfo)

        binding().imgRemainingLimitInfo.setOnClickListener(::showRemainingLimitInfo)

        binding().imgPurposeInfo.setOnClickListener(::showPurposeInfo)
    }

    /**
     * This and the next two methods each show a fixed info dialog with an OK button.
     */
    private fun showAuthorizedLimitInfo(view: View) {
        ErrorConsumer.showInfo(
            activity,
            getString(R.string.prompt_pay_authorized_limit),
            getString(R.string.prompt_pay_authorized_limit_info_message),
            getString(R.string.prompt_pay_ok)
        )
    }

    private fun showRemainingLimitInfo(view: View) {
        ErrorConsumer.showInfo(
            activity,
            getString(R.string.prompt_pay_remaining_limit),
            getString(R.string.prompt_pay_remaining_limit_info_message),
            getString(R.string.prompt_pay_ok)
        )
    }


    private fun showPurposeInfo(view: View) {
        ErrorConsumer.showInfo(
            activity,
            getString(R.string.purpose_transfer_title),
            getString(R.string.purpose_transfer_message),
            getString(R.string.prompt_pay_ok)
        )
    }

    /**
     * Same trigger scheme as the destination field, but GO or DONE on an empty field posts
     * ERROR_EMPTY_AMOUNT, which the errorEvent observer shows as an alert.
     */
    private fun setupSourceAmount() {

        val textField1 = binding().editSourceAmount.findViewById<AppCompatTextView>(R.id.text_field1_amount)
        etSourceAmount = binding().editSourceAmount.findViewById<DBSEditTextView>(R.id.appCompatEditText_s)
        etSourceAmount.setText(resources.getText(R.string.zero))
        textField1.text = getString(R.string.prompt_pay_sending_lbl)

        etSourceAmount.setOnBackKeyEvent {
            if(lastSourceAmount!= etSourceAmount.text.toString()){
                formatSourceAmount()
            }
            else{
                lastSourceAmount = etSourceAmount.text.toString()
            }
        }

        etSourceAmount.onFocusChangeListener =
            View.OnFocusChangeListener { view1, hasFocus ->
                if (!hasFocus) {
                    if(lastSourceAmount!= etSourceAmount.text.toString()){
                        formatSourceAmount()
                    }
                    else{
                        lastSourceAmount = etSourceAmount.text.toString()
                    }

                }else{
                    lastSourceAmount = etSourceAmount.text.toString()
                }
            }

        etSourceAmount.setOnEditorActionListener(TextView.OnEditorActionListener { view1, i1, event ->
            if (i1 == EditorInfo.IME_ACTION_GO || i1 == EditorInfo.IME_ACTION_DONE) {
                if (etSourceAmount.text.toString().isEmpty()) {
                    // Setting the LiveData value directly routes the error through the same
                    // observer as view model errors.
                    viewModel().errorEvent()
                        .value = ErrorCodeMapping.ERROR_EMPTY_AMOUNT

                } else {
                    if (lastSourceAmount != etSourceAmount.text.toString()) {
                        formatSourceAmount()
                    } else {
                        lastSourceAmount = etSourceAmount.text.toString()
                    }
                }
                return@OnEditorActionListener false

            }
            false
        })

        etSourceAmount.addTextChangedListener(
            AmountTextWatcher(true).attach(etSourceAmount) { }
        )

    }

    /**
     * Turns two phrases inside the terms text into links that open the matching terms URL in a
     * WebViewActivity. Both phrases must occur in termsText; indexOf would return -1 and setSpan
     * would throw.
     */
    private fun setupTermsText() {
        val termsText = getString(R.string.prompt_pay_term_and_condition)
        val hyperlinkText1 = getString(R.string.prompt_pay_t_and_c_account)
        val hyperlinkText2 =
            getString(R.string.prompt_pay_t_and_c_electronic_service)
        val spannableString = SpannableStringBuilder(termsText)
        val hyperlinkClickableSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    WebViewActivity.createIntent(
                        context,
                        galtaVanModel.termsGoverningAccountUrl,
                        getString(R.string.termsandcond_title)
                    )
                )
            }
        }

        val hyperlinkClickableSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    WebViewActivity.createIntent(
                        context,
                        galtaVanModel.termsElectronicServiceUrl,
                        getString(R.string.termsandcond_title)
                    )
                )
            }
        }
        val color: Int = resources.getColor(R.color.colorB5)
        val backgroundSpan = ForegroundColorSpan(color)
        // Each span covers exactly the phrase: from its index up to index plus length.
        var startIndex = termsText.indexOf(hyperlinkText1)
        var endIndex = startIndex + hyperlinkText1.length
        spannableString.setSpan(
            hyperlinkClickableSpan1,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            backgroundSpan,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        startIndex = termsText.indexOf(hyperlinkText2)
        endIndex = startIndex + hyperlinkText2.length
        val backgroundSpan2 = ForegroundColorSpan(color)
        spannableString.setSpan(
            hyperlinkClickableSpan2,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            backgroundSpan2,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding().tvTermsAndConditions.movementMethod = LinkMovementMethod.getInstance()
        binding().tvTermsAndConditions.text = spannableString
    }

    private fun setupPurposeField() {
        // Rejects any character outside the allowed set
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            for (i in start until end) {
                // Any single disallowed character in the inserted chunk makes the filter return
                // "", dropping the whole chunk; returning null keeps the input unchanged.
                if (source[i].toString().matches(Regex("[^A-Za-z0-9,.@[-]\\{\\}\\[\\]\\(\\):!#$%&\\'*/;=?\\^_\\`|~\\\\ ]"))) return@InputFilter ""
            }
            null
        }
        // Shows the default purpose chosen in setupAccountsAndPurpose.
        setPurposeText(selectedPurpose)
        binding().etPurpose.setOnClickListener(::onPurposeClick)
    }

    /**
     * Request code 1002 pairs with the "selectedPurpose" branch in onActivityResult.
     */
    private fun onPurposeClick(view: View) {
        upimfe.onNavigate(requireActivity())
        val intents = PurposeOfTransferSelectionActivity.createIntent(context, purposeList, selectedPurpose)
        startActivityForResult(intents, 1002)
    }

    /**
     * Matches only these exact strings. For example "0.0" or "." count as zero, but "0.000" or
     * "00" do not and go on to formatting and a fetch.
     */
    private fun isEmptyOrZero(amount:String) : Boolean {
        if (amount.isEmpty() || amount == "0.00" || amount == "." || amount == "0.0" || amount == ".00" || amount == "0." || amount == ".0" || amount == "0") {
            return true
        }
        return false
    }

    /**
     * Passes the picked contact's number to the view model for lookup.
     */
    override fun onContactSelected(contactData: ContactData) {
        viewModel().lookupPhoneNumber(contactData.phonenumber)
     }

    /**
     * A RESULT_OK reply must carry its extra, since data!! throws on a null intent. A null extra
     * leaves the account or purpose null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            sourceAccount = data!!.getParcelableExtra("selectedAccount")
            binding().galtaVanView.setSourceAccount(sourceAccount)
        }

        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            selectedPurpose = data!!.getParcelableExtra("selectedPurpose")
            setPurposeText(selectedPurpose)
        }

    }

    /**
     * With permission, shows the contact picker. Without it, either shows a dialog offering
     * settings or the list, or requests READ_CONTACTS with code 101.
     */
    private fun openContacts() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            val doNotAskAgain = requireActivity().getPreferences(Context.MODE_PRIVATE).getBoolean(CONTACTS_DO_NOT_ASK_AGAIN, false)
            // Permanent denial is inferred when no rationale is needed and the stored flag is set.
            // On a first request the rationale is also false, but the flag is still false, so the
            // request is made.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_CONTACTS) && doNotAskAgain) {
                ErrorConsumer.showPermissionDialog(
                    activity,
                    getString(R.string.alert_head),
                    getString(R.string.prompt_pay_contact_read_permission_message),
                    getString(R.string.prompt_pay_setting),
                    getString(R.string.prompt_pay_cancel),
                    { _, _ ->
                        openAppSettings()
                    },
                    { _, _ ->
                        showContactList()
                    })
            } else requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 101)
        } else {
            // The picker calls back onContactSelected on this fragment.
            ContactListDialogFragment.newInstance(true).apply {
                setContactListener(this@UPIFundTransferFragment)
            }.show(requireActivity().supportFragmentManager, "ContactListDialogFragment")
        }
    }

    /**
     * Opens this app's system settings page so the user can grant the permission manually.
     */
    private fun openAppSettings() {
        startActivity(Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", requireContext().packageName, null)
        })
    }

    /**
     * On grant, openContacts runs again and now shows the picker. On denial with no rationale, the
     * do-not-ask-again flag is stored for openContacts to read.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 101 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) openContacts() else if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.READ_CONTACTS)) requireActivity().getPreferences(Context.MODE_PRIVATE).edit().putBoolean(
                CONTACTS_DO_NOT_ASK_AGAIN, true).apply()
        }
    }

    /**
     * Shows the contact picker with false passed to newInstance, used from the permission dialog's
     * second button.
     */
    private fun showContactList() {
        ContactListDialogFragment.newInstance(false).apply {
            setContactListener(this@UPIFundTransferFragment )
        }.show(requireActivity().supportFragmentManager, "ContactListDialogFragment")
    }

    /**
     * Sends the page-view analytics map for this input step.
     */
    private fun trackPageView() {
        val map: MutableMap<String, String> = HashMap()
        map["app.page.category.pageType"] = "forms - service - financial"
        map["app.page.pageInfo.pageName"] = "login:transfer:overseas:paynow_upi:adhoc:input"
        map["app.page.category.subCategory1"] = "transfer"
        map["app.page.category.subCategory2"] = "transfer:overseas"
        map["app.service.category.primaryCategory"] = "overseas"
        map["app.service.serviceInfo.service"] = "transfers:overseas:paynow_upi"
        map["app.service.category.serviceType"] = "transfers"
        map["app.form.name"] = "paynow_upi_one_time_transfer"
        map["app.form.stepDetail"] = "sg:paynow_upi_one_time_transfer:step1:input"
        viewModel().trackPage(map)

    }

    /**
     * Back closes the bridge first, then defers to the activity's back handling if it is still
     * attached.
     */
    private fun setupToolbar() {
        binding().toolbar.titleView?.text = (getString(R.string.paynow_overseas))

        binding().toolbar.addBackButtonListener({
            viewModel().mfeBridge().close()
            val activity: Activity? = getActivity()
            if (activity != null){
                activity.onBackPressed()
            }
        })
    }

    /**
     * All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again with a new view.
     */
    private fun observeViewModel() {
        viewModel().loading().observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showProgress()
            } else {
                hideProgress()
            }

        }

        viewModel().upiId().observe(viewLifecycleOwner) { upi ->
            binding().galtaVanView.setUPI(upi)
        }
        // Maps each error code to an alert; unknown codes are only logged.
        viewModel().errorEvent().observe(viewLifecycleOwner) { errorEvent ->
            when (errorEvent) {
                ErrorCodeMapping.ERROR_EMPTY_UPI -> {
                    ErrorConsumer.showAlert(
                        activity,
                        getString(R.string.prompt_pay_syviro_alert_title),
                        getString(R.string.enterupi)
                    )
                }

                ErrorCodeMapping.ERROR_INVALID_UPI -> {
                    ErrorConsumer.showAlert(
                        activity,
                        getString(R.string.prompt_pay_syviro_alert_title),
                        getString(R.string.invalidupi)
                    )
                }

                ErrorCodeMapping.ERROR_EMPTY_AMOUNT -> {
                    ErrorConsumer.showAlert(
                        activity,
                        getString(R.string.prompt_pay_syviro_alert_title),
                        getString(R.string.prompt_pay_error_empty_amount)
                    )
                }

                ErrorCodeMapping.ERROR_INVALID_AMOUNT -> {
                    ErrorConsumer.showAlert(
                        activity,
                        getString(R.string.prompt_pay_syviro_alert_title),
                        getString(R.string.prompt_pay_error_invalid_amount)
                    )
                }

                // The raw authorisedLimit string is appended to the message without formatting.
                ErrorCodeMapping.ERROR_INVALID_MAXAMOUNT -> {
                    ErrorConsumer.showAlert(
                        activity,
                        getString(R.string.prompt_pay_syviro_alert_title),
                        getString(R.string.prompt_pay_error_invalid_amount_max) + authorisedLimit
                    )
                }

                ErrorCodeMapping.ERROR_INSUFFICIENT_FUND -> {
                    ErrorConsumer.showAlert(
                        activity,
                        getString(R.string.prompt_pay_insufficient_fund_header),
                        getString(R.string.prompt_pay_insufficient_fund_message)
                    )
                }

                ErrorCodeMapping.EXCEEDING_REMAINING_LIMIT -> {
                    ErrorConsumer.showAlert(
                        activity,
                        getString(
                            R.string.prompt_pay_error_remaining_limit_exceed_header,
                            uiHelper().formatLimit(authorisedLimit?.toDouble())
                        ),
                        getString(R.string.prompt_pay_error_remaining_limit_exceed_message)
                    )
                }

                // A failed rate preview also swaps in the rate-unavailable layout and clears both
                // amounts, so no stale figures remain.
                ErrorCodeMapping.FX_RATE_API_FAILURE_PREVIEW_NO -> {
                    ErrorConsumer.showAlert(
                        activity,
                        getString(R.string.prompt_pay_error_fx_preview_no_header),
                        getString(R.string.prompt_pay_error_generic_api_message)
                    )
                    binding().layoutRateUnavailable.visibility = View.VISIBLE
                    binding().layoutExchangeRate.visibility = View.GONE
                    etSourceAmount.setText("")
                    etDestinationAmount.setText("")

                }

                ErrorCodeMapping.API_FAILURE -> {
                    ErrorConsumer.showAlert(
                        activity,
                        getString(R.string.prompt_pay_error_generic_api_header),
                        getString(R.string.prompt_pay_error_generic_api_message)
                    )
                }

                else -> {
                    ExceptionLogger.d("No error")
                }
            }
        }


        // Refetches rates for the current INR amount, asking for conversion ("Y") unless the rate
        // is locked.
        viewModel().rateRequest().observe(viewLifecycleOwner) {
            conversionFlag = if(viewModel().isRateLocked()){
                "N"
            }
            else{
                "Y"
            }

            viewModel().fetchRates(
                getDestinationAmount(),
                INR,
                conversionFlag
            )
        }

        // The pair's first value picks the branch: "N" is a preview that updates this screen, and
        // anything else means proceed to review.
        viewModel().flexiRates().observe(viewLifecycleOwner) { (first, second) ->
            if (first == "N") {
                val contractAmount = second.contractAmount
                // With a locked rate the fields are left alone. Otherwise the field whose currency
                // matches the contract amount is overwritten, with the cursor moved to the end.
                if (!viewModel().isRateLocked()) {
                    if (contractAmount.currency == INR) {
                        etDestinationAmount.setText(formatAmount(contractAmount.value))
                        etDestinationAmount.setSelection(etDestinationAmount.text.toString().length)
                    } else {
                        etSourceAmount.setText(formatAmount(contractAmount.value))
                        etSourceAmount.setSelection(etSourceAmount.text.toString().length)
                    }
                }

                conversionExchangeRate = second.rate?.let { viewModel().formatRate(it) }
                viewModel().setRefreshingRate(false)
                // Resetting both baselines keeps the refilled values from counting as user edits,
                // which would otherwise start another fetch on the next focus change.
                lastDestinationAmount = etDestinationAmount.text.toString()
                lastSourceAmount = etSourceAmount.text.toString()
                binding().layoutRateUnavailable.visibility = View.GONE
                binding().layoutExchangeRate.visibility = View.VISIBLE
                // Update UI elements

                binding().tvExchangeRateSgd.text = uiHelper().highlight(getString(R.string.prompt_pay_exchange_rate_sgd), arrayOf("SGD"), resources.getColor(R.color.colorB8))
                binding().tvExchangeRateInr.text = uiHelper().highlight(getString(R.string.upi_exchange_rate_inr, uiHelper().formatExchangeRate(conversionExchangeRate)), arrayOf("INR"), resources.getColor(R.color.colorB8))
            } else {
                // navigate to the review page
                val rate = second.rate
                // Warns on review when the final rate, formatted the same way, differs from the
                // previewed one. For example a preview of "61.2345" and a final "61.3000" give
                // true.
                navigateToReview(second, conversionExchangeRate != rate?.let { viewModel().formatRate(it) })

            }


        }


        // Stores the limit data and then requests the available limits; the next observer needs
        // both.
        viewModel().limitDetails().observe(viewLifecycleOwner) { data ->
            limitResponse = data

            viewModel().fetchAvailableLimits()
        }

        viewModel().availableLimits().observe(viewLifecycleOwner) { limitDetails ->
           val viewModel =  viewModel().mfeBridge()
            viewModel.onLimitsLoaded(limitResponse, limitDetails)

        }

        // A successful lookup stores the recipient, refreshes conversionFlag, and shows the tick
        // and masked name.
        viewModel().proxyRecipient().observe(viewLifecycleOwner) {
            upiProxyRecipientResponse = it
            conversionFlag = if (viewModel().isRateLocked()) {
                "N"
            } else {
                "Y"
            }
            markUpiVerified()
            showRecipientName()
        }

        // Repeats the lookup with the current UPI ID and destination amount.
        viewModel().lookupRetry().observe(viewLifecycleOwner) {
          viewModel().lookupUpi(getUpi(), getDestinationAmount())
        }
        // Clearing lastUpi makes the next GO, DONE or blur look up this ID again.
        viewModel().lookupError().observe(viewLifecycleOwner) { errorMessage ->
            showLookupError(errorMessage)
            lastUpi = ""

        }
    }

     /**
      * Records the ID now in the field as verified, so later checks against lastUpi skip the
      * lookup.
      */
     fun markUpiVerified(){
         upiVerified = true
         lastUpi = findCachedView<AppCompatEditText>(R.id.et_upi_id).text.toString()
         binding().galtaVanView.img_greentick.visibility = View.VISIBLE
    }

    /**
     * Clears the verified flag and tick; lastUpi is left as it is.
     */
    fun unmarkUpiVerified() {
        upiVerified = false
        binding().galtaVanView.img_greentick.visibility = View.GONE
    }

    /**
     * Turns the label back into the "enter UPI ID" prompt in the hint colour.
     */
    fun showEnterUpiHint() {
        findCachedView<AppCompatTextView>(R.id.lbl_destination_number)
            .setTextColor(resources.getColor(R.color.calender_floatingtextcolor))
        findCachedView<AppCompatTextView>(R.id.lbl_destination_number).text =
            resources.getString(R.string.upi_enter_upi_id)
    }

    /**
     * Replaces the label with the masked payee name from the last successful lookup.
     */
    fun showRecipientName() {
        findCachedView<AppCompatTextView>(R.id.lbl_destination_number)
            .setTextColor(resources.getColor(R.color.black))
        findCachedView<AppCompatTextView>(R.id.lbl_destination_number).text =
            upiProxyRecipientResponse.maskedPayeeName
    }

    /**
     * A null purpose shows the text "null", because toString is called on the null result.
     */
    fun setPurposeText(selectedPurpose: PurposeOfTransfer?) {
        binding().etPurpose.setText(selectedPurpose?.purpose.toString())
    }

    /**
     * Copies the ID into the read-only TextView and hides the editable field.
     */
    fun lockUpiInput(etUpiId: EditText, tvUpiId: TextView) {
        tvUpiId.text = etUpiId.text.toString()
        etUpiId.isEnabled = false
        etUpiId.isFocusable = false
        etUpiId.visibility = View.GONE
        tvUpiId.visibility = View.VISIBLE
    }

    /**
     * Reverses lockUpiInput and moves focus to the field.
     */
    fun unlockUpiInput(etUpiId: EditText, tvUpiId: TextView) {
        tvUpiId.visibility = View.GONE
        etUpiId.visibility = View.VISIBLE
        etUpiId.isEnabled = true
        etUpiId.isFocusableInTouchMode = true
        etUpiId.requestFocus()
    }


    /**
     * The amount in the contract currency comes from the response, and the other comes from its
     * field. For example a contract amount of 100 SGD gives formatAmount("100") as the source
     * while the destination is read from the INR field. No navigation happens when the response
     * has no rate.
     */
    fun navigateToReview(flexiRatesAPIResponse: FlexiRatesAPIResponse, showAlert:Boolean) {

            val sourceAmount =
                if (flexiRatesAPIResponse.contractAmount.currency == "SGD") formatAmount(
                    flexiRatesAPIResponse.contractAmount.value
                ) else getSourceAmount()
            val destinationAmount =
                if (flexiRatesAPIResponse.contractAmount.currency == "INR") formatAmount(
                    flexiRatesAPIResponse.contractAmount.value
                ) else getDestinationAmount()
            // Uses the first charge entry's amount, or null when there are no charges.
            val charges = flexiRatesAPIResponse.chargesDetails.charges?.firstOrNull()?.amount?.value
            val exchangeRate = flexiRatesAPIResponse.rate?.let { viewModel().formatRate(it) }

            val model = exchangeRate?.let {
                UPIReviewModel(
                    sourceAccount,
                    upiProxyRecipientResponse.payeeName,
                    getUpi(),
                    destinationAmount,
                    sourceAmount,
                    it,
                    charges,
                    binding().etPurpose.text.toString(),
                    flexiRatesAPIResponse.rate,
                    flexiRatesAPIResponse.rfqPricingId,
                    remainingLimit,
                    authorisedLimit,
                    upiProxyRecipientResponse.nowUPIUnderlyingAccount?.nickname
                )
            }
            if (model != null) {
                // rate is non-null here because model exists only when exchangeRate was formatted
                // from it.
                val fragment = UPIReviewFragment.newInstance(
                    model,
                    flexiRatesAPIResponse.rate!!, showAlert
                )
                if (fragment != null) {
                    FragmentNavigator.launch(
                        requireActivity(),
                        fragment,
                        R.id.container,
                        true,
                        UPIReviewFragment::class.java.simpleName
                    )
                }
            }

    }

    /**
     * An empty or zero amount clears both fields and skips the fetch. Otherwise it formats the
     * text, moves the cursor to the end and requests a preview ("N") quoted in SGD.
     */
    private fun formatSourceAmount(){
        if (isEmptyOrZero(etSourceAmount.text.toString())) {
            etSourceAmount.setText("")
            etDestinationAmount.setText("")
        } else {
            etSourceAmount.setText(formatAmount(etSourceAmount.text.toString()))
            etSourceAmount.setSelection(etSourceAmount.text.toString().length)
            viewModel().fetchRates(
                getSourceAmount(),
                SGD,
                "N"
            )
        }
    }

    /**
     * Same as formatSourceAmount, but the preview is quoted in INR from the destination field.
     */
    private fun formatDestinationAmount(){
        if (isEmptyOrZero(etDestinationAmount.text.toString())) {
            etSourceAmount.setText("")
            etDestinationAmount.setText("")
        } else {
            etDestinationAmount.setText(formatAmount(etDestinationAmount.text.toString()))
            etDestinationAmount.setSelection(etDestinationAmount.text.toString().length)
            viewModel().fetchRates(
                getDestinationAmount(),
                INR,
                "N"
            )
        }
    }

    /**
     * A lone "." becomes "0.00" instead of being passed to formatCurrency.
     */
    private fun formatAmount(amount: String): String {
        return if (amount == ".") {
             "0.00"
        } else
            uiHelper().formatCurrency(amount)
    }

    /**
     * Splits the reason on "register." into title and message. For example "A register. B
     * register." splits into "A ", " B ", "", giving the title "A register." and the message " B
     * register.". Text without the marker is shown whole under the generic header.
     */
    private fun showLookupError(reasonDesc: String) {
        val desc = reasonDesc.trim().split("register.")
        if (desc.size > 1) {
            ErrorConsumer.showAlert(
                activity, desc[0] + "register.", desc[1] + "register."
            )
        } else {
            ErrorConsumer.showAlert(
                activity,
                getString(R.string.prompt_pay_error_generic_api_header),
                reasonDesc
            )
        }
    }


    companion object {
        private const val KEY_TRANSFER_MODEL: String = "transferModel"
        private const val INR = "INR"
        private const val SGD = "SGD"

        private const val CONTACTS_DO_NOT_ASK_AGAIN = "CONTACTS_DO_NOT_ASK_AGAIN"

        /**
         * Puts the model under KEY_TRANSFER_MODEL, where initView reads it back.
         */
        @JvmStatic
        fun newInstance(transferModel: GaltaVanModel): UPIFundTransferFragment {
            val fragment = UPIFundTransferFragment()
            val args = Bundle()
            args.putParcelable(KEY_TRANSFER_MODEL, transferModel)
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Looks each id up once and caches the hit; misses are not cached, so later calls try again.
     * The cast is unchecked, so the caller's type must match the view.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findCachedView(id: Int): T {
        var view = cachedViews[id]
        if (view == null) {
            view = getView()?.findViewById(id)
            if (view != null) {
                cachedViews[id] = view
            }
        }
        return view as T
    }

    /**
     * Runs on blur with the same cases as onUpiEditorAction: an empty field alerts, a new ID
     * matching the pattern is locked and looked up, and an ID equal to lastUpi is restored as
     * verified.
     */
    private val upiFocusListener = View.OnFocusChangeListener { view, hasFocus ->
        if (!hasFocus) {
            if (findCachedView<AppCompatEditText>(R.id.et_upi_id).text!!.isEmpty() || lastUpi != findCachedView<AppCompatEditText>(R.id.et_upi_id).text.toString()) {
                if (findCachedView<AppCompatEditText>(R.id.et_upi_id).text!!.isEmpty()) {
                    ErrorConsumer.showAlert(
                        activity,
                        resources.getString(R.string.invalidupiid),
                        resources.getString(R.string.prompt_pay_error_empty_phone_number)
                    )
                } else {
                    if (Regex("[a-zA-Z0-9.\\-]{2,256}@[a-zA-Z.\\-]{2,64}").matches(findCachedView<AppCompatEditText>(R.id.et_upi_id).text!!)) {
                        (binding().galtaVanView.findViewById<ImageView>(R.id.img_edit_upi)).visibility =
                            View.VISIBLE
                        lockUpiInput(
                            findCachedView<AppCompatEditText>(R.id.et_upi_id),
                            findCachedView<AppCompatTextView>(
                                R.id.tv_upi_id
                            )
                        )
                        viewModel().trackAction(
                            "login:transfer:overseas:paynow_upi:adhoc:input",
                            "systgrUpiLookupSuccessful"
                        )
                        viewModel().lookupUpi(
                            findCachedView<AppCompatEditText>(R.id.et_upi_id).text.toString(), getDestinationAmount()
                        )
                    } else {
                        (binding().galtaVanView.findViewById<ImageView>(R.id.img_edit_upi)).visibility = View.VISIBLE
                        ErrorConsumer.showAlert(
                            activity, resources.getString(R.string.invalidupiid),
                            resources.getString(R.string.invalidupi)
                        )
                        lockUpiInput(
                            findCachedView<AppCompatEditText>(R.id.et_upi_id),
                            findCachedView<AppCompatTextView>(
                                R.id.tv_upi_id
                            )
                        )
                    }
                }
            } else if (lastUpi == findCachedView<AppCompatEditText>(R.id.et_upi_id).text.toString()) {
                upiVerified = true
                markUpiVerified()
                showRecipientName()
                (binding().galtaVanView.findViewById<ImageView>(R.id.img_edit_upi)).visibility = View.VISIBLE
                lockUpiInput(
                    findCachedView<AppCompatEditText>(R.id.et_upi_id),
                    findCachedView<AppCompatTextView>(
                        R.id.tv_upi_id
                    )
                )

            }
        }
    }

    /**
     * Reads the ID from the UPI view rather than the cached edit text.
     */
    private fun getUpi(): String {
        return binding().galtaVanView.getUPI()
    }

    /**
     * Rewrites a lone "." in the field to "0.00" as a side effect, then formats the text and
     * converts it with AmountUtils.toPlainAmount.
     */
    private fun getDestinationAmount(): String {
        if(etDestinationAmount.text.toString() == "."){
            etDestinationAmount.setText("0.00")
        }
        return AmountUtils.toPlainAmount(uiHelper().formatCurrency(etDestinationAmount.text.toString()))
    }

    /**
     * Same as getDestinationAmount, for the SGD field.
     */
    private fun getSourceAmount(): String {
        if(etSourceAmount.text.toString() == "."){
            etSourceAmount.setText("0.00")
        }
        return AmountUtils.toPlainAmount(uiHelper().formatCurrency(etSourceAmount.text.toString()))
    }


}
