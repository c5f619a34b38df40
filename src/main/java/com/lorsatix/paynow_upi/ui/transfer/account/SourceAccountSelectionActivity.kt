/*
 * Lets the user pick the account to pay from. createIntent packs the accounts under "accounts" and
 * the current choice under "selected". onCreate builds a ListView in code with one row for each
 * account. A tap returns that account as "selectedAccount" with RESULT_OK and closes. Leaving with
 * Back sets no result, so the caller gets RESULT_CANCELED.
 */
package com.lorsatix.paynow_upi.ui.transfer.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.lorsatix.paynow_upi.ui.transfer.input.UPIAccount

/**
 * The account to pay from: the accounts given, the one tapped returned as "selectedAccount".
 */
class SourceAccountSelectionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives an empty list, so the screen shows no rows.
        val accounts = intent.getParcelableArrayListExtra<UPIAccount>(KEY_ACCOUNTS) ?: arrayListOf()
        val list = ListView(this)
        // Each row is the name field and account number, then on a second line the third field,
        // for example "Savings 123-456" over its balance text.
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1,
            accounts.map { "${it.displayField1} ${it.accountNumber}\n${it.displayField3}" })
        list.setOnItemClickListener { _, _, position, _ ->
            setResult(Activity.RESULT_OK, Intent().putExtra("selectedAccount", accounts[position]))
            finish()
        }
        setContentView(list)
    }

    companion object {
        private const val KEY_ACCOUNTS = "accounts"
        private const val KEY_SELECTED = "selected"

        @JvmStatic
        fun createIntent(context: Context?, accounts: ArrayList<UPIAccount>, selected: UPIAccount?): Intent =
            Intent(context, SourceAccountSelectionActivity::class.java)
                .putParcelableArrayListExtra(KEY_ACCOUNTS, accounts)
                .putExtra(KEY_SELECTED, selected)
    }
}
