/*
 * Shows the outcome screen of a PayNow UPI transfer from a review model, reference number,
 * creation time and status passed as fragment arguments. newInstance packs these into a Bundle,
 * and initView reads them back into fields before any other step runs. bindViews wires the clicks
 * and picks the title, icon and buttons by status, populateReview fills the detail rows,
 * trackPageView sends analytics, and observeViewModel drives the progress indicator. The back,
 * done and back-to-home clicks each call the activity's back press and then viewModel.onBack.
 */
package com.lorsatix.paynow_upi.ui.transfer.success

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import databinding.FragmentUpiTransferSuccessBinding
import app.result2.UpiResult
import shared.BeBetterWebViewPresenter
import shared.ColorRes
import shared.DrawableRes
import app.shared.IdRes
import app.shared.LayoutRes
import shared.StringRes
import com.lorsatix.paynow_upi.ui.base.UPIBaseFragment
import com.lorsatix.paynow_upi.ui.transfer.review.UPIReviewModel
import extensions.onClick
import viewmodel.GaltaVanSuccessViewModel
import formatter.AmountFormatter
import logging.Logger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

class GaltaVanSuccessFragment:UPIBaseFragment<GaltaVanSuccessViewModel,FragmentUpiTransferSuccessBinding>() {

    /**
     * Must be assigned before initView runs, because populateReview calls isEnabled on it; reading
     * it unset throws UninitializedPropertyAccessException.
     */
    lateinit var UPIMFE:BeBetterWebViewPresenter
    /**
     * These four fields are filled only in initView from the arguments, and each stays null when
     * its key is absent.
     */
    private var reviewModel   : UPIReviewModel? = null
    private var transactionRefNumber : String? = null
    private var creationDateTime: String? = null
    private var transactionStatus : String? = null

    companion object{
        @JvmStatic fun newInstance(
            reviewModel: UPIReviewModel ,
            transactionReferenceNumber: String? ,
            creationDateTime: String? ,
            transactionStatus : String?
        ): GaltaVanSuccessFragment {
            return GaltaVanSuccessFragment().apply {
                // The keys written here must match the ones read in initView, or the fields come
                // back null.
                arguments=Bundle().apply {
                    putParcelable("lorviLinReviewModel",reviewModel)
                    putString("transactionRefNumber",transactionReferenceNumber)
                    putString("creationDateTime",creationDateTime)
                    putString("transactionStatus",transactionStatus)
                }
            }
        }
    }

    override fun createViewModel(): GaltaVanSuccessViewModel {
        // Scoped to this fragment, so the provider returns the same view model instance while this
        // fragment's store lives.
        return ViewModelProvider(this,viewModelFactory())[GaltaVanSuccessViewModel::class.java]
    }

    override fun layoutId(): Int = LayoutRes.fragment_upi_transfer_success

    /**
     * Locale.ENGLISH keeps month abbreviations such as "MMM" in English whatever the device locale
     * is.
     */
    private fun createDateFormat(dateFormatStr: String): SimpleDateFormat {
        return SimpleDateFormat(dateFormatStr, Locale.ENGLISH)
    }

    /**
     * Starts from the current time, so a null input, or one that fails to parse, still yields an
     * "on ..." line showing now; output uses the device's default time zone.
     */
    private fun formatDateTime(inputDate: String?): String {
        var formattedDate = "on ${createDateFormat("dd MMM yyyy HH:mm").format(Date())}"
        if (inputDate != null) {
            try {
                // Input must match this ISO-like pattern with a numeric zone offset, or parse
                // throws; the catch below logs it and the current-time fallback is kept.
                val inputFormat = createDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                val date = inputFormat.parse(inputDate)!!
                val outputFormat = createDateFormat("dd MMM yyyy HH:mm")
                formattedDate = "on ${outputFormat.format(date)}"
            } catch (e: Exception) {
                Logger.logError(e)
            }
        }
        return formattedDate
    }


    // Keeps the first four characters (five if they contain a dash) and masks the rest
    private fun maskAccountNumber(inputStr: String): String {
        val maskCharacter = '\u2022'
        var maskedStr = ""
        var fixedIndex = 4
        // Needs at least four characters, and five when the first four hold a dash, otherwise
        // substring throws StringIndexOutOfBoundsException.
        var tStr = inputStr.substring(0, fixedIndex)
        if (tStr.contains("-")) {
            fixedIndex++
            tStr = inputStr.substring(0, fixedIndex)
        }
        // One bullet per remaining character keeps the length unchanged, for example "12-3456789"
        // keeps "12-34" because of the dash and appends five bullets.
        for (i in tStr.length until inputStr.length) {
            maskedStr += maskCharacter
        }
        maskedStr = tStr + maskedStr
        return maskedStr
    }

