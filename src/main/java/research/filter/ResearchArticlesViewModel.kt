/*
 * Fetches research articles page by page, using the filter options the user picked. getFilterTags
 * loads the region master list into regionList. getArticlesBasedOnFilterTags stores the filters,
 * builds a facet query from them and the current offset and page size, and posts the mapped
 * articles to the LiveData from observeArticles. Each successful fetch records the total and calls
 * advanceOffset, so the next call requests the next page. The filters, offset, pageSize and
 * regionList fields are shared between these calls.
 */
package research.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.di.ResearchBridge
import app.search.AlertDialogHelper
import app.search.SearchEndpoints
import app.session3.SessionTimeoutViewModel
import app.settings.AppSettings
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer
import com.google.gson.Gson
import logging.Logger
import org.lorsatix.android.mfe.research.filter.uimodels.FilterOptionUIModel
import org.lorsatix.android.mfe.research.response.filtertags.CodeLabel
import org.lorsatix.android.mfe.research.response.filtertags.GetFilterTagsResponse
import org.lorsatix.android.mfe.research.response.pinnedarticledetails.PinnedArticlesDetailsResponse
import repository.ResearchBaseRepository
import request.FilterTagsRequest
import ui.observer.ProgressObserver
import uimodel.ResearchArticleUiModel

/**
 * This ViewModel class fetch the ResearchArticles based on Filter tags
 */
class ResearchArticlesViewModel(var researchBaseRepository: ResearchBaseRepository,
                                var researchBridgeProvider: ResearchBridge) : SessionTimeoutViewModel() {

    /**
     * Created lazily by observeArticles; until then it is null, and results from onSuccess are
     * dropped.
     */
    private var articles: MutableLiveData<ArrayList<ResearchArticleUiModel>>? = null
    private var filters: HashMap<String, ArrayList<FilterOptionUIModel>>? = HashMap()
    private var offset: Int = 0
    private var pageSize: Int = 10
    private var total: Int = 0
    var regionList: ArrayList<CodeLabel>? = ArrayList()

    /**
     * The five dotted field paths that are sent in the filter-tags request.
     */
    private fun getMasterList(): ArrayList<String> {
        val masterListPaths = ArrayList<String>()
        masterListPaths.add("others_data.MasterList.regions")
        masterListPaths.add("others_data.MasterList.Countries")
        masterListPaths.add("others_data.MasterList.sector1")
        masterListPaths.add("others_data.MasterList.asset_class")
        masterListPaths.add("others_data.MasterList.publication")
        return masterListPaths
    }

    fun getTotal(): Int {
        return total
    }

    fun setTotal(total: Int) {
        this.total = total
    }

    // Shrinks the page size for the last page and moves the offset to the next page
    fun advanceOffset() {
        // The step is always 10, whatever pageSize holds. For total 23: offset 0→10, then 10→20,
        // then remaining 3 sets pageSize to 3 and offset becomes 30. If nothing remains, pageSize
        // becomes 0.
        val remaining = total - offset
        if (remaining / 10 == 0) {
            pageSize = remaining % 10
        }
        offset += 10
    }

    fun getArticlesBasedOnFilterTags(filters: HashMap<String, ArrayList<FilterOptionUIModel>>, showProcessDialog: Boolean) {
        // The filters must be stored before the query is built, because buildCodeFilter and
        // buildGeographyLabels read this field.
        this.filters = filters
        // The base comes from AppSettings.title, followed by the search path.
        val url = AppSettings.title + SearchEndpoints.genericArticleSearchPathBeta

        val query = String.format(SearchEndpoints.segmentArticlesQuery,
                buildCodeFilter("Geography1", "GEOGRAPHY"),
                buildCodeFilter("Sector1", "SECTOR"),
                buildCodeFilter("Asset", "ASSET TYPE"),
                buildCodeFilter("Publication", "PUBLICATION NAME"),
                offset.toString(),
                pageSize.toString())

        val articles = researchBaseRepository.getArticleDetails(url, query)
        dispose(articles.subscribe(object : ProgressObserver<PinnedArticlesDetailsResponse>(showProcessDialog, currentActivity) {
            override fun onSuccess(response: PinnedArticlesDetailsResponse) {
                Logger.d("getArticlesBasedOnFilterTags : response $response")
                // The !! requires hit.total.value to be present in the response. Recording the
                // total before advanceOffset lets the last page shrink to the remaining count.
                setTotal(response.hit?.total?.value!!)
                advanceOffset()
                // Region mapping uses whatever regionList holds at this moment, which is the
                // initial empty list until getFilterTags succeeds.
                this@ResearchArticlesViewModel.articles?.postValue(AlertDialogHelper().toArticleUiModels(response,
                        regionList, buildGeographyLabels()))
            }
        }, object : ErrorConsumer(currentActivity) {
            override fun handleException(throwable: Throwable) {
                super.handleException(throwable)

            }
        }))
    }

    /**
     * Maps a UI category key to a query facet. Codes a and b become ["a", "b"] through
     * ArrayList.toString and are placed into nestedFacetTemplate with categoryId. Options without
     * a code are skipped.
     */
    private fun buildCodeFilter(categoryId: String, category: String): String {
        val codes: ArrayList<String> = ArrayList()
        if (filters != null && !filters!!.isEmpty()) {
            if (filters!!.containsKey(category)) {
                val count = filters!![category]?.size ?: 0
                for (index in 0 until count) {
                    filters!![category]?.get(index)?.code?.let { code->
                        codes.add("\"" + code + "\"") }
                }
            }
        }
        // An empty string lets an unselected category add nothing to the formatted query.
        return if (codes.isEmpty()) "" else String.format(SearchEndpoints.nestedFacetTemplate, categoryId, codes.toString())
    }


    fun getFilterTags() {
        val url = AppSettings.title + SearchEndpoints.masterListSearchPath
        val masterListRequest = FilterTagsRequest()
        masterListRequest.setFields(getMasterList())

        val body = Gson().toJson(masterListRequest)
        val filterTags = researchBaseRepository.getFilterTags(url, body)
        dispose(filterTags.subscribe(object : ProgressObserver<GetFilterTagsResponse>(false, currentActivity) {
            override fun onSuccess(response: GetFilterTagsResponse) {
                // The regions come only from the first hit; any missing level in the path sets
                // regionList to null.
                regionList = response.hit?.hits?.firstOrNull()?.source?.othersData?.masterList?.regionsList
                Logger.d("GetFilterTagsResponse : response $response")
            }
        }, object : ErrorConsumer(currentActivity) {
            override fun handleException(throwable: Throwable) {
                super.handleException(throwable)
            }
        }))
    }

    fun observeArticles(): LiveData<ArrayList<ResearchArticleUiModel>> {
        if (articles == null) {
            articles = MutableLiveData()
        }
        return articles!!
    }

    /**
     * Collects the labels, not the codes, of the selected GEOGRAPHY options and passes them to the
     * article mapping; options without a label are skipped.
     */
    private fun buildGeographyLabels(): ArrayList<String> {
        val codes: java.util.ArrayList<String> = ArrayList()
        if (filters != null && !filters!!.isEmpty()) {
            if (filters!!.containsKey("GEOGRAPHY")) {
                val count = filters!!["GEOGRAPHY"]?.size ?: 0
                for (index in 0 until count) {
                    filters!!["GEOGRAPHY"]?.get(index)?.label?.let { label-> codes.add(label) }
                }
            }
        }
        return codes
    }
}
