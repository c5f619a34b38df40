package viewholder

import databinding.PnlRowBinding

/** A holding row of the P&L table: the holding's name. */
class HoldingViewHolder(val binding: PnlRowBinding) : AbstractViewHolder(binding.root) {
    fun bind(title: String?) {
        binding.rowTitle.text = title
    }
}
