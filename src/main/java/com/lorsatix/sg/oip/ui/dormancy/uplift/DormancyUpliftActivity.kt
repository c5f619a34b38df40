/*
 * Shows each dormant account carried by the launching intent as one text row in the
 * ll_dormant_accounts layout, and builds that intent in createIntent. The response travels as a
 * serializable extra under the same DormancyConstants key that onCreate reads back.
 */
package com.lorsatix.sg.oip.ui.dormancy.uplift

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lorsatix.sg.oip.models.dormancy.DormancyUpliftResponse
import com.lorsatix.sg.syviro.R
import constants.DormancyConstants
import origin.ApplyPLWithoutCCCLInputForm1Contract

/**
 * The customer's dormant wealth accounts that may be activated: each account's title with its
 * portfolios.
 */
class DormancyUpliftActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dormancy_uplift)
        // The safe cast turns a missing or differently typed extra into null, and orEmpty then
        // makes the loop add no rows instead of failing.
        val response = intent.getSerializableExtra(DormancyConstants.upliftResponseKey) as? DormancyUpliftResponse
        val list = findViewById<LinearLayout>(R.id.ll_dormant_accounts)
        for (account in response?.dormantAccounts.orEmpty()) {
            val row = TextView(this)
            // listOfNotNull drops a null title or portfolioIds, so a row with only one of them has
            // no stray line break. A row with both null is empty.
            row.text = listOfNotNull(account.title, account.portfolioIds).joinToString("\n")
            list.addView(row)
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            response: DormancyUpliftResponse,
            origin: ApplyPLWithoutCCCLInputForm1Contract,
            custSysGenId: String
        ): Intent {
            val intent = Intent(context, DormancyUpliftActivity::class.java)
            intent.putExtra(DormancyConstants.upliftResponseKey, response)
            // Only the origin's name is put in the intent, not the origin object itself.
            intent.putExtra(DormancyConstants.originKey, origin.name)
            intent.putExtra(DormancyConstants.custSysGenIdKey, custSysGenId)
            return intent
        }
    }
}
