/*
 * Shows the result screen of a finished overseas transfer. `newInstance` packs the review model,
 * reference number and creation timestamp into the arguments, and `onViewReady` reads them back
 * before it builds the toolbar, fills the detail card, sends the page-view event and starts
 * observing the view-model. `lorviLinMFE` is shared by `setupViews` and `bindTransactionDetails`
 * and must be assigned before the view is ready. The details toggle switches the source account
 * number between masked and plain text. The observed transfer state only drives the progress
 * indicator.
 */
package com.lorsatix.paynow_lorvilin.ui.transfer.success

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.lorsatix.paynow_lorvilin.ui.base.LorviLinBaseFragment
import com.lorsatix.paynow_lorvilin.ui.transfer.review.LorviLinReviewModel
import databinding.TransferSuccessBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import logging.Logger
import lorvilin.LorviLinMfe
import lorvilin.R
import app.network.result.LorviLinResult
import views.ViewUtils
import viewmodel.TransferSuccessViewModel

class LorviLinTransferSuccessFragment :
    LorviLinBaseFragment<TransferSuccessViewModel, TransferSuccessBinding>() {

    /**
     * Null when the fragment has no arguments or the key is absent; most fields bound from it then
     * show empty text.
     */
    private var reviewModel: LorviLinReviewModel? = null
    private var transactionReferenceNumber: String? = null
    private var creationDateTime: String? = null

    /**
     * Being lateinit, any read before assignment throws `UninitializedPropertyAccessException`,
     * and the first read happens in `setupViews`.
     */
    lateinit var lorviLinMFE: LorviLinMfe

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // The keys here must match the ones written in `newInstance`, otherwise the fields stay
        // null.
        arguments?.let {
            reviewModel = it.getParcelable("lorviLinReviewModel")
            transactionReferenceNumber = it.getString("transactionRefNumber")
            creationDateTime = it.getString("creationDateTime")
        }
        // These calls run after the arguments are read because each of them uses `reviewModel` or
        // the reference number.
        setupViews()
        bindTransactionDetails()
        trackPageView()
        observeViewModel()
    }

    private fun createDateFormat(dateFormatStr: String) =
        SimpleDateFormat(dateFormatStr, Locale.ENGLISH)

    /**
     * Starts with the current device time as the fallback, so a null or unparseable input still
     * yields text of the form "on dd MMM yyyy HH:mm". A parse error is logged and then swallowed.
     */
    fun formatCreationDate(inputDate: String?): String {
        val todaysdate = Date()
        val reqFormat = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.ENGLISH)
        var date = "on " + reqFormat.format(todaysdate)

        try {
            if (inputDate != null) {
                // `parse` either returns a date or throws, so the `!!` only narrows the type. The
                // result is formatted in the device's default time zone.
                val currentDate = createDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(inputDate)!!
                date = "on " + createDateFormat("dd MMM yyyy HH:mm").format(currentDate)
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
        return date
    }

    // Masks all but the last four characters, or the last five when those contain a dash
    fun maskAccountNumber(inputStr: String): String {
        // Only the branch without a dash uses this count. For "123456789" it is 5, giving
        // "•••••6789". An input shorter than four characters makes the `substring` below throw.
        val nMaskChars = inputStr.length - 4
        val pages = StringBuilder()
        val start = inputStr.substring(inputStr.length - 4)
        // For "12-34567-8" the last four characters are "67-8", so the last five, "567-8", are
        // kept after five bullets.
        if (start.contains("-")) {
            val editText = inputStr.substring(inputStr.length - 5)
            for (i in 0 until inputStr.length - 5) {
                pages.append("•")
            }
            return pages.toString() + editText
        } else {
            for (i in 0 until nMaskChars) {
                pages.append("•")
            }
            return pages.toString() + start
        }
    }

    /**
     * Builds the analytics map for this step and hands it to the view-model. The formatted page
     * name is "login:transfer:overseas:lorvilin:adhoc:complete", the same string the share button
     * reports.
     */
    private fun trackPageView() {
        val pageInfo: MutableMap<String, String> = HashMap()
        pageInfo["app.page.category.pageType"] = "forms - service - financial"
        var pageName = "login:transfer:overseas:lorvilin:adhoc:%s"
        pageName = String.format(
            pageName,
            "complete"
        )
        pageInfo["app.page.pageInfo.pageName"] = pageName
        pageInfo["app.page.category.subCategory1"] =
            "transfer"
        pageInfo["app.page.category.subCategory2"] =
            "transfer:overseas"
        pageInfo["app.service.category.primaryCategory"] =
            "overseas"
        pageInfo["app.service.serviceInfo.service"] =
            "transfers:overseas:lorvilin"
        pageInfo["app.service.category.serviceType"] =
            "transfers"
        pageInfo["app.form.name"] = "lorvilin_one_time_transfer"
        pageInfo["app.form.stepDetail"] =
            "sg:lorvilin_one_time_transfer:step3:complete"
        // The transaction ID key is written only when a reference number was passed in.
        transactionReferenceNumber?.let {
            pageInfo["app.transaction.transactionID"] = it
        }
        viewModel.trackState(
            pageInfo
        )
    }

    /**
     * Looks up the toolbar and header views by id and wires them up. The back handler triggers the
     * activity's back action first, then notifies the view-model.
     */
    private fun setupViews() {
        val logout: AppCompatTextView = binding.toolbar.findViewById(R.id.logout_icon)
        val backButton: AppCompatImageView = binding.toolbar.findViewById(R.id.back_icon)
        val detailButton: AppCompatImageView = binding.toolbar.findViewById(R.id.iv_show_details)
        val hideButton: AppCompatImageView = binding.toolbar.findViewById(R.id.iv_hide_details)
        val txtTitle: TextView = binding.header.findViewById<AppCompatTextView>(R.id.txt_title)

        ViewUtils.setClickListener(backButton) {
            activity?.onBackPressed()
            viewModel.onBackClicked()
        }

        ViewUtils.setClickListener(logout) {
            viewModel.logout()
        }

        // The details toggle and the "submitted" title appear only when LorviLinMfe is enabled.
        if (lorviLinMFE.isEnabled()) {
            detailButton.visibility = View.VISIBLE
            txtTitle.text = getString(R.string.prompt_pay_submitted)
        }
        // Swaps the show and hide icons and replaces the plain number written by
        // `bindTransactionDetails` with its masked form. A null account number sets empty text.
        ViewUtils.setClickListener(detailButton) {
            detailButton.visibility = View.GONE
            hideButton.visibility = View.VISIBLE
            val accountNumber = reviewModel?.sourceAccount?.accountNumber
            val text = accountNumber?.let { maskAccountNumber(it) }
            binding.details.fromAccount.txtSubValue.text = text

        }
        ViewUtils.setClickListener(hideButton) {
            hideButton.visibility = View.GONE
            detailButton.visibility = View.VISIBLE
            // Restores the unmasked number, the same value bound at first display.
            binding.details.fromAccount.txtSubValue.text = reviewModel?.sourceAccount?.accountNumber
        }
    }

    /**
     * Requires a non-null `reviewModel` with a non-null `serviceFee`; otherwise the `!!` below
     * throws `NullPointerException`. The creation date line appears only when LorviLinMfe is
     * enabled.
     */
    fun bindTransactionDetails() {
        if (lorviLinMFE.isEnabled()) {
            binding.txtCreationDate.visibility = View.VISIBLE
            binding.txtCreationDate.text = formatCreationDate(creationDateTime)
        }
        binding.details.txtDestinationAmount.text = reviewModel?.destinationAmount
        // `highlightText` colours each listed currency code in the built string with `colorB8`.
        binding.details.txtExchangeRate.text = amountFormatter.highlightText(
            getString(
                R.string.prompt_pay_exchange_rate,
                amountFormatter.formatRate(reviewModel?.exchangeRate)
            ), arrayOf("SGD", "THB"), resources.getColor(R.color.colorB8)
        )
        binding.details.txtServiceFee.text = amountFormatter.highlightText(
            getString(
                R.string.prompt_pay_sgd_value,
                amountFormatter.formatAmount(reviewModel?.serviceFee!!)
            ), arrayOf("SGD"), resources.getColor(R.color.colorB8)
        )
        binding.details.txtDebitAmount.text = amountFormatter.highlightText(
            getString(
                R.string.prompt_pay_sgd_value,
                reviewModel?.debitAmount
            ), arrayOf("SGD"), resources.getColor(R.color.colorB8)
        )
        binding.details.toAccount.txtLabel.text = getString(R.string.prompt_pay_to)
        binding.details.toAccount.txtValue.text = reviewModel?.destinationAccountName
        binding.details.toAccount.txtSubValue.text = reviewModel?.destinationAccountNumber

        binding.details.fromAccount.txtLabel.text = getString(R.string.prompt_pay_from)
        binding.details.fromAccount.txtValue.text = reviewModel?.sourceAccount?.displayField1
        binding.details.fromAccount.txtSubValue.text = reviewModel?.sourceAccount?.accountNumber
        binding.details.comment.txtLabel.text = getString(R.string.prompt_pay_your_comment)
        binding.details.comment.txtValue.text = reviewModel?.comment
        // The extra details and the comment start collapsed, and the expand button reveals them.
        binding.details.comment.txtSubValue.visibility = View.GONE
        binding.details.layoutExtraDetails.visibility = View.GONE
        binding.details.layoutComment.visibility = View.GONE

        ViewUtils.setClickListener(binding.ivExpand) {
            // The icon's rotation serves as the expanded state: 0 means collapsed, and 180 means
            // expanded.
            if (binding.ivExpand.rotation == 0f) {
                binding.ivExpand.rotation = 180f
                binding.details.layoutExtraDetails.visibility = View.VISIBLE
                // The comment row opens only when the comment is neither null nor empty.
                if (reviewModel?.comment.isNullOrEmpty().not()) binding.details.layoutComment.visibility =
                    View.VISIBLE
            } else {
                binding.ivExpand.rotation = 0f
                binding.details.layoutExtraDetails.visibility = View.GONE
                binding.details.layoutComment.visibility = View.GONE
            }
        }

        ViewUtils.setClickListener(binding.btnShare) {
            viewModel.trackAction(
                String.format(
                    "login:transfer:overseas:lorvilin:adhoc:%s",
                    "complete"
                ), "btnShareTransferDetails"
            )
            shareTransferDetails()
        }
    }

    fun observeViewModel() {
        // Observing with `viewLifecycleOwner` stops updates once the view is destroyed, though the
        // fragment itself may survive.
        viewModel.transferState().observe(viewLifecycleOwner) { result: LorviLinResult<*> ->
            handleState(
                result
            )
        }
    }

    /**
     * Only progress is handled here. The payload of a `Success` or `Failure` is never read, and
     * both just hide the indicator.
     */
    private fun handleState(result: LorviLinResult<*>) {
        when (result) {
            is LorviLinResult.Loading -> {
                showProgress()
            }
            is LorviLinResult.Success<*> -> {
                hideProgress()
            }
            is LorviLinResult.Failure -> {
                hideProgress()
            }
        }
    }

    /**
     * Scoped to this fragment, so the view-model lives as long as the fragment and is rebuilt with
     * it.
     */
    override fun createViewModel(): TransferSuccessViewModel = ViewModelProvider(
        this,
        viewModelFactory()
    ).get(TransferSuccessViewModel::class.java)

    override fun layoutId(): Int = R.layout.fragment_prompt_pay_transfer_success

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sends the formatted destination amount as plain text through a system chooser. Any exception
     * from building or starting the intent is logged and not rethrown.
     */
    fun shareTransferDetails() {
        try {
            val messageBody = getString(
                R.string.prompt_pay_share_message_body,
                reviewModel?.destinationAmount
            )
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, messageBody)
            sendIntent.type = "text/plain"

            val shareIntent = Intent.createChooser(
                sendIntent,
                getString(R.string.prompt_pay_share_message_header)
            )
            startActivity(shareIntent)
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }
    /**
     * Writes the three argument keys that `onViewReady` reads. `lorviLinMFE` is not assigned here
     * and must be set separately before the view is created.
     */
    companion object Factory {
        @JvmStatic
        fun newInstance(
            reviewModel: LorviLinReviewModel,
            transactionReferenceNumber: String?,
            creationDateTime: String?,
        ): LorviLinTransferSuccessFragment {
            val performFundTransferFragment = LorviLinTransferSuccessFragment()
             val args: Bundle = Bundle().apply {
                 putParcelable("lorviLinReviewModel", reviewModel)
                 putString("transactionRefNumber", transactionReferenceNumber)
                 putString("creationDateTime", creationDateTime)
            }
            performFundTransferFragment.arguments = args
            return performFundTransferFragment
        }
    }
}
