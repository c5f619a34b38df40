/*
 * Shows the transactions followed by up to two extra rows: a loading row at index
 * transactions.size while loading is set, and a footer in the last position once footer is set.
 * Both rows are flags rather than list entries. getItemCount and binding therefore derive them
 * from the list size, and each notify call comes after its flag changes so that the counts agree.
 */
package adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatix.sg.pm.models.incomeexpense.Transaction
import com.lorsatix.sg.syviro.R

/**
 * A holding's transactions, one a row (date, description, amount), with a loading row while the
 * next page comes and a footer once every page is in.
 */
class TransactionAdapter(private val context: Context, private val transactions: ArrayList<Transaction>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var loading = false
    private var footer = false

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun isFooterAdded(): Boolean = footer

    fun addFooter() {
        footer = true
        // itemCount already includes the footer here, so its position is the last index, e.g. 10
        // rows plus the footer give 11 and the insert is at 10.
        notifyItemInserted(itemCount - 1)
    }

    fun addLoadingItem() {
        loading = true
        // Inserted right after the last transaction; if a footer is also shown, it moves down one.
        notifyItemInserted(transactions.size)
    }

    fun removeLoadingItem() {
        if (loading) {
            loading = false
            notifyItemRemoved(transactions.size)
        }
    }

    /**
     * New rows go between the old last transaction and the loading row, because the loading row's
     * index is always transactions.size.
     */
    fun addItems(items: ArrayList<Transaction>) {
        val start = transactions.size
        transactions.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    override fun getItemCount(): Int = transactions.size + (if (loading) 1 else 0) + (if (footer) 1 else 0)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val text = TextView(context)
        text.setPadding(32, 16, 32, 16)
        return RowHolder(text)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val text = (holder as RowHolder).text
        text.text = when {
            // All rows share one TextView holder, and the position alone picks the text: a
            // transaction, then the loading row, then the footer.
            position < transactions.size -> transactions[position].let {
                context.getString(R.string.pm_transaction_row, it.date, it.description, it.ccyCode, it.amount)
            }
            loading && position == transactions.size -> context.getString(R.string.pm_transactions_loading)
            else -> context.getString(R.string.pm_transactions_end)
        }
    }
}
