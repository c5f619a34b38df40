/*
 * Reads a title, an account list and the current account number from the extras that createIntent
 * writes, and shows each account as one text row in a plain ListView. A tap on a row sets
 * RESULT_OK with that account's number and closes the screen. requestCode() and
 * selectedAccountKey() give the request code and the result extra key that go with this screen.
 */
package com.lorsatix.sg.iwealthcore.portfolioselection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.lorsatix.sg.iwealthcore.models.portfolioselection.PortfolioModel
import selection.TopTextType

/**
 * Picks one of the accounts it is given: each shows its name and number, the current one marked;
 * a tap returns the picked account's number under [selectedAccountKey].
 */
class SolvaZaPortfolioSelectionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_TITLE)
        // A missing account list becomes an empty list, so the screen opens with no rows instead
        // of failing.
        val accounts = intent.getParcelableArrayListExtra<PortfolioModel>(EXTRA_ACCOUNTS) ?: arrayListOf()
        val current = intent.getStringExtra(EXTRA_CURRENT)
        val list = ListView(this)
        // A row reads name, space, number, then a check mark when the number equals the current
        // one. For example, name "Main", account "123" and current "123" give "Main 123 ✓". A null
        // name shows as "null", because Kotlin's nullable string plus prints it that way.
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, accounts.map {
            it.portfolioName + " " + it.portfolioAccount + if (it.portfolioAccount == current) " ✓" else ""
        })
        // The position indexes accounts directly, because the adapter's rows were mapped from
        // accounts in the same order.
        list.setOnItemClickListener { _, _, position, _ ->
            setResult(Activity.RESULT_OK, Intent().putExtra(SELECTED_ACCOUNT, accounts[position].portfolioAccount))
            finish()
        }
        setContentView(list)
    }

    /**
     * Each key is written by createIntent and read by onCreate or by the caller, so renaming one
     * side alone loses the value.
     */
    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_ACCOUNTS = "accounts"
        private const val EXTRA_CURRENT = "currentAccount"
        private const val SELECTED_ACCOUNT = "selectedAccount"
        private const val REQUEST_CODE = 4301

        /**
         * Writes only the three extras that onCreate reads.
         */
        @JvmStatic
        fun createIntent(context: Context, title: String, accounts: ArrayList<PortfolioModel>,
                         topTextType: TopTextType, currentAccount: String, showBalance: Boolean): Intent =
            Intent(context, SolvaZaPortfolioSelectionActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putParcelableArrayListExtra(EXTRA_ACCOUNTS, accounts)
                .putExtra(EXTRA_CURRENT, currentAccount)

        @JvmStatic
        fun requestCode(): Int = REQUEST_CODE

        @JvmStatic
        fun selectedAccountKey(): String = SELECTED_ACCOUNT
    }
}
