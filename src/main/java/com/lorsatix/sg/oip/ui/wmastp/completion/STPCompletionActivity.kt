package com.lorsatix.sg.oip.ui.wmastp.completion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lorsatix.sg.oip.models.wmastp.ReviewApplicationModel
import com.lorsatix.sg.oip.models.wmastp.submit.WMASTPSubmitResponse
import com.lorsatix.sg.syviro.R

/**
 * The end of a wealth management account application: its status as the bank answered the
 * submission (submitted, or a step left such as the W-8BEN form) and its reference number.
 */
class STPCompletionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wmastp_completion)
        val response = intent.getSerializableExtra(SUBMIT_RESPONSE) as? WMASTPSubmitResponse
        findViewById<TextView>(R.id.tv_completion_title).text = response?.applicationStatus?.title
        findViewById<TextView>(R.id.tv_completion_description).text = response?.applicationStatus?.description
        findViewById<TextView>(R.id.tv_completion_reference).text =
            getString(R.string.oip_completion_reference, response?.referenceNo.orEmpty())
        findViewById<Button>(R.id.btn_completion_done).setOnClickListener { finish() }
    }

    companion object {
        private const val REVIEW_APPLICATION = "reviewApplicationData"
        private const val SUBMIT_RESPONSE = "submitResponse"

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
