/*
 * Completion screen that fills its title, description and reference texts from the submit response
 * in its intent, as createIntent puts it there. It looks through the response's actions for the
 * first one whose id matches submitW8ben in any letter case. If one is found, a button labelled
 * with that action's value is shown, and a tap makes a new ApplyWmaPresenter to fetch the
 * declarations for the reference number. The done button only finishes the screen.
 */
package com.lorsatix.sg.oip.ui.wmastp.completion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import apply.wma.ApplyWmaPresenter
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.sg.oip.models.wmastp.ReviewApplicationModel
import com.lorsatix.sg.oip.models.wmastp.submit.WMASTPSubmitResponse
import com.lorsatix.sg.oip.ui.wmastp.OipBaseActivity
import com.lorsatix.sg.syviro.R
import oipviewmodels.SailorViewModel
import orientation.ActivityOrientation

/**
 * The end of a wealth management account application: its status as the bank answered the
 * submission (submitted, or a step left such as the W-8BEN form) and its reference number. A step
 * left is offered as the answer's action: "submitW8ben" opens the W-8BEN form of the application's
 * case (its reference number).
 */
class STPCompletionActivity : OipBaseActivity<SailorViewModel>() {

    override fun layoutId(): Int = R.layout.activity_wmastp_completion

    override fun getOrientation(): ActivityOrientation = ActivityOrientation.HORIZONTAL

    override fun createViewModel(): SailorViewModel =
        ViewModelProviders.of(this, getViewModelFactory()).get(SailorViewModel::class.java)

    override fun setUpActivityUI(intent: Intent, savedInstanceState: Bundle?) {
        // The safe cast makes a missing extra give null, so the title and description get null
        // text and the reference shows with an empty number.
        val response = intent.getSerializableExtra(SUBMIT_RESPONSE) as? WMASTPSubmitResponse
        findViewById<TextView>(R.id.tv_completion_title).text = response?.applicationStatus?.title
        findViewById<TextView>(R.id.tv_completion_description).text = response?.applicationStatus?.description
        // A null reference number becomes an empty string before it is formatted into the string
        // resource.
        findViewById<TextView>(R.id.tv_completion_reference).text =
            getString(R.string.oip_completion_reference, response?.referenceNo.orEmpty())
        // equals with ignoreCase on a null id is false, so actions without an id never match. Only
        // the first match is used.
        val action = response?.applicationStatus?.actionList?.firstOrNull { it.id.equals(SUBMIT_W8BEN, ignoreCase = true) }
        if (action != null) {
            val button = findViewById<Button>(R.id.btn_completion_action)
            button.text = action.value
            button.visibility = View.VISIBLE
            button.setOnClickListener {
                // response is non-null here because the matching action came from it. A new
                // presenter is built on every tap.
                ApplyWmaPresenter(this, this, getViewModelFactory()).fetchW8benDeclarations(response.referenceNo.orEmpty())
            }
        }
        findViewById<Button>(R.id.btn_completion_done).setOnClickListener { finish() }
    }

    override fun showNetworkErrorPrompt(message: String?, title: String?) {
    }

    override fun <T : BaseResponse> requireDigiAuth2FA(response: T) {}

    override fun showMaintenanceMessage(message: Any) {
    }

    override fun invalidPin(pin: Any) {
    }

    companion object {
        private const val REVIEW_APPLICATION = "reviewApplicationData"
        private const val SUBMIT_RESPONSE = "submitResponse"
        private const val SUBMIT_W8BEN = "submitW8ben"

        fun createIntent(
            context: Context,
            reviewApplicationModel: ReviewApplicationModel,
            response: WMASTPSubmitResponse
        ): Intent {
            val intent = Intent(context, STPCompletionActivity::class.java)
            intent.putExtra(REVIEW_APPLICATION, reviewApplicationModel)
            intent.putExtra(SUBMIT_RESPONSE, response)
            return intent
        }
    }
}
