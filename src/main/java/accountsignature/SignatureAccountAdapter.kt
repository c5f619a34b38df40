/*
 * Flattens account groups into one row list: a heading row for each group, then one row per
 * account with its type label as title and its number as value. Every row uses the same layout.
 * Heading rows are told apart by a null account, which makes the title bold and hides the value.
 */
package accountsignature

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ixvavel.R

/**
 * The account groups of the signature screen, each group's heading followed by its accounts.
 */
class SignatureAccountAdapter : RecyclerView.Adapter<SignatureAccountAdapter.RowHolder>() {

    /** A heading (account null) or an account of the group above it. */
    private class Row(val title: String, val account: AccountItem?)

    private val rows = ArrayList<Row>()

    fun submitGroups(groups: List<ApplyPLWithoutCCCLInputForm1Contract>) {
        /**
         * Clearing first makes each call replace the rows rather than add to them; the whole list
         * is then redrawn at once.
         */
        rows.clear()
        for (group in groups) {
            rows.add(Row(group.title, null))
            group.accounts.forEach { rows.add(Row(it.type.label, it)) }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_upp_mfe_personal_detail, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = rows[position]
        holder.title.text = row.title
        // Typeface and visibility are set in both cases because a recycled holder keeps what an
        // earlier row set.
        holder.title.setTypeface(null, if (row.account == null) Typeface.BOLD else Typeface.NORMAL)
        holder.value.text = row.account?.accountNumber
        holder.value.visibility = if (row.account == null) View.GONE else View.VISIBLE
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_detail_title)
        val value: TextView = view.findViewById(R.id.tv_detail_value)
    }
}
