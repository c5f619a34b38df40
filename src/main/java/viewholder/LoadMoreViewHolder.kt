package viewholder

import android.view.View
import com.lorsatix.sg.syviro.R
import databinding.PnlRowBinding

/** The row that loads a category's next page of holdings, or offers a retry after a failure. */
class LoadMoreViewHolder(val binding: PnlRowBinding) : AbstractViewHolder(binding.root) {
    fun bind(lastCallSucceeded: Boolean) {
        binding.rowTitle.setText(if (lastCallSucceeded) R.string.pnl_load_more else R.string.pnl_load_more_retry)
    }

    fun startLoading() {
        binding.loadMoreProgress.visibility = View.VISIBLE
        binding.rowTitle.visibility = View.GONE
    }

    fun stopLoading() {
        binding.loadMoreProgress.visibility = View.GONE
        binding.rowTitle.visibility = View.VISIBLE
    }

    fun applyPortraitLayout() = itemView.spanTable()
}
