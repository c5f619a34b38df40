/*
 * Shows research filter categories as tag rows, tracks which options the user picks, and hands the
 * picks to FilteredArticlesActivity. setUpActivityUI reads the categories from the intent, then
 * builds one row per category through FilterTagBuilder, which reports tag taps back through
 * onFilterSelected into toggleFilterOption. selectedFilters is the shared state: the filter button
 * sends it, along with the per-label state from getSelectionState, as JSON extras, and the clear
 * button empties it and rebuilds the rows. When the launched screen returns result code 406, this
 * screen finishes too.
 */
package org.lorsatix.android.mfe.research.filter

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProviders

import app.filter.tags.FilterTagBuilder
import app.logging.Logger
import app.res.IdRes
import app.res.LayoutRes
import app.res.ResourceStrings
import app.search.AlertDialogHelper
import views.ViewUtils

import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.ui.components.DBSTextView
import com.google.gson.Gson

import org.lorsatix.android.mfe.research.filter.uimodels.FilterCategoryUIModel
import org.lorsatix.android.mfe.research.filter.uimodels.FilterOptionUIModel
import org.lorsatix.android.mfe.research.ui.comps.ResearchToolBar
import org.lorsatix.android.mvvm.baseframework.ui.BaseActivity

import research.filter.ResearchArticlesViewModel

