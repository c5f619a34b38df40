package services;

import org.lorsatix.android.mfe.research.models.responses.ListHomeTagsResponse;
import org.lorsatix.android.mfe.research.response.feedarticles.FeedArticlesResponse;
import org.lorsatix.android.mfe.research.response.filtertags.GetFilterTagsResponse;
import org.lorsatix.android.mfe.research.response.pinnedarticle.GetPinnedArticleResponse;
import org.lorsatix.android.mfe.research.response.pinnedarticledetails.PinnedArticlesDetailsResponse;
import org.lorsatix.android.mfe.research.response.promotions.GetPromotionsResponse;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The research content services on the public web host. Each call posts its JSON query to the
 * full address it is given, which also goes in the "curl" header, with the access token.
 */
public interface ResearchPwebServices {

    /**
     * The pinned articles.
     */
    @POST
    Flowable<GetPinnedArticleResponse> listPinnedArticle(@Url String url, @Body RequestBody body, @Header("curl") String curl,
            @Header("Content-Type") String contentType, @Header("Authorization") String accessToken);

    /**
     * The details of the pinned articles.
     */
    @POST
    Flowable<PinnedArticlesDetailsResponse> listPinnedArticleDetails(@Url String url, @Body RequestBody body, @Header("curl") String curl,
            @Header("Content-Type") String contentType, @Header("Authorization") String accessToken);

    /**
     * The tags articles can be filtered by.
     */
    @POST
    Flowable<GetFilterTagsResponse> getFilterTags(@Url String url, @Body RequestBody body, @Header("curl") String curl,
            @Header("Content-Type") String contentType, @Header("Authorization") String accessToken);

    /**
     * The tags of the research home.
     */
    @POST
    Flowable<ListHomeTagsResponse> getHomeTagsList(@Url String url, @Body RequestBody body, @Header("curl") String curl,
            @Header("Content-Type") String contentType, @Header("Authorization") String accessToken);

    /**
     * The promotions shown beside the research.
     */
    @POST
    Flowable<GetPromotionsResponse> getPromotions(@Url String url, @Body RequestBody body, @Header("curl") String curl,
            @Header("Content-Type") String contentType, @Header("Authorization") String accessToken);

    /**
     * The articles with the chosen tags.
     */
    @POST
    Flowable<PinnedArticlesDetailsResponse> getArticlesBasedOnFilterTags(@Url String url, @Body RequestBody body, @Header("curl") String curl,
            @Header("Content-Type") String contentType, @Header("Authorization") String accessToken);

    /**
     * The articles matching a search.
     */
    @POST
    Flowable<PinnedArticlesDetailsResponse> getSearchedArticles(@Url String url, @Body RequestBody body, @Header("curl") String curl,
            @Header("Content-Type") String contentType, @Header("Authorization") String accessToken);

    /**
     * The articles of a category and sub-category.
     */
    @POST
    Flowable<PinnedArticlesDetailsResponse> getArticlesBasedOnCatSubCat(@Url String url, @Body RequestBody body, @Header("curl") String curl,
            @Header("Content-Type") String contentType, @Header("Authorization") String accessToken);

    /**
     * The articles of the feed.
     */
    @POST
    Flowable<FeedArticlesResponse> getFeedArticles(@Url String url, @Body RequestBody body, @Header("curl") String curl,
            @Header("Content-Type") String contentType, @Header("Authorization") String accessToken);
}
