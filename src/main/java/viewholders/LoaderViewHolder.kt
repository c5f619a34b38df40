package viewholders

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.lorsatix.sg.syviro.R

/**
 * The row shown at the end of a paged list while the next page loads.
 */
class LoaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** Shows the spinning progress while the row is on screen. */
    fun bind() {
        val progress = itemView.findViewById<ProgressBar>(R.id.paging_loader_progress)
        progress?.isIndeterminate = true
        progress?.visibility = View.VISIBLE
    }
}
