/*
 * Runs an article search screen. The search field's IME search action strips surrounding quotes
 * from the query and sends it to the view model, which answers through its articles LiveData. A
 * null or empty list shows the inline no-results panel. A non-empty list either refreshes the
 * current results fragment or, after a changed query, swaps in a new one. Each new result set or
 * empty result is sent as an XDM link-click event through Adobe Experience Platform Edge, and a
 * separate view-model event shows the panel's airplane variant.
 */
package org.lorsatix.android.mfe.research.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import app.search.AlertDialogHelper
import app.di.ResearchBridge
import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.ExperienceEvent
import com.lorsatix.android.framework.data.network.BaseResponse
import com.lorsatix.ui.components.DBSTextView
import javax.inject.Inject
import logging.Logger
import model.ResearchArticleUiModel
import org.lorsatix.android.mfe.research.ui.landing.ResearchRevampInnerLandingFragment
import org.lorsatix.android.mvvm.baseframework.ui.BaseActivity
import com.lorsatix.sg.syviro.R
import app.search.inject.ResearchViewModel
import viewutils.setClickListener

class SearchArticlesActivity : BaseActivity<ResearchViewModel>() {

    /**
     * Results fragment now in the container; null until the first non-empty result, then reused
     * for in-place updates while no changed query is pending.
     */
    private var searchFragment: ResearchRevampInnerLandingFragment? = null
    /**
     * Set when a changed query is submitted, so the next non-empty result builds a new fragment;
     * cleared only once that fragment is made, so it stays set through an empty result.
     */
    private var pendingNewSearch = false
    /**
     * Last submitted query after quote stripping; it starts empty, so submitting an empty field
     * before any search sends no request.
     */
    private var searchQuery = ""

    @Inject
    lateinit var researchBridgeProvider: ResearchBridge

    override fun createViewModel(): ResearchViewModel {
        return ViewModelProviders.of(
            this,
            getViewModelFactory()
        ).get(ResearchViewModel::class.java)
    }

