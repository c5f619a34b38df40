/*
 * Renders a list of source accounts in a RecyclerView, puts a tick on the row whose account number
 * matches the selected account, and passes taps to a LorviLinAccountListener. onCreateViewHolder
 * inflates one row layout, and AccountViewHolder looks up its views once. onBindViewHolder then
 * fills those views from the account at the given position. The list, the selected account and the
 * listener are fixed at construction, so the tick only reflects the account passed in then.
 */
package app.lorvilin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.lorsatix.sg.syviro.R
import views.ViewUtils
import com.lorsatix.ui.widgets.GradientCircle
import com.lorsatix.paynow_lorvilin.ui.transfer.input.LorviLinAccount
import java.util.ArrayList

class LorviLinAccountAdapter(
    private val accountList: ArrayList<LorviLinAccount>,
    private val selectedAccount: LorviLinAccount,
    private val listener: LorviLinAccountListener
) : RecyclerView.Adapter<LorviLinAccountAdapter.AccountViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_prompt_pay_source_account_row_item, parent, false)
        return AccountViewHolder(view)
    }

    override fun getItemCount(): Int = accountList.size

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val account = accountList[position]
        holder.nameText.text = account.displayField1
        holder.numberText.text = account.accountNumber
        holder.balanceText.text = account.displayField3

        // Show tick if this is the selected account
        if (selectedAccount.accountNumber != null) {
            if (account.accountNumber?.contentEquals(selectedAccount.accountNumber) == true) {
                holder.tickImage.visibility = View.VISIBLE
            } else {
                holder.tickImage.visibility = View.GONE
            }
        }
        
        // Compare current account with selected account to show tick
        holder.tickImage.visibility = 
            if (selectedAccount.accountNumber != null && 
                account.accountNumber?.contentEquals(selectedAccount.accountNumber) == true) 
            {
                // This branch is taken only when both numbers are non-null and equal character by
                // character, e.g. "123" against "123". A null on either side leads to GONE, so a
                // recycled row never keeps an earlier tick.
                View.VISIBLE
            } else {
                View.GONE
            }

        // Set proper icons based on brand
        if (account.prodBrand != null && account.prodBrand!!.contains("POSB")) {
            // The brand is matched by substring and POSB is tested first, so a brand containing
            // both words gets the POSB icon. A brand with neither word, or a null brand, leaves
            // sourceImage as it was.
            holder.sourceImage.setName(R.drawable.ic_posb_key, account.displayField1, 21f, false)
        } else if (account.prodBrand != null && account.prodBrand!!.contains("DBS")) {
            holder.sourceImage.setName(R.drawable.ic_dbsroundicon, account.displayField1, 21f, false)
        }

        // Notify the listener when the row is tapped
        ViewUtils.setClickListener(holder.rowLayout) {
            // Each bind replaces the click listener, and the lambda captures this bind's account,
            // so a tap reports the account the row currently shows.
            listener.onAccountSelected(account)
        }
    }

    class AccountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each id must exist in the inflated row layout. Otherwise the null from findViewById
         * fails the non-null property type when the holder is created.
         */
        val rowLayout: ConstraintLayout = view.findViewById(R.id.layout_account_row)
        val sourceImage: GradientCircle = view.findViewById(R.id.image_source_account)
        val tickImage: ImageView = view.findViewById(R.id.image_tick)
        val nameText: androidx.appcompat.widget.AppCompatTextView = view.findViewById(R.id.txt_source_account_name)
        val numberText: androidx.appcompat.widget.AppCompatTextView = view.findViewById(R.id.txt_source_account_number)
        val balanceText: androidx.appcompat.widget.AppCompatTextView =
            view.findViewById(R.id.txt_source_account_balance)
    }
}
