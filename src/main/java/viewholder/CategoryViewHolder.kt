package viewholder

import android.view.View
import databinding.PnlRowBinding

/** A category row of the P&L table: its name and its arrow (90° while collapsed). */
class CategoryViewHolder(val binding: PnlRowBinding) : AbstractViewHolder(binding.root) {
    fun bind(title: String?, collapsed: Boolean) {
        binding.rowTitle.text = title
        binding.expandArrow.visibility = View.VISIBLE
        binding.expandArrow.rotation = if (collapsed) 90.0F else 270.0F
    }
}
