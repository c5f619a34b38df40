package viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The row closing a paged list once every page is loaded.
 */
class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
