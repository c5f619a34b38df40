/*
 * Builds a wrapping group of selectable filter tags for one category inside a vertical container
 * and reports each toggle to a listener. attachTo works out the usable width and starts the build:
 * addTags inflates and binds one view per option, and layoutRows packs those views into horizontal
 * rows that it adds to the container. Clicks go through onTagClick, which keeps selectedCodes,
 * each tag's selected state and each model's isSelected flag in step, and in single-selection mode
 * first clears earlier selections. attachTo stores the container before building, and the row
 * layout relies on it being set.
 */
package app.filter.tags

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import research.DimenRes
import research.IdRes
import research.LayoutRes
import com.google.common.collect.Lists
import com.lorsatix.ui.components.DBSTextView
import utils.CollectionUtils
import views.ViewUtils
import org.lorsatix.android.mfe.research.filter.uimodels.FilterCategoryUIModel
import org.lorsatix.android.mfe.research.filter.uimodels.FilterOptionUIModel

class FilterTagBuilder(
    private val context: Context,
    private val category: FilterCategoryUIModel,
    multiSelectionEnabled: Boolean
) {

    interface FilterSelectionListener {
        fun onFilterSelected(categoryId: String, filterOptionUIModel: FilterOptionUIModel)
    }

    private var tagContainer: LinearLayout? = null
    private var filterOptions: List<FilterOptionUIModel>? = null
    private var multiSelectionEnabled = multiSelectionEnabled
    private var availableWidth = 0
    /**
     * Codes of the selected options. It starts empty and only onTagClick changes it, adding a code
     * only when it is absent, so each code appears at most once.
     */
    private var selectedCodes: ArrayList<String>? = ArrayList()
    private var listener: FilterSelectionListener? = null

    fun attachTo(rootView: LinearLayout, screenWidth: Int) {
        tagContainer = rootView
        // Subtracts the DP_32 dimension in pixels from the screen width. For example, a 1080 px
        // screen with that dimension at 96 px gives rows of at most 984 px.
        availableWidth = screenWidth - context.resources.getDimensionPixelSize(DimenRes.DP_32)
        filterOptions = category.filterOptions
        addTags()
    }

    fun bindTag(view: View, filterOptionUIModel: FilterOptionUIModel) {
        val tagTV = view.findViewById<View>(IdRes.filter_tag_button) as DBSTextView
        tagTV.text = filterOptionUIModel.label
        // Storing the model on the view lets deselectSelectedTags map each tag view back to its
        // option code.
        view.tag = filterOptionUIModel
        ViewUtils.setClickListener(tagTV) {
            onTagClick(
                filterOptionUIModel,
                tagTV,
                it
            )
        }
    }

    private fun onTagClick(
        filterOptionUIModel: FilterOptionUIModel,
        tagTV: DBSTextView,
        view: View
    ) {
        // Example: in single mode with selectedCodes [A], a click on B takes this branch, clears
        // A's view and the list, and leaves [B]. A second click on B takes the else branch and
        // leaves [].
        if (selectedCodes.isNullOrEmpty() || (!CollectionUtils.contains(
                selectedCodes!!,
                filterOptionUIModel.code
            ))
        ) {
            // In single-selection mode a new tag replaces the previous selection
            if (!selectedCodes.isNullOrEmpty() && !multiSelectionEnabled) {
                deselectSelectedTags()
                selectedCodes!!.clear()
            }
            // An option with a null code is never stored, so its tag shows as selected but each
            // later click takes this branch again.
            filterOptionUIModel.code?.let { selectedCodes!!.add(it) }
            tagTV.isSelected = true
        } else {
            selectedCodes!!.remove(filterOptionUIModel.code)
            tagTV.isSelected = false
        }
        // The model copies the view's final state, so the listener sees the option already
        // updated.
        filterOptionUIModel.isSelected = tagTV.isSelected
        listener?.onFilterSelected(category.filterCategory, filterOptionUIModel)
    }

    /**
     * Walks container rows and then tag views, matching them against selectedCodes. It must run
     * before selectedCodes is cleared, or nothing would match.
     */
    private fun deselectSelectedTags() {
        val container = tagContainer ?: return
        for (i in 0 until container.childCount) {
            val row = container.getChildAt(i) as? LinearLayout ?: continue
            for (j in 0 until row.childCount) {
                val tagView = row.getChildAt(j)
                val option = tagView.tag as? FilterOptionUIModel ?: continue
                if (selectedCodes?.contains(option.code) == true) {
                    tagView.findViewById<View>(IdRes.filter_tag_button)?.isSelected = false
                    option.isSelected = false
                }
            }
        }
    }

    private fun addTags() {
        val tags = Lists.newArrayList<View>()
        if (filterOptions.isNullOrEmpty()) {
            return
        }

        for (i in filterOptions!!.indices) {
            val inflater = LayoutInflater.from(context)
            // Inflated without a parent, so no layout params come from the XML root; layoutRows
            // sets fixed width and height params when it adds each tag.
            val tagView: View =
                inflater.inflate(LayoutRes.item_filter_tag, null)
            bindTag(tagView, filterOptions!![i])
            tags.add(tagView)
        }
        layoutRows(tags)
    }

    // Wraps the tags into horizontal rows that fit the available width
    private fun layoutRows(tags: List<View>) {
        // Example with availableWidth 400 and tags 150, 150 and 150 px: totals 150 and 300 stay in
        // row one, 450 reaches the limit, and the third tag starts row two at 150.
        var rowWidth = 0
        var currentContainer = LinearLayout(context)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        currentContainer.setLayoutParams(params)
        currentContainer.orientation = LinearLayout.HORIZONTAL

        for (tag in tags) {
            // Zero specs are UNSPECIFIED, so measuredWidth is the tag's natural width and not a
            // width clipped by a parent.
            tag.measure(0, 0)
            rowWidth += tag.measuredWidth
            // The total already includes the current tag, so a row is closed when adding this tag
            // would reach the width, and this tag then opens the next row.
            if (rowWidth >= availableWidth) {
                tagContainer!!.addView(currentContainer)
                currentContainer = LinearLayout(context)
                currentContainer.setLayoutParams(params)
                currentContainer.orientation = LinearLayout.HORIZONTAL
                currentContainer.addView(
                    tag,
                    LinearLayout.LayoutParams(
                        tag.measuredWidth,
                        tag.measuredHeight
                    )
                )
                currentContainer.measure(0, 0)
                tag.measure(0, 0)
                rowWidth = tag.measuredWidth
            } else {
                currentContainer.addView(
                    tag,
                    LinearLayout.LayoutParams(tag.measuredWidth, tag.measuredHeight)
                )
                currentContainer.measure(0, 0)
                tag.measure(0, 0)
            }
        }
        // Adds the last row in progress, which the loop itself never adds.
        tagContainer!!.addView(currentContainer)
    }

    fun setListener(listener: FilterSelectionListener?) {
        this.listener = listener
    }
}
