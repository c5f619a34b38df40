/*
 * Declares the research data calls as one interface. Each call takes a full request URL and a JSON
 * body string, and returns a Flowable of a typed response. Callers can depend on this contract
 * while ResearchApiImpl does the network work.
 */
package app.research.api

import io.reactivex.Flowable
import org.lorsatix.android.mfe.research.models.responses.ListHomeTagsResponse
import org.lorsatix.android.mfe.research.response.feedarticles.FeedArticlesResponse
import org.lorsatix.android.mfe.research.response.filtertags.GetFilterTagsResponse
import org.lorsatix.android.mfe.research.response.pinnedarticle.GetPinnedArticleResponse
import org.lorsatix.android.mfe.research.response.pinnedarticledetails.PinnedArticlesDetailsResponse
import org.lorsatix.android.mfe.research.response.promotions.GetPromotionsResponse

interface ResearchApi {


    fun listPinnedArticle(
        url: String,
        body: String
    ): Flowable<GetPinnedArticleResponse>

    fun listPinnedArticleDetails(
        url: String,
        body: String
    ): Flowable<PinnedArticlesDetailsResponse>

    fun getFilterTags(
        url: String,
        body: String
    ): Flowable<GetFilterTagsResponse>

    /**
     * Filter-tag, category/subcategory and search queries all return
     * PinnedArticlesDetailsResponse, the same type as listPinnedArticleDetails, so one consumer
     * can handle the results of all four.
     */
    fun getArticlesBasedOnFilterTags(
        url: String,
        body: String
    ): Flowable<PinnedArticlesDetailsResponse>

    fun getArticlesBasedOnCatSubCat(
        url: String,
        body: String
    ): Flowable<PinnedArticlesDetailsResponse>
    fun getPromotions(
        url: String,
        body: String
    ): Flowable<GetPromotionsResponse>
    fun getHomeTagsList(
        url: String,
        body: String
    ): Flowable<ListHomeTagsResponse>

    /**
     * Feed articles come back as FeedArticlesResponse rather than the pinned-article detail type.
     */
    fun getFeedArticles(
        url: String,
        body: String
    ): Flowable<FeedArticlesResponse>

    fun getSearchedArticles(
        url: String,
        body: String
    ): Flowable<PinnedArticlesDetailsResponse>
}
