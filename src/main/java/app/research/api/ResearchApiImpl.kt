/*
 * Implements the research calls by wrapping each JSON string in an OkHttp request body and handing
 * it to the matching ResearchPwebServices method. The returned Flowable is then subscribed on
 * RxJava's IO scheduler and observed on the Android main thread. Every method follows the same
 * fixed order: log the URL and body, mark the request start in Analytics, build the body, then
 * call the service. Only the service method and the response type differ, so any change to headers
 * or threading must be repeated in all nine overrides.
 */
package app.research.api

import analytics.Analytics
import android.content.Context
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import logging.Logger
import app.util.toMediaTypeOrNull
import okhttp3.RequestBody
import org.lorsatix.android.mfe.research.models.responses.ListHomeTagsResponse
import org.lorsatix.android.mfe.research.response.feedarticles.FeedArticlesResponse
import org.lorsatix.android.mfe.research.response.filtertags.GetFilterTagsResponse
import org.lorsatix.android.mfe.research.response.pinnedarticle.GetPinnedArticleResponse
import org.lorsatix.android.mfe.research.response.pinnedarticledetails.PinnedArticlesDetailsResponse
import org.lorsatix.android.mfe.research.response.promotions.GetPromotionsResponse
import services.ResearchPwebServices

class ResearchApiImpl(val researchPwebServices: ResearchPwebServices, var context: Context) :
    ResearchApi {


    /**
     * Most overrides name the second parameter request, while ResearchApi names it body. Kotlin
     * resolves named arguments by the receiver's declared type, so a caller holding a ResearchApi
     * must write body = ... even though this class says request.
     */
    override fun listPinnedArticle(
        url: String,
        request: String
    ): Flowable<GetPinnedArticleResponse> {
        Logger.d("listPinnedArticle : url : $url")
        Logger.d("listPinnedArticle : body : $request")
        // markRequestStart runs when this method is called, not when the Flowable is subscribed. A
        // caller that builds the Flowable now and subscribes later, or subscribes twice, triggers
        // the mark only once, at build time.
        Analytics.markRequestStart()
        // The media type carries no charset, so OkHttp's RequestBody.create encodes the request
        // string as UTF-8.
        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = RequestBody.create(mediaType, request)


        // The URL is passed twice, followed by the content type and an AccessToken string that is
        // identical in every method here. subscribeOn(Schedulers.io()) moves subscription and
        // upstream work off the caller's thread. observeOn(AndroidSchedulers.mainThread())
        // delivers items and errors on the main thread, so subscribers can update views directly.
        return researchPwebServices.listPinnedArticle(
            url,
            requestBody,
            url,
            "application/json",
            "AccessToken uuid:\"\";country:\"sg\";language:\"en\";segment:\"tpc\";hashkey:\"YOUR_HASH_KEY\""
        )


            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * Same sequence as listPinnedArticle, but the service call yields
     * PinnedArticlesDetailsResponse.
     */
    override fun listPinnedArticleDetails(
        url: String,
        request: String
    ): Flowable<PinnedArticlesDetailsResponse> {
        Logger.d("listPinnedArticleDetails : url : $url")
        Logger.d("listPinnedArticleDetails : body : $request")
        Analytics.markRequestStart()
        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = RequestBody.create(mediaType, request)


        return researchPwebServices.listPinnedArticleDetails(
            url,
            requestBody,
            url,
            "application/json",
            "AccessToken uuid:\"\";country:\"sg\";language:\"en\";segment:\"tpc\";hashkey:\"YOUR_HASH_KEY\""
        )

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Fetches the filter tags; their values can then feed the body sent to
     * getArticlesBasedOnFilterTags.
     */
    override fun getFilterTags(
        url: String,
        request: String
    ): Flowable<GetFilterTagsResponse> {
        Logger.d("getFilterTags : url : $url")
        Logger.d("getFilterTags : body : $request")
        Analytics.markRequestStart()
        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = RequestBody.create(mediaType, request)


        // Nothing here catches or maps service errors; they reach subscribers through onError on
        // the main thread. A subscriber without an error handler makes RxJava report
        // OnErrorNotImplementedException.
        return researchPwebServices.getFilterTags(
            url,
            requestBody,
            url,
            "application/json",
            "AccessToken uuid:\"\";country:\"sg\";language:\"en\";segment:\"tpc\";hashkey:\"YOUR_HASH_KEY\""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns ListHomeTagsResponse from the models package rather than the response package the
     * other result types come from.
     */
    override fun getHomeTagsList(
        url: String,
        request: String
    ): Flowable<ListHomeTagsResponse> {
        Logger.d("getHomeTagsList : url : $url")
        Logger.d("getHomeTagsList : body : $request")
        Analytics.markRequestStart()
        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = RequestBody.create(mediaType, request)


        return researchPwebServices.getHomeTagsList(
            url,
            requestBody,
            url,
            "application/json",
            "AccessToken uuid:\"\";country:\"sg\";language:\"en\";segment:\"tpc\";hashkey:\"YOUR_HASH_KEY\""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * Promotions follow the identical log, mark, build and call sequence; only the service method
     * and GetPromotionsResponse differ.
     */
    override fun getPromotions(
        url: String,
        request: String
    ): Flowable<GetPromotionsResponse> {
        Logger.d("getPromotions : url : $url")
        Logger.d("getPromotions : body : $request")
        Analytics.markRequestStart()
        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = RequestBody.create(mediaType, request)


        return researchPwebServices.getPromotions(
            url,
            requestBody,
            url,
            "application/json",
            "AccessToken uuid:\"\";country:\"sg\";language:\"en\";segment:\"tpc\";hashkey:\"YOUR_HASH_KEY\""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Unlike most overrides, this one keeps the interface's parameter name body, so named-argument
     * calls behave the same through either type.
     */
    override fun getArticlesBasedOnFilterTags(
        url: String,
        body: String
    ): Flowable<PinnedArticlesDetailsResponse> {
        Logger.d("getArticlesBasedOnFilterTags : url : $url")
        Logger.d("getArticlesBasedOnFilterTags : body : $body")
        Analytics.markRequestStart()
        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = RequestBody.create(mediaType, body)


        // The filter selection travels entirely inside the JSON body; the URL is passed unchanged
        // in both URL positions.
        return researchPwebServices.getArticlesBasedOnFilterTags(
            url,
            requestBody,
            url,
            "application/json",
            "AccessToken uuid:\"\";country:\"sg\";language:\"en\";segment:\"tpc\";hashkey:\"YOUR_HASH_KEY\""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Search results share PinnedArticlesDetailsResponse with the pinned-detail and filter calls.
     * The search terms come only from the caller-built body.
     */
    override fun getSearchedArticles(
        url: String,
        request: String
    ): Flowable<PinnedArticlesDetailsResponse> {
        Logger.d("getSearchedArticles : url : $url")
        Logger.d("getSearchedArticles : body : $request")
        Analytics.markRequestStart()
        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = RequestBody.create(mediaType, request)


        return researchPwebServices.getSearchedArticles(
            url,
            requestBody,
            url,
            "application/json",
            "AccessToken uuid:\"\";country:\"sg\";language:\"en\";segment:\"tpc\";hashkey:\"YOUR_HASH_KEY\""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Category and subcategory choices are encoded by the caller into the request string; this
     * method does not inspect or validate it.
     */
    override fun getArticlesBasedOnCatSubCat(
        url: String,
        request: String
    ): Flowable<PinnedArticlesDetailsResponse> {
        Logger.d("getArticlesBasedOnCatSubCat : url : $url")
        Logger.d("getArticlesBasedOnCatSubCat : body : $request")
        Analytics.markRequestStart()
        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = RequestBody.create(mediaType, request)


        return researchPwebServices.getArticlesBasedOnCatSubCat(
            url,
            requestBody,
            url,
            "application/json",
            "AccessToken uuid:\"\";country:\"sg\";language:\"en\";segment:\"tpc\";hashkey:\"YOUR_HASH_KEY\""
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * The feed call is the last of the nine and repeats the same header string and scheduler pair.
     * Keep it in step with the others when either changes.
     */
    override fun getFeedArticles(
        url: String,
        request: String
    ): Flowable<FeedArticlesResponse> {
        Logger.d("getFeedArticles : url : $url")
        Logger.d("getFeedArticles : body : $request")
        Analytics.markRequestStart()
        val mediaType = "application/json".toMediaTypeOrNull()
        val requestBody = RequestBody.create(mediaType, request)


        return researchPwebServices.getFeedArticles(
            url,
            requestBody,
            url,
            "application/json",
            "AccessToken uuid:\"\";country:\"sg\";language:\"en\";segment:\"tpc\";hashkey:\"YOUR_HASH_KEY\""
        )

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
