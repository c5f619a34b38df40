/*
 * Shows the purposes passed in the launch intent as a plain list. When one is tapped, it returns
 * that purpose to the caller with RESULT_OK and closes. createIntent builds the launch intent, and
 * onCreate reads the list back under the same key.
 */
package com.lorsatix.paynow_upi.ui.transfer.purposetransfer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.lorsatix.paynow_upi.ui.transfer.input.PurposeOfTransfer

/**
 * The purpose of the transfer: the purposes given, the one tapped returned as "selectedPurpose".
 */
class PurposeOfTransferSelectionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the purposes extra the list is simply empty, so no row can be tapped and the
        // screen returns no result.
        val purposes = intent.getParcelableArrayListExtra<PurposeOfTransfer>(KEY_PURPOSES) ?: arrayListOf()
        val list = ListView(this)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, purposes.map { it.purpose })
        // The adapter's rows are built from purposes in the same order, so position indexes
        // straight back into purposes for the Parcelable that is returned.
        list.setOnItemClickListener { _, _, position, _ ->
            setResult(Activity.RESULT_OK, Intent().putExtra("selectedPurpose", purposes[position]))
            finish()
        }
        setContentView(list)
    }

    companion object {
        private const val KEY_PURPOSES = "purposes"
        private const val KEY_SELECTED = "selected"

        @JvmStatic
        fun createIntent(context: Context?, purposes: ArrayList<PurposeOfTransfer>, selected: PurposeOfTransfer?): Intent =
            Intent(context, PurposeOfTransferSelectionActivity::class.java)
                .putParcelableArrayListExtra(KEY_PURPOSES, purposes)
                .putExtra(KEY_SELECTED, selected)
    }
}
