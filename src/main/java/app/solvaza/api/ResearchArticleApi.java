/*
 * Retrofit calls of the research service. Each method takes the request URL through @Url instead
 * of a fixed path, so the caller builds every address, and returns a Flowable that emits the
 * parsed body. The same URL also goes out as the "curl" header.
 */
package app.solvaza.api;

import com.google.gson.JsonObject;
import com.lorsatix.sg.solvaza.models.article.ResearchArticleAllResponse;
import com.lorsatix.sg.solvaza.models.article.ResearchArticlesResponse;
import com.lorsatix.sg.solvaza.models.pweb.DetailResponse;

import io.reactivex.Flowable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The research service's calls. Each takes the full URL, the same URL again as the "curl" header,
 * and the signed-in session's Authorization header.
 */
public interface ResearchArticleApi {

    /**
     * This call and the other two that return DetailResponse share one signature, so the URL alone
     * decides which detail comes back.
     */
    @GET
    Flowable<DetailResponse> getArticleDetailPweb(@Url String url, @Header("curl") String curl,
            @Header("Authorization") String authorization);

    @GET
    Flowable<ResearchArticleAllResponse> getAllArticles(@Url String url, @Header("curl") String curl,
            @Header("Authorization") String authorization);

    /**
     * Returning JsonObject skips mapping to a model, so callers read the fields they need
     * themselves.
     */
    @GET
    Flowable<JsonObject> getArticleJson(@Url String url, @Header("curl") String curl,
            @Header("Authorization") String authorization);

    @GET
    Flowable<DetailResponse> getArticleDetail(@Url String url, @Header("curl") String curl,
            @Header("Authorization") String authorization);

    @GET
    Flowable<JsonObject> getArticleJsonSummary(@Url String url, @Header("curl") String curl,
            @Header("Authorization") String authorization);

    @GET
    Flowable<ResearchArticlesResponse> getResearchArticles(@Url String url, @Header("curl") String curl,
            @Header("Authorization") String authorization);

    /**
     * The one POST: the body is sent as given, and the caller passes its Content-Type as a header.
     */
    @POST
    Flowable<ResearchArticlesResponse> postResearchArticles(@Url String url, @Body RequestBody body,
            @Header("curl") String curl, @Header("Content-Type") String contentType,
            @Header("Authorization") String authorization);

    @GET
    Flowable<DetailResponse> getArticleDetailSummary(@Url String url, @Header("curl") String curl,
            @Header("Authorization") String authorization);
}