    /**
     * Every activity result, whatever its codes or data, is passed to the research bridge through
     * the view model.
     */
    override fun onDBSActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        getViewModel()?.getResearchBridge()?.handleActivityResult()
    }

    /**
     * Focuses the field and raises the keyboard before the observers and listeners are wired in
     * initViews.
     */
    override fun setUpActivityUI(data: Intent, savedInstanceState: Bundle?) {
        findViewById<AppCompatEditText>(R.id.editText_search).requestFocus()
        toggleKeyboard(true)
        showSearchResultsView()
        initViews()
    }

    override fun layoutId(): Int {
        return R.layout.research_layout_search
    }

    override fun invalidPin(pinData: Any) {
        TODO("Not yet implemented")
    }

    override fun handleBaseResponse(baseResponse: BaseResponse) {
        TODO("not implemented")
    }

    fun initViews() {
        observeArticles()
        observeSearchEvents()
        setupEditorActionListener()
        bindClickListeners()
    }

    fun bindClickListeners() {
        findViewById<AppCompatImageView>(R.id.img_delete).setClickListener {
            findViewById<AppCompatEditText>(R.id.editText_search).setText("")
        }

        findViewById<AppCompatTextView>(R.id.tv_cancel).setClickListener {
            toggleKeyboard(false)
            onBackPressed()
        }
    }

    fun setupEditorActionListener() {
        findViewById<AppCompatEditText>(R.id.editText_search).setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                val currentQuery = findViewById<AppCompatEditText>(R.id.editText_search)?.text?.toString()!!
                // If query is enclosed in quotes, unwrap it
                // Example: "abcd" -> abcd
                val unwrappedQuery = if (currentQuery.length >= 2 && currentQuery[0] == '"' && currentQuery[currentQuery.length - 1] == '"') currentQuery.substring(1, currentQuery.length - 1) else currentQuery
                // The comparison is case-sensitive, and searchQuery holds the unwrapped text.
                if (!searchQuery.equals(unwrappedQuery, ignoreCase = false)) {

                    // Both flags are set before the request, so the result observer treats the
                    // reply as a new search rather than an update.
                    getViewModel()?.setNewSearch(true)
                    pendingNewSearch = true
                    searchQuery = unwrappedQuery

                    // False marks a fresh search rather than a further page.
                    requestSearch(searchQuery, false)
                }

                // The keyboard closes on every search action, even when the query is unchanged;
                // for example, typing abc after a search for "abc" unwraps to the same text and
                // sends nothing.
                toggleKeyboard(false)
                true
            } else false
        }
    }

    fun observeSearchEvents() {
        // Any emission shows the airplane variant of the inline panel; its value is ignored.
        getViewModel()?.getSnaEvent()?.observe(this) {
            showErrorState(true)
        }
    }

    private fun showSearchResultsView() {
        findViewById<FrameLayout>(R.id.search_fragment).visibility = View.VISIBLE
        findViewById<View>(R.id.layout_no_articles).visibility = View.GONE
    }

    private fun showErrorState(isSNA: Boolean) {
        findViewById<FrameLayout>(R.id.search_fragment).visibility = View.GONE
        findViewById<View>(R.id.layout_no_articles).visibility = View.VISIBLE

        findViewById<DBSTextView>(R.id.tv_inline_header).visibility = View.VISIBLE
        findViewById<AppCompatImageView>(R.id.iv_inline_icon).visibility = View.VISIBLE
        findViewById<DBSTextView>(R.id.tv_inline_description).visibility = View.VISIBLE

        if (isSNA) {
            findViewById<AppCompatImageView>(R.id.iv_inline_icon).setImageResource(R.drawable.ic_airplane_broken)
            findViewById<DBSTextView>(R.id.tv_inline_header).setText(R.string.research_error_inline_title)
            findViewById<DBSTextView>(R.id.tv_inline_description).setText(R.string.research_error_inline_desc)
        } else {
            findViewById<AppCompatImageView>(R.id.iv_inline_icon).setImageResource(R.drawable.ic_research_no_transactions)
            findViewById<DBSTextView>(R.id.tv_inline_header).setText(R.string.research_search_inline_error_title)
            findViewById<DBSTextView>(R.id.tv_inline_description).setText(R.string.research_search_inline_error_desc)
        }
    }

    /**
     * Also hides the three inline views that showErrorState turns on, so each result starts from a
     * clean container.
     */
    fun hideErrorViews() {
        findViewById<FrameLayout>(R.id.search_fragment).visibility = View.VISIBLE
        findViewById<View>(R.id.layout_no_articles).visibility = View.GONE

        findViewById<AppCompatImageView>(R.id.iv_inline_icon).visibility = View.GONE
        findViewById<DBSTextView>(R.id.tv_inline_header).visibility = View.GONE
        findViewById<DBSTextView>(R.id.tv_inline_description).visibility = View.GONE
    }

    private fun observeArticles() {
        // The view model is initialized before its articles LiveData is observed.
        getViewModel()?.initialize()

        getViewModel()?.getArticlesLiveData()?.observe(this) { articleUIModels ->
            hideErrorViews()

            // Null or empty results show the no-results panel and are tracked with result 0; the
            // existing fragment is left in place.
            if (articleUIModels.isNullOrEmpty()) {
                showErrorState(isSNA = false)
                trackSearchResult(false)
                return@observe

            }

            showSearchResultsView()

            // Updates in place only when a fragment exists and no changed query was submitted
            // since; paging requests from onSearchSubmitted take this path.
            if (searchFragment != null && !pendingNewSearch) {
                searchFragment?.updateArticles(articleUIModels)
            } else {
                pendingNewSearch = false
                showSearchResults(articleUIModels)
                // Track the valid search result
                trackSearchResult(true)
            }
        }
    }

    private fun showSearchResults(articleUIModels: ArrayList<ResearchArticleUiModel>) {
        // The fragment gets the current unwrapped query and the view model's total article count.
        searchFragment = ResearchRevampInnerLandingFragment(
            articleUIModels,
            calledForSearchResult = true,
            isFromRecentSearch = true,
            totalArticles = getViewModel()?.getTotalArticles()!!,
            searchQueryName = searchQuery
        )

        // replace keeps a single results fragment in the container each time a new search arrives.
        supportFragmentManager.beginTransaction()
            .replace(R.id.search_fragment, searchFragment!!)
            .commit()
    }

    private fun trackSearchResult(hasResults: Boolean) {
        val mButtonParams = HashMap<String, String?>()

        // Get current language
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // The language segment falls back to "en" when no preference is stored.
        val currentLang = sharedPreferences.getString("language_key", "en")

        // Build page info data
        val viewData=AlertDialogHelper()
        // The page name joins the language, the lowercased user segment as mapped by
        // toPageSegment, and a fixed research search path.
        mButtonParams["app.page.pageInfo.pageName"] =
            "sg:$currentLang:mb:${viewData.toPageSegment(researchBridgeProvider.getUserSegment().lowercase())}:pre:research:articles:search"

        // Build filter data
        mButtonParams["app.search.filter"] = "[cio-search|kw:$searchQuery]"

        // Build search result value
        if (hasResults) {
            // The result flag is sent as a string: "1" for a non-empty list, "0" otherwise.
            mButtonParams["app.search.result"] = "1"
        } else {
            mButtonParams["app.search.result"] = "0"
        }


        // Create XDM event
        val event: MutableMap<String?, Any?> = HashMap()
        // The custom parameters go under "_dbs", next to the standard web interaction block and
        // event type.
        event["_dbs"] = mButtonParams
        event["type"] = "other"
        event["web"] = WebInteractionEvent("search initiated")
        event["eventType"] = "web.webInteraction.linkClicks"

        Logger.d("XDMData = %s", event.toString())

        // Send to Adobe Analytics
        Edge.sendEvent(
            ExperienceEvent.Builder().b(event).build()
        ) { }

        // Log custom tagging event
        Logger.d("logCustomTagging: Search articles initiated : " + mButtonParams)
    }

    /**
     * Reads the raw field text, without quote stripping or updating searchQuery, and asks for a
     * further page.
     */
    fun onSearchSubmitted() {
        val searchedString: String = findViewById<AppCompatEditText>(R.id.editText_search)?.text?.toString()!!
        requestSearch(searchedString, true)
    }

    fun requestSearch(
        searchedString: String?,
        isPaging: Boolean,
    ) {
        // The view model performs the request; results come back through the articles LiveData
        // observed above.
        getViewModel()?.searchArticles(searchedString, isPaging)
    }

    /**
     * Handles four cases: show with no text input active, show with input active, hide with input
     * active, and hide with nothing active.
     */
    fun toggleKeyboard(showKeyBoard: Boolean) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When asked to show the keyboard while input is already being accepted, it is shown for
        // the search field. The warning is logged only for a hide request while nothing
        // accepts text.
        if (showKeyBoard && !imm.isAcceptingText) {
            // With no view accepting text yet, a forced toggle is used instead of showSoftInput on
            // the field.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
        } else if (showKeyBoard) {
            imm.showSoftInput(findViewById<View>(R.id.editText_search), InputMethodManager.SHOW_IMPLICIT)
        } else if (imm.isAcceptingText) {
            if (imm.isAcceptingText) {
                imm.hideSoftInputFromWindow(findViewById<View>(R.id.editText_search).windowToken, 0)
            }
        } else {
            Logger.w("toogleKeyboard .. invalid state")
        }
    }

    /**
     * Nested maps build the XDM shape web.webInteraction with name, type "other" and
     * linkClicks.value "1", so the event serializes as plain key-value data.
     */
    class WebInteractionEvent(interactionName: String) : HashMap<String, Any?>() { init {
        put("webInteraction", WebInteractionDetails(interactionName))
    }
        class WebInteractionDetails(name: String) : HashMap<String, Any?>() { init {
            put("name", name)
            put("type", "other")
            put("linkClicks", LinkClicksDetails())
        }
            class LinkClicksDetails : HashMap<String, Any?>() { init {
                put("value", "1")
            }}
        }
    }

}
