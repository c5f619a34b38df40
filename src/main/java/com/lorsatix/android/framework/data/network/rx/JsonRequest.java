package com.lorsatix.android.framework.data.network.rx;

import android.content.Context;

import com.lorsatix.android.framework.ui.common.BaseActivity2;
import com.google.gson.Gson;

import java.util.concurrent.Executor;

import app.service.AppExecutors;

import logging.Logger;

import okhttp3.ResponseBody;

/**
 * Configuration of one request whose raw body is handled by {@link ResponseBodyConsumer}: the type
 * the body is converted to, the callback that receives it, and how it is shown and validated.
 *
 * @param <T> the response type: a String, the ResponseBody itself, or a class Gson can read
 */
public abstract class JsonRequest<T> {

    /**
     * Shared by every request, so that conversions do not start threads of their own.
     */
    private static final RequestExecutors EXECUTORS = new RequestExecutors(new AppExecutors());

    private static final Gson GSON = new Gson();

    /**
     * The Gson that reads the body; the shared one until a caller sets its own.
     */
    protected Gson gson = GSON;

    /**
     * The context the request was made from; may be null.
     */
    public Context context;

    /**
     * Runs once, before onResponse, after the next valid response. Null when nothing is pending.
     */
    public Runnable pendingAction;

    /**
     * The type the body is converted to. A request names it here or through {@link #getClassType()}
     * or {@link #responseClass()}.
     */
    public Class<T> getResponseClass() {
        return getClassType();
    }

    public Class<T> getClassType() {
        return responseClass();
    }

    public Class<T> responseClass() {
        return null;
    }

    /**
     * The callback that receives the converted response. A request names it here or through
     * {@link #getResponseCallback()} or {@link #callback()}.
     */
    public ResponseCallback<T> getCallback() {
        return getResponseCallback();
    }

    public ResponseCallback<T> getResponseCallback() {
        return callback();
    }

    public ResponseCallback<T> callback() {
        return null;
    }

    /**
     * Whether the consumer shows progress while the request runs; off unless a request asks,
     * here or through one of the progress flags below.
     */
    public boolean isShowProgress() {
        return shouldShowProgress();
    }

    public boolean shouldShowProgress() {
        return showProgress();
    }

    public boolean showProgress() {
        return shouldShowLoader();
    }

    public boolean shouldShowLoader() {
        return shouldShowLoading();
    }

    public boolean shouldShowLoading() {
        return false;
    }

    /**
     * Whether progress is hidden when the response arrives: by default whenever it was shown.
     */
    public boolean hideProgress() {
        return isShowProgress();
    }

    /**
     * Whether an API error is only logged instead of shown to the user.
     */
    public boolean isSuppressError() {
        return false;
    }

    /**
     * Whether the response may be cached; off unless a request asks.
     */
    public boolean isCacheable() {
        return isCacheEnabled();
    }

    public boolean isCacheEnabled() {
        return shouldCache();
    }

    public boolean shouldCache() {
        return false;
    }

    /**
     * Whether the request needs a logged-in session.
     */
    public boolean isAuthenticated() {
        return requiresAuth();
    }

    public boolean requiresAuth() {
        return false;
    }

    /**
     * Whether a failed request may be sent again.
     */
    public boolean isRetryable() {
        return shouldRetryOnFailure();
    }

    public boolean shouldRetryOnFailure() {
        return false;
    }

    public boolean isEncrypted() {
        return false;
    }

    public boolean isAsync() {
        return false;
    }

    public boolean isJsonResponse() {
        return true;
    }

    public boolean isListResponse() {
        return false;
    }

    /**
     * Whether the result is checked as a {@link com.lorsatix.android.framework.data.network.BaseResponse}
     * before it is delivered: a raw body (a document) is not.
     */
    public boolean isValidationEnabled() {
        return getResponseClass() == null || !ResponseBody.class.isAssignableFrom(getResponseClass());
    }

    public RequestExecutors getExecutors() {
        return EXECUTORS;
    }

    public Gson getGson() {
        return gson;
    }

    public void setGson(Gson gson) {
        this.gson = gson;
    }

    /**
     * Converts the body to the response class: a String gets the body text, a ResponseBody the body
     * itself, anything else is read from JSON. Returns null when the body cannot be read.
     */
    public Object convert(ResponseBody responseBody) {
        Class<T> responseClass = getResponseClass();
        try {
            if (ResponseBody.class.isAssignableFrom(responseClass)) {
                return responseBody;
            }
            if (String.class.equals(responseClass)) {
                return responseBody.string();
            }
            return getGson().fromJson(responseBody.charStream(), responseClass);
        } catch (Exception e) {
            Logger.error(e, "JsonRequest could not convert the response to " + responseClass.getSimpleName());
            return null;
        }
    }

    public boolean hasPendingAction() {
        return pendingAction != null;
    }

    public void runPendingAction() {
        Runnable action = pendingAction;
        pendingAction = null;
        action.run();
    }

    /**
     * Called with a valid response before the callback gets it; the default does nothing.
     */
    public void onResponse(T response, BaseActivity2 view) {
    }

    /**
     * Where the body is converted (background) and where the result is delivered (main thread).
     */
    public static final class RequestExecutors {

        private final AppExecutors appExecutors;

        public RequestExecutors(AppExecutors appExecutors) {
            this.appExecutors = appExecutors;
        }

        public Executor background() {
            return appExecutors.getNetworkIO();
        }

        public Executor mainThread() {
            return appExecutors.getMainThread();
        }
    }
}
