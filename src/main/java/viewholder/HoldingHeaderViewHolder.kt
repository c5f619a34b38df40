/*
 * Fills the header row of a category's holdings: the title, then the labels of the first two
 * links, each link shown only when its entry exists.
 */
package viewholder

import android.view.View
import com.lorsatix.sg.pm.models.pnl.RedirectionLinks
import databinding.PnlRowBinding

/** The header of a category's holdings: its title and up to two links. */
class HoldingHeaderViewHolder(val binding: PnlRowBinding) : AbstractViewHolder(binding.root) {
    fun bind(title: String?, links: List<RedirectionLinks>?) {
        binding.rowTitle.text = title
        binding.firstLink.visibility = if (links.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.firstLink.text = links?.getOrNull(0)?.label
        // A null list counts as size 0, so both links hide; with one link, the second gets a null
        // label and stays hidden.
        binding.secondLink.visibility = if ((links?.size ?: 0) > 1) View.VISIBLE else View.GONE
        binding.secondLink.text = links?.getOrNull(1)?.label
    }

    fun applyPortraitLayout() = itemView.spanTable()
}
