/*
 * Reads the action and the chosen option's index from the intent, shows the security, the option's
 * text and its values, and hands both to ESelectionViewModel.submitElection on the submit tap. An
 * emission of electionResult sets result code 132 and finishes, which is the caller's signal.
 */
package com.lorsatix.sg.torvorix_nxtgen.ui.preview

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.lorsatix.sg.torvorix_nxtgen.models.pcfRetrieveCorporateTorvoRix.CorporateActionDetails
import org.lorsatix.android.mvvm.baseframework.ui.BaseActivity
import torvorix.R
import torvorix.viewmodel.ESelectionViewModel

/**
 * The preview of an election: the action, the option chosen on the form (its position) and the
 * values given; submitting sends it to the bank and, once taken, answers the form with 132.
 */
class TorvoRixPreviewActivity : BaseActivity<ESelectionViewModel>() {

    override fun layoutId() = R.layout.activity_torvorix_preview

    override fun createViewModel(): ESelectionViewModel =
        ViewModelProviders.of(this, viewModelFactory).get(ESelectionViewModel::class.java)

    override fun setUpActivityUI(intent: Intent, savedInstanceState: Bundle?) {
        // The caller must set both extras: the details as a Serializable CorporateActionDetails,
        // and the option's index within its options list.
        val details = intent.getSerializableExtra("corporate_details") as CorporateActionDetails
        val position = intent.getIntExtra("selected_option_position", -1)
        val option = details.options[position]
        findViewById<TextView>(R.id.tv_preview_security).text = details.prodDesc
        findViewById<TextView>(R.id.tv_preview_option).text = option.optionDesc
        // One line per sub-option as "label: value", e.g. "Quantity: 100". With no sub-options the
        // text is null and the view shows nothing.
        findViewById<TextView>(R.id.tv_preview_values).text =
            option.subOptions?.joinToString("\n") { "${it.label}: ${it.value}" }
        // Every emission, not only the first, sets the result and finishes.
        viewModel?.electionResult?.observe(this) {
            setResult(132)
            finish()
        }
        findViewById<View>(R.id.btn_preview_submit).setOnClickListener {
            viewModel?.submitElection(details, position)
        }
    }

    override fun invalidPin(response: Any) {
        handleErrorResponse(response)
    }
}
