package com.lorsatix.android.framework.data.network.rx;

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
     * Runs once, before onResponse, after the next valid response. Null when nothing is pending.
     */
    public Runnable pendingAction;

    public abstract Class<T> getResponseClass();

    public abstract ResponseCallback<T> getCallback();

    /**
     * Whether the consumer shows progress while the request runs; off unless a request asks.
     */
    public boolean isShowProgress() {
        return false;
    }

    /**
     * Whether the result is checked as a {@link com.lorsatix.android.framework.data.network.BaseResponse}
     * before it is delivered.
     */
    public boolean isValidationEnabled() {
        return true;
    }

    public RequestExecutors getExecutors() {
        return EXECUTORS;
    }

    public Gson getGson() {
        return GSON;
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
