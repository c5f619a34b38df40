/*
 * Shows a list of expandable terms sections in a RecyclerView, where tapping a row toggles whether
 * its notes are shown. The expanded state is kept on each TncItem, so rebinding a row restores it.
 * After a toggle the whole list is refreshed and ExpandListener.onDataChanged is called. Links
 * tapped inside a note arrive through onLinkClicked and are opened by OipTracker.openUrl.
 */
package dramerel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.res.anim.Colors
import app.res.anim.Drawables
import app.res.anim.Ids
import app.res.anim.Layouts
import com.lorsatix.sg.iwealthcore.components.SolvaZaNoteView
import com.lorsatix.sg.iwealthcore.models.notes.Link
import com.lorsatix.ui.components.DBSTextView
import listeners.NoteListeners
import tracking.OipTracker
import views.ViewUtils

class TncAdapter(val context: Context, private val itemList: ArrayList<TncItem>?, private val isFooterVisible: ExpandListener) :
    RecyclerView.Adapter<TncAdapter.TncViewHolder>(), NoteListeners.OnItemSelectedListener {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TncViewHolder {
        val view = LayoutInflater.from(context).inflate(Layouts.wmastp_tnc_recycler_item, parent, false)
        return TncViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Requires a non-null itemList; the !! operator throws if it is null.
        return itemList!!.size
    }

    override fun onBindViewHolder(holder: TncViewHolder, position: Int) {
        val item = itemList?.get(position)

        holder.titleView?.text = item?.title

        holder.notesView?.setHyperlinkColor(Colors.wmastphyperlink)
        holder.notesView?.setData(context, item?.noteItems, this, Colors.trout_black)

        // A null item is shown as collapsed.
        val isExpanded = item?.isExpanded ?: false

        if (isExpanded) {
            holder.arrowView?.setImageResource(Drawables.ic_list_uparrow)
            // The content description gives the row's state to accessibility services.
            holder.arrowView?.contentDescription = "expanded"
        } else {
            holder.arrowView?.setImageResource(Drawables.ic_chevron_down_arrow)
            holder.arrowView?.contentDescription = "collapsed"
        }
        holder.notesView?.visibility = if (isExpanded) View.VISIBLE else View.GONE

        holder.layout?.let {
            // Toggles the item and refreshes the list on every tap
            ViewUtils.setOnClickListener(it) {
                // Flips the isExpanded value captured at bind time; notifyDataSetChanged then
                // rebinds every row with the new state.
                item?.isExpanded = !isExpanded
                notifyDataSetChanged()
                isFooterVisible.onDataChanged()
            }
        }

    }

    override fun onLinkClicked(link: Link?) {
        OipTracker.openUrl(context, link?.url)
    }

    /**
     * Each view lookup may return null, and binding skips a missing view through the ?. calls.
     */
    class TncViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val layout: ConstraintLayout? = itemView.findViewById(Ids.tnc_item_view)
        var titleView: DBSTextView? = itemView.findViewById(Ids.topItemText)
        var notesView: SolvaZaNoteView? = itemView.findViewById(Ids.notesLayout)
        var arrowView: AppCompatImageView? = itemView.findViewById(Ids.arrow)

    }

    /**
     * Called after every expand or collapse toggle.
     */
    interface ExpandListener {
        fun onDataChanged()
    }

}
