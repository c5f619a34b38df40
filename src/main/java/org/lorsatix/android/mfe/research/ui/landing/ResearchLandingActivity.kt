/*
 * Loads research articles through ResearchArticlesViewModel and shows them in an inner list
 * fragment, which is replaced whole each time the observed article list changes. Setup asks the
 * view model for the filter tags and then for the articles matching filters(intent). That map is
 * empty here; subclasses such as FilteredArticlesActivity override it along with screenTitle. The
 * filter button hands the regions the view model holds to the filter screen as parcelled
 * categories.
 */
package org.lorsatix.android.mfe.research.ui.landing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.sg.syviro.R
import org.lorsatix.android.mfe.research.filter.FilterSelectionActivity
import org.lorsatix.android.mfe.research.filter.uimodels.FilterCategoryUIModel
import org.lorsatix.android.mfe.research.filter.uimodels.FilterOptionUIModel
import org.lorsatix.android.mfe.research.ui.comps.ResearchToolBar
import org.lorsatix.android.mvvm.baseframework.ui.BaseActivity
import research.filter.ResearchArticlesViewModel
import uimodel.ResearchArticleUiModel

/**
 * The research section's landing screen: the newest research articles, and the filter screen
 * ([FilterSelectionActivity]) over the regions of the master list.
 */
open class ResearchLandingActivity : BaseActivity<ResearchArticlesViewModel>(), ResearchToolBar.ToolBarListener {

    override fun layoutId(): Int = R.layout.research_activity_articles

    override fun createViewModel(): ResearchArticlesViewModel =
        ViewModelProviders.of(this, dbsDaggerViewModelFactory)[ResearchArticlesViewModel::class.java]

    override fun invalidPin(position: Any) {
    }

    override fun handleResponse(response: BaseResponse) {
        handleBaseResponse(response)
    }

    open fun screenTitle(): String = getString(R.string.research_landing_title)

    /** The filters the articles are asked for: none here, all articles. */
    open fun filters(intent: Intent): HashMap<String, ArrayList<FilterOptionUIModel>> = HashMap()

    override fun setUpActivityUI(intent: Intent, savedInstanceState: Bundle?) {
        findViewById<ResearchToolBar>(R.id.research_tool_bar)
            .setup(screenTitle(), ResearchToolBar.ButtonType.BACK, this, true)
        // getViewModel may return null, so the !! throws at this point if no view model exists
        // when setup runs.
        val viewModel = getViewModel()!!
        viewModel.getFilterTags()
        viewModel.observeArticles().observe(this) { showArticles(it) }
        // What is asked for depends only on filters(intent): an empty map here means no filter,
        // while a subclass passes the options picked on the filter screen.
        viewModel.getArticlesBasedOnFilterTags(filters(intent), true)
        findViewById<View>(R.id.research_open_filter).setOnClickListener {
            // filterCategories is called at tap time, so the filter screen gets whatever regions
            // the view model holds at that moment.
            startActivity(Intent(this, FilterSelectionActivity::class.java)
                .putParcelableArrayListExtra("FILTER_OPTIONS", filterCategories()))
        }
    }

    /** The filter screen's categories: the regions of the master list, under GEOGRAPHY. */
    fun filterCategories(): ArrayList<FilterCategoryUIModel> {
        val categories = ArrayList<FilterCategoryUIModel>()
        // Each region becomes an option with the same code and label, not yet selected. A null
        // view model or region list gives no options. For example, two regions give one GEOGRAPHY
        // category with two options. No regions give an empty list, so the filter screen receives
        // no category rather than an empty GEOGRAPHY one.
        val regions = getViewModel()?.regionList.orEmpty().map { FilterOptionUIModel(it.code, it.label) }
        if (regions.isNotEmpty()) {
            categories.add(FilterCategoryUIModel("GEOGRAPHY", regions))
        }
        return categories
    }

    private fun showArticles(articles: ArrayList<ResearchArticleUiModel>) {
        // Every emission updates both the empty-state message and the list. An empty result shows
        // the message over an empty list. Each new list replaces the fragment rather than updating
        // it, and commitNowAllowingStateLoss swaps it at once without throwing if the state is
        // already saved. The search flags are false and the total equals the size, so this list
        // never pages.
        findViewById<View>(R.id.research_no_articles).visibility = if (articles.isEmpty()) View.VISIBLE else View.GONE
        supportFragmentManager.beginTransaction()
            .replace(R.id.research_articles_container,
                ResearchRevampInnerLandingFragment(articles, false, false, articles.size, ""))
            .commitNowAllowingStateLoss()
    }

    override fun onToolBarLeftButtonClick() {
        onBackPressed()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, ResearchLandingActivity::class.java)
    }
}
