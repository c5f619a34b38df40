/*
 * Declares reactive calls for article content. Each call takes a URL path and returns a Flowable
 * of the parsed response, either a typed model or a raw Gson JsonObject. postResearchArticles also
 * carries an already serialized JSON body as a string.
 */
package article;

import com.lorsatix.sg.solvaza.models.article.ResearchArticleAllResponse;
import com.lorsatix.sg.solvaza.models.article.ResearchArticlesResponse;
import com.lorsatix.sg.solvaza.models.pweb.DetailResponse;
import com.google.gson.JsonObject;

import io.reactivex.Flowable;

public interface ArticleApi {
    Flowable<DetailResponse> getDisclaimer(String url);

    Flowable<ResearchArticleAllResponse> getHomeResearchArticles(String url);

    Flowable<JsonObject> getFundDigest(String url);

    Flowable<DetailResponse> getArticleDetails(String url);

    Flowable<JsonObject> getSubscriptionTags(String url);

    Flowable<ResearchArticlesResponse> getResearchArticles(String url);

    Flowable<ResearchArticlesResponse> postResearchArticles(String url, String jsonPayload);

    Flowable<DetailResponse> getKeyStatistics(String url);
}
