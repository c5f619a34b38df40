/*
 * Implements the article calls. Each one adds the environment's base URL in front of the relative
 * url, fires an analytics track call, and hands off to a ResearchArticleApi method. That method
 * gets the full URL, the same full URL again, and an auth header. Every returned Flowable
 * subscribes on the io scheduler and delivers on the Android main thread, so subscribers can touch
 * the UI directly. No per-call state is kept; the shared inputs are the Environment singleton and
 * HeaderUtils.
 */
package article;

import android.content.Context;

import analytics.Analytics;

import app.solvaza.api.ResearchArticleApi;
import app.notice.HeaderUtils;

import com.lorsatix.sg.solvaza.models.article.ResearchArticleAllResponse;
import com.lorsatix.sg.solvaza.models.article.ResearchArticlesResponse;
import com.lorsatix.sg.solvaza.models.pweb.DetailResponse;
import com.google.gson.JsonObject;

import config.Environment;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import logging.Logger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ArticleApiImpl implements ArticleApi {
    /**
     * Network interface that every method delegates to; final, so it is fixed at construction.
     */
    public final ResearchArticleApi service;
    public String baseUrl;
    public Context context;

    public ArticleApiImpl(ResearchArticleApi service, Context context) {
        this.service = service;
        this.context = context;
        // Read once here, but the methods read the base URL from Environment again on each call,
        // so a later change to the environment reaches the next request.
        baseUrl = Environment.getInstance().getBaseUrl();
    }

    @Override
    public Flowable<DetailResponse> getDisclaimer(String url) {
        Logger.debug("getDisclaimer URL %s", url);
        // Plain string concatenation with no separator handling: a base ending in a slash plus a
        // url starting with one gives a double slash.
        String fullUrl = Environment.getInstance().getBaseUrl() + url;
        Analytics.track();
        // The auth header is fetched again for each call rather than cached, and the full URL
        // fills both URL arguments of the service method.
        return service.getArticleDetailPweb(fullUrl, fullUrl, HeaderUtils.getAuthHeader())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<ResearchArticleAllResponse> getHomeResearchArticles(String url) {
        Logger.debug("getHomeResearchArticlesResponse URL %s", url);
        String fullUrl = Environment.getInstance().getBaseUrl() + url;
        Analytics.track();
        return service.getAllArticles(fullUrl, fullUrl, HeaderUtils.getAuthHeader())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<JsonObject> getFundDigest(String url) {
        Logger.debug("getFundDigest URL %s", url);
        String fullUrl = Environment.getInstance().getBaseUrl() + url;
        Logger.debug("getFundDigest Full URL %s", fullUrl);
        Analytics.track();
        // The body comes back as an untyped JsonObject, so field lookup and missing-field handling
        // fall to the subscriber.
        return service.getArticleJson(fullUrl, fullUrl, HeaderUtils.getAuthHeader())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<DetailResponse> getArticleDetails(String url) {
        Logger.debug("getArticleDetails URL %s", url);
        String fullUrl = Environment.getInstance().getBaseUrl() + url;
        Analytics.track();
        return service.getArticleDetail(fullUrl, fullUrl, HeaderUtils.getAuthHeader())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<JsonObject> getSubscriptionTags(String url) {
        Logger.debug("getSubscriptionTags URL %s", url);
        String fullUrl = Environment.getInstance().getBaseUrl() + url;
        Logger.debug("getSubscriptionTags Full URL %s", fullUrl);
        Analytics.track();
        return service.getArticleJsonSummary(fullUrl, fullUrl, HeaderUtils.getAuthHeader())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<ResearchArticlesResponse> getResearchArticles(String url) {
        Logger.debug("getResearchArticlesResponse URL %s", url);
        String fullUrl = Environment.getInstance().getBaseUrl() + url;
        Analytics.track();

        String authHeader = HeaderUtils.getAuthHeader();
        return service.getResearchArticles(fullUrl, fullUrl, authHeader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<ResearchArticlesResponse> postResearchArticles(String url,String jsonPayload) {
        Logger.debug("getResearchArticlesResponse URL %s, Request: %s", url,jsonPayload);
        String fullUrl = Environment.getInstance().getBaseUrl() + url;
        Analytics.track();
        // The payload string is sent as is, so it must already be valid JSON. The media type names
        // no charset, so OkHttp encodes the string as UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonPayload);
        // Argument order differs from the GET calls: target URL, body, full URL again, the content
        // type literal, then the auth header.
        return service.postResearchArticles(fullUrl, requestBody, fullUrl, "application/json",HeaderUtils.getAuthHeader())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<DetailResponse> getKeyStatistics(String url) {
        Logger.debug("getKeyStatistics URL %s", url);
        String fullUrl = Environment.getInstance().getBaseUrl() + url;
        Analytics.track();
        // Goes through the detail-summary service method but yields the same DetailResponse type
        // as getDisclaimer and getArticleDetails.
        return service.getArticleDetailSummary(fullUrl, fullUrl, HeaderUtils.getAuthHeader())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
