/*
 * Holds a private copy of the rows, which submitList replaces in full, and binds each row into one
 * layout with a title and a value. A row whose body and purpose are both null or empty is drawn as
 * a section heading, with a bold title and the value hidden. Any other row shows a normal-weight
 * title with its body under it.
 */
package adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel
import ixvavel.R

/**
 * The rows of the MyInfo personal details: a section heading (title only) or a field's name and
 * value.
 */
class PersonalDetailsAdapter(private val context: Context) :
    RecyclerView.Adapter<PersonalDetailsAdapter.RowHolder>() {

    private val rows = ArrayList<PurposeTitleBodyModel>()

    fun submitList(list: List<PurposeTitleBodyModel>) {
        rows.clear()
        rows.addAll(list)
        // The whole list is redrawn, since no per-row changes are worked out.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(context).inflate(R.layout.item_upp_mfe_personal_detail, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = rows[position]
        val heading = row.body.isNullOrEmpty() && row.purpose.isNullOrEmpty()
        holder.title.text = row.title
        // Weight and visibility are both set on every bind, because a holder can be reused between
        // heading rows and field rows.
        holder.title.setTypeface(null, if (heading) Typeface.BOLD else Typeface.NORMAL)
        holder.value.text = row.body
        holder.value.visibility = if (heading) View.GONE else View.VISIBLE
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_detail_title)
        val value: TextView = view.findViewById(R.id.tv_detail_value)
    }
}
