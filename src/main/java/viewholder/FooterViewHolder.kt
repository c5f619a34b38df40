package viewholder

import android.view.View
import databinding.PnlRowBinding

/** The table's last row: the button to the full view. */
class FooterViewHolder(val binding: PnlRowBinding) : AbstractViewHolder(binding.root) {
    fun bind() {
        binding.fullViewButton.visibility = View.VISIBLE
    }

    fun applyPortraitLayout() = itemView.spanTable()
}