class FilterSelectionActivity :
    BaseActivity<ResearchArticlesViewModel>(),
    ResearchToolBar.ToolBarListener,
    FilterTagBuilder.FilterSelectionListener {

    /**
     * Request code for the filtered-articles screen; onActivityResult only acts on results tagged
     * with it.
     */
    val filterRequestCode = 405
    var filterCategories: ArrayList<FilterCategoryUIModel> = ArrayList()
    /**
     * Maps a category key to its picked options; a category is present only while it holds at
     * least one option, and insertion order carries into the JSON sent on.
     */
    var selectedFilters: LinkedHashMap<String, ArrayList<FilterOptionUIModel>> = linkedMapOf()
    /**
     * These getters run findViewById on every access rather than caching the view.
     */
    private val ll_filter_tags get() = findViewById<LinearLayout>(IdRes.ll_filter_tags)
    private val filter_tool_bar get() = findViewById<ResearchToolBar>(IdRes.filter_tool_bar)
    private val button_filter get() = findViewById<View>(IdRes.button_filter)
    private val button_clear_filter get() = findViewById<View>(IdRes.button_clear_filter)

    private fun onFilterButtonClick(itemView: View) {
        if (selectedFilters.isNotEmpty()) {
            val filterAtIntent = Intent(this, FilteredArticlesActivity::class.java)
            val filterList = Gson().toJson(selectedFilters)
            val filterSelectionState = Gson().toJson(getSelectionState())
            filterAtIntent.putExtra("FILTER_OPTIONS_SELECTED", filterList)
            filterAtIntent.putExtra("FILTER_LABELS_SELECTED", filterSelectionState)
            startActivityForResult(filterAtIntent, filterRequestCode)
        } else {
            AlertDialogHelper().showAlert(
                this,
                getString(ResourceStrings.research_error_no_filters_selected_title),
                getString(ResourceStrings.research_error_no_filters_selected_desc)
            )
        }
    }

    /**
     * Views are removed first because populateFilterTags appends rows and would otherwise add a
     * second copy of every category.
     */
    private fun onClearButtonClick(itemView: View) {
        ll_filter_tags.removeAllViews()
        selectedFilters.clear()
        populateFilterTags()
    }

    override fun onToolBarLeftButtonClick() {
        onBackPressed()
    }
    override fun createViewModel(): ResearchArticlesViewModel = run {
        ViewModelProviders.of(this, dbsDaggerViewModelFactory)[ResearchArticlesViewModel::class.java]
    }

    override fun invalidPin(position: Any) {
        TODO("Not yet implemented")
    }

    override fun layoutId(): Int = LayoutRes.activity_filter_selection2
    override fun handleResponse(response: BaseResponse) {
        TODO("not implemented")
    }
    override fun setUpActivityUI(intent: Intent, savedInstanceState: Bundle?) {
        // Categories must be loaded before populateFilterTags runs, since it builds rows only from
        // this list; a missing extra leaves no rows.
        filterCategories = intent.getParcelableArrayListExtra("FILTER_OPTIONS") ?: ArrayList()
        getViewModel()?.currentActivity = this
        (filter_tool_bar as ResearchToolBar).setup(
            getString(ResourceStrings.research_filter_screen_title),
            ResearchToolBar.ButtonType.CLOSE,
            this,
            true
        )
        populateFilterTags()

        ViewUtils.setClickListener(button_filter) {
            onFilterButtonClick(it)
        }
        ViewUtils.setClickListener(button_clear_filter) {
            onClearButtonClick(it)
        }
    }

    /**
     * Maps every filter label to whether it is currently selected.
     */
    fun getSelectionState(): LinkedHashMap<String, Boolean> {
        // Starts from every known label set to false, then flips to true each label found among
        // the picked options; picked labels outside filterCategories are ignored. Example: labels
        // A, B, C with B picked give {A=false, B=true, C=false}.
        val filterNames = buildFilterLabelMap(filterCategories)

        for (filterOption in selectedFilters.values) {
            for (i in 0 until filterOption.size) {
                val filterName = filterOption[i].label!!
                if (filterNames.containsKey(filterName)) {
                    filterNames[filterName] = true
                }
            }}
        return filterNames
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, or other results from that screen, leave this screen open.
        if (requestCode == filterRequestCode && resultCode == 406){
            finish()
        }
    }

    override fun onFilterSelected(category: String, filterOptionUIModel: FilterOptionUIModel) {
        Logger.d("onSubscriptionTagSelected :category, filterOptionUIModel $category and $filterOptionUIModel")

        toggleFilterOption(category, filterOptionUIModel)
    }

    fun toggleFilterOption(category: String, filterOptionUIModel: FilterOptionUIModel) {
        // Picking adds to the category's list, so the same option picked twice is stored twice. A
        // category's first pick creates its list holding this option.
        if (selectedFilters.isNotEmpty() && selectedFilters.containsKey(category)) {
            if (filterOptionUIModel.isSelected) {
                selectedFilters[category]?.add(filterOptionUIModel)
            } else {
                // Deselecting removes one matching entry by equality; when it is the last one, the
                // whole category key goes, so an empty map means nothing is picked and the filter
                // button shows its alert.
                if (selectedFilters[category]?.contains(filterOptionUIModel) == true) {
                    if (selectedFilters[category]?.size == 1) {
                        selectedFilters.remove(category)
                    } else
                        selectedFilters[category]?.remove(filterOptionUIModel)
                }
            }
        } else if (filterOptionUIModel.isSelected) {
            val tempFilterOptionUIModel: ArrayList<FilterOptionUIModel> = ArrayList()
            tempFilterOptionUIModel.add(filterOptionUIModel)
            selectedFilters[category] = tempFilterOptionUIModel
        }
    }

    /**
     * Labels are the keys, so a label repeated across categories collapses into one entry; every
     * category needs a non-null option list and every option a label, as both are read with !!.
     */
    fun buildFilterLabelMap(filterUIModels: ArrayList<FilterCategoryUIModel>): LinkedHashMap<String, Boolean> {
        val filterNames = LinkedHashMap<String, Boolean>()
        for (i in 0 until filterUIModels.size) {
             val filterCategoryUIModel = filterUIModels[i]
            for (j in 0 until filterCategoryUIModel.filterOptions!!.size) {
                val filterLabel = filterCategoryUIModel.filterOptions!![j].label!!
                filterNames[filterLabel] = false
        }}
        return filterNames
    }

    fun populateFilterTags() {
        // Screen width in pixels is handed to each category's FilterTagBuilder through attachTo.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels

        for (category in filterCategories) {
            val v = createCategoryView(category, width)
            // Each category becomes one full-width row whose height follows its tags.
            ll_filter_tags.addView(
                v,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    fun createCategoryView(category: FilterCategoryUIModel, width: Int): View {
        // Inflated without a parent; the row's layout params are set by populateFilterTags when it
        // is added.
        val v =
            LayoutInflater.from(this).inflate(LayoutRes.item_filter_tags_category, null)
        val title: DBSTextView = v.findViewById(IdRes.tv_filter_tag_category)
        val tagContainer: LinearLayout = v.findViewById(IdRes.ll_filter_tag)

        title.text = getCategoryTitle(category.filterCategory)
        val builder = FilterTagBuilder(this, category, true)
        builder.attachTo(tagContainer, width)
        // Registering this activity routes tag taps to onFilterSelected.
        builder.setListener(this)
        return v
    }

    /**
     * The four known category keys map to localized titles; any other key is shown as given, for
     * example "REGION" stays "REGION".
     */
    fun getCategoryTitle(category: String) = when (category) {
        "SECTOR" -> getString(ResourceStrings.research_filter_category_sector)
        "ASSET TYPE" -> getString(ResourceStrings.research_filter_category_asset_type)
        "PUBLICATION NAME" -> getString(ResourceStrings.research_filter_category_publication_name)
        "GEOGRAPHY" -> getString(ResourceStrings.research_filter_category_geography)
        else -> category
    }
}
