package app.search.inject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di.ResearchBridge
import app.search.AlertDialogHelper
import app.search.SearchEndpoints
import app.settings.AppSettings
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import logging.Logger
import model.ResearchArticleUiModel
import researchdata.ResearchRepository

/**
 * View model of the research search screen: searches the articles a page at a time and posts each
 * page found, or an SNA (service not available) event when the search fails.
 */
class ResearchViewModel(
    private val researchRepository: ResearchRepository,
    private val researchBridge: ResearchBridge
) : app.session3.SessionTimeoutViewModel() {

    private val articles = MutableLiveData<ArrayList<ResearchArticleUiModel>>()
    private val snaEvent = MutableLiveData<Throwable>()
    private var newSearch = false
    private var offset = 0
    private var totalArticles: Int? = null
    private var searchRequest = 0

    fun getResearchBridge(): ResearchBridge = researchBridge

    /**
     * Marks the next search as a new one: it starts again from the first page.
     */
    fun setNewSearch(newSearch: Boolean) {
        this.newSearch = newSearch
    }

    fun getSnaEvent(): LiveData<Throwable> = snaEvent

    fun getArticlesLiveData(): LiveData<ArrayList<ResearchArticleUiModel>> = articles

    /**
     * How many articles the current search finds in all; null until its first page arrives.
     */
    fun getTotalArticles(): Int? = totalArticles

    /**
     * Starts without a search: the next one begins on the first page.
     */
    fun initialize() {
        newSearch = true
        offset = 0
        totalArticles = null
    }

    /**
     * Searches the articles for the text. A new search (see [setNewSearch]) or one that is not
     * paging starts from the first page; paging asks for the page after the last one received,
     * and nothing once every article has been received.
     */
    fun searchArticles(searchedString: String?, isPaging: Boolean) {
        if (newSearch || !isPaging) {
            newSearch = false
            offset = 0
            totalArticles = null
        } else if (totalArticles != null && offset >= totalArticles!!) {
            return
        }
        val url = AppSettings.title + SearchEndpoints.genericArticleSearchPathBeta
        val request = ++searchRequest
        addDisposable(researchRepository.getArticleDetails(url, buildQuery(searchedString.orEmpty(), offset))
            .subscribe({ response ->
                if (request != searchRequest) return@subscribe
                totalArticles = response.hit?.total?.value ?: 0
                offset += PAGE_SIZE
                articles.value = AlertDialogHelper().toArticleUiModels(response, null, ArrayList())
            }, { throwable ->
                if (request != searchRequest) return@subscribe
                Logger.d("searchArticles : error ${throwable.message}")
                snaEvent.value = throwable
            }))
    }

    /**
     * The search query: the text matched against title and summary, newest first, one page from
     * [from].
     */
    private fun buildQuery(text: String, from: Int): String {
        val fields = JsonArray()
        fields.add("title")
        fields.add("summary")
        val match = JsonObject()
        match.addProperty("query", text)
        match.add("fields", fields)
        val multiMatch = JsonObject()
        multiMatch.add("multi_match", match)
        val order = JsonObject()
        order.addProperty("order", "desc")
        val byDate = JsonObject()
        byDate.add("publishedDate", order)
        val sort = JsonArray()
        sort.add(byDate)
        val query = JsonObject()
        query.add("query", multiMatch)
        query.addProperty("from", from)
        query.addProperty("size", PAGE_SIZE)
        query.add("sort", sort)
        return query.toString()
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