    /**
     * Reads transactionRefNumber, so it must run after initView has read the arguments; the
     * transaction ID entry is added only when that number is non-null.
     */
    private fun trackPageView() {
        val data = HashMap<String, String>().apply {
            this["app.page.category.pageType"] = "forms - service - financial"
            this["app.page.pageInfo.pageName"] = String.format("login:transfer:overseas:paynow_upi:adhoc:%s", "complete")
            this["app.page.category.subCategory1"] = "transfer"
            this["app.page.category.subCategory2"] = "transfer:overseas"
            this["app.service.category.primaryCategory"] = "overseas"
            this["app.service.serviceInfo.service"] = "transfers:overseas:paynow_upi"
            this["app.service.category.serviceType"] = "transfers"
            this["app.form.name"] = "paynow_upi_one_time_transfer"
            this["app.form.stepDetail"] = String.format("sg:paynow_upi_one_time_transfer:%s:%s", "step3", "complete")
            transactionRefNumber?.let { this["app.transaction.transactionID"] = it }
        }
        viewModel.trackPage(data)
    }

    private fun bindViews() {
        // Each lookup is cast to a non-null type, so a missing id in the toolbar or title bar
        // layout throws here. The "toolbar" variable holds the logout view.
        val toolbar: AppCompatTextView = binding.toolbar.findViewById<View>(IdRes.logout_icon) as AppCompatTextView
        val backButton: AppCompatImageView = binding.toolbar.findViewById<View>(IdRes.back_icon) as AppCompatImageView
        val showDetail: AppCompatImageView = binding.toolbar.findViewById<View>(IdRes.iv_show_details) as AppCompatImageView
        val hideDetail: AppCompatImageView = binding.toolbar.findViewById<View>(IdRes.iv_hide_details) as AppCompatImageView
        val txtTitle: TextView = binding.titleBar.findViewById<View>(IdRes.txt_title) as AppCompatTextView

        backButton.onClick {
            activity?.onBackPressed()
            viewModel.onBack()
        }

        binding.btnBackToHome.onClick {
            viewModel.trackClick(
                String.format(
                    "login:transfer:overseas:paynow_upi:adhoc:%s", "complete"
                ), "btnBackToHome"
            )
            activity?.onBackPressed()
            viewModel.onBack()
        }

        // Reports the same click name as btnBackToHome, so analytics records both buttons alike.
        binding.btnDone.onClick {
            viewModel.trackClick(
                String.format(
                    "login:transfer:overseas:paynow_upi:adhoc:%s", "complete"
                ), "btnBackToHome"
            )
            activity?.onBackPressed()
            viewModel.onBack()
        }

        toolbar.onClick {
            viewModel.logout()
        }

        // Tapping showDetail replaces the source account subtitle with the masked number, and
        // tapping hideDetail restores the full number; a null account sets the subtitle to null in
        // both cases.
        showDetail.setVisibility(View.VISIBLE)
        showDetail.onClick {
            showDetail.setVisibility(View.GONE)
            hideDetail.setVisibility(View.VISIBLE)
            val actualAccNo: String? = reviewModel?.sourceAccount?.accountNumber
            var accountArr: String? = null
            if (actualAccNo != null) {
                accountArr = maskAccountNumber(actualAccNo)
            }
            binding.reviewDetails.sourceAccount.tvSubtitle.text = accountArr
        }
        hideDetail.onClick {
            hideDetail.setVisibility(View.GONE)
            showDetail.setVisibility(View.VISIBLE)
            binding.reviewDetails.sourceAccount.tvSubtitle.text = reviewModel?.sourceAccount?.accountNumber
        }

        // Any status other than these three, including null, leaves the title, icon and buttons as
        // the layout defines them. SUBMITTED swaps back-to-home for done, while PENDING and
        // REJECTED hide sharing.
        when (transactionStatus) {
            "SUBMITTED" -> {
                txtTitle.text = getString(StringRes.prompt_pay_submitted)
                binding.ivStatus.setImageResource(DrawableRes.ic_prompt_pay_completion)
                binding.btnDone.setVisibility(View.VISIBLE)
                binding.btnBackToHome.setVisibility(View.GONE)
            }

            "PENDING" -> {
                txtTitle.text = getString(StringRes.paynow_upi_pending)
                binding.ivStatus.setImageResource(DrawableRes.ic_pending)
                binding.btnShare.setVisibility(View.GONE)
            }

            "REJECTED" -> {
                txtTitle.text = getString(StringRes.paynow_upi_unsuccessful)
                binding.ivStatus.setImageResource(DrawableRes.ic_failure)
                binding.btnShare.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Throws NullPointerException when reviewModel, its serviceFee or its destinationAccountName
     * is null, because of the non-null assertions on them.
     */
    private fun populateReview() {

        // The date line is set only when the presenter is enabled; otherwise tvDateTime keeps its
        // layout visibility.
        if(UPIMFE.isEnabled()) {
            binding.tvDateTime.setVisibility(View.VISIBLE)
            binding.tvDateTime.setText(formatDateTime(creationDateTime))
        }

        // Transfer amount
        binding.reviewDetails.tvTransferAmount.setText(reviewModel?.destinationAmount)
        // Current rate
        binding.reviewDetails.tvExchangeRate.setText(
            amountFormatter().highlightCurrencies(
                getString(
                    StringRes.upi_exchange_rate, amountFormatter().formatRate(
                        reviewModel?.exchangeRate
                    )
                ), arrayOf("SGD", "INR"), resources.getColor(ColorRes.colorB8)
            )
        )

          // Service fee (in SGD)
        binding.reviewDetails.tvServiceFee.setText(
            amountFormatter().highlightCurrencies(
                getString(
                    StringRes.prompt_pay_sgd_value, amountFormatter().formatAmount(
                        reviewModel?.serviceFee!!
                   )
                ), arrayOf("SGD"), resources.getColor(
                    ColorRes.colorB8
                )
            )
        )
        // Total amount debited from your account
        binding.reviewDetails.tvTotalDebit.setText(
            amountFormatter().highlightCurrencies(
                getString(
                    StringRes.prompt_pay_sgd_value, reviewModel?.debitAmount
                ), arrayOf("SGD"), resources.getColor(ColorRes.colorB8)
            )
        )

        // Recipient account info
        binding.reviewDetails.recipientAccount.tvLabel.setText(getString(StringRes.prompt_pay_to))
        // This assertion throws if the review model or the recipient name is missing, which stops
        // the rest of this screen from being filled.
        binding.reviewDetails.recipientAccount.tvTitle.setText(reviewModel?.destinationAccountName!!)
        binding.reviewDetails.recipientAccount.tvSubtitle.setText(reviewModel?.destinationAccountNumber)

        // Your account info
        binding.reviewDetails.sourceAccount.tvLabel.setText(getString(StringRes.prompt_pay_from))
        binding.reviewDetails.sourceAccount.tvTitle.setText(reviewModel?.sourceAccount?.displayField1)
        // The subtitle starts with the full account number, which the show and hide detail clicks
        // in bindViews later overwrite.
        binding.reviewDetails.sourceAccount.tvSubtitle.setText(reviewModel?.sourceAccount?.accountNumber)

        // Purpose of transfer
        binding.reviewDetails.purposeOfTransfer.tvLabel.setText(getString(StringRes.purpose_of_transfer))
        binding.reviewDetails.purposeOfTransfer.tvTitle.setText(reviewModel?.comment)
        binding.reviewDetails.purposeOfTransfer.tvSubtitle.setVisibility(View.GONE)

        // Hide the disclaimer
        binding.reviewDetails.disclaimer.root.setVisibility(View.GONE)

        binding.reviewDetails.referenceNumber.tvLabel.setText(getString(StringRes.reference_tv))
        binding.reviewDetails.referenceNumber.tvTitle.setText(transactionRefNumber)

        // Additional details are collapsed initially
        binding.reviewDetails.additionalDetails.setVisibility(View.GONE)
        // Both sections start collapsed so the expand arrow's zero rotation matches the collapsed
        // state.
        binding.reviewDetails.commentSection.setVisibility(View.GONE)

        // The arrow's rotation doubles as the expanded flag: 0 means collapsed, and any other
        // value collapses on the next tap. The comment section opens only when the comment is
        // non-empty.
        binding.ivExpandDetails.onClick {
            if (binding.ivExpandDetails.getRotation() == 0f) {
                binding.ivExpandDetails.setRotation(180f)
                binding.reviewDetails.additionalDetails.setVisibility(View.VISIBLE)
                if (reviewModel?.comment?.isNotEmpty() == true) {
                    binding.reviewDetails.commentSection.setVisibility(View.VISIBLE)
                }
            } else {
                binding.ivExpandDetails.setRotation(0f)
                binding.reviewDetails.additionalDetails.setVisibility(View.GONE)
                binding.reviewDetails.commentSection.setVisibility(View.GONE)
            }
        }

        binding.btnShare.onClick {
            viewModel.trackClick(
                String.format(
                    "login:transfer:overseas:paynow_upi:adhoc:%s", "complete"
                ), "btnShareTransferDetails"
            )
            // The shared text carries only the destination amount, inserted into the
            // upi_share_message string.
            shareTransferDetails()
        }
    }

    private fun observeViewModel() {
        // Success and Failure both just hide the progress indicator, so no error message is shown
        // from this observer.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UpiResult.Loading -> showProgress()
                is UpiResult.Success<*> -> hideProgress()
                is UpiResult.Failure -> hideProgress()
            }
        }
    }

    private fun shareTransferDetails() {
        try {
            val shareMessage = getString(StringRes.upi_share_message, reviewModel?.destinationAmount)

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_TEXT, shareMessage)
                type = "text/plain"
            }

            // Failures here, such as no activity able to handle the chooser, are caught and
            // logged, so the screen stays open.
            startActivity(
                Intent.createChooser(
                    shareIntent, getString(StringRes.prompt_pay_share_message_header)
                )
            )
        } catch (e: Exception) {
            Logger.logError(e)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Read the arguments
        reviewModel = arguments?.getParcelable("lorviLinReviewModel")
        creationDateTime = arguments?.getString("creationDateTime")
        transactionRefNumber = arguments?.getString("transactionRefNumber")
        transactionStatus = arguments?.getString("transactionStatus")

        // Runs after the fields are read, because bindViews, populateReview and trackPageView all
        // read them.
        bindViews()
        populateReview()
        trackPageView()
        observeViewModel()
    }

    /**
     * Only calls the superclass, so no view references held here are cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
