/*
 * Reports and enriches each HTTP call that passes through an OkHttp chain. intercept first gives
 * the request URL, caller details taken from the stack and the correlation id to the application's
 * RequestListener. It then builds an AnalyticsPayload keyed by service ID and attaches it as the
 * request tag. After the call, logLatency reads that payload back from response.request(), fills
 * it in and queues it for the tracker. addTrackingToResponse may then rewrite a JSON body so that
 * a statusCode other than "0000" carries the service ID. createMetrics must run before proceed,
 * because logLatency depends on the tag it produces.
 */
package network.interceptor;

import timber.log.Timber;

import androidx.annotation.NonNull;

import common.StringUtils;

import app.analytics3.AnalyticsTracker;
import app.analytics4.AnalyticsPayload;
import app.service.ParamsHolder;
import app.service.RequestListener;
import app.service.AppExecutors;

import com.lorsatix.android.framework.FrameworkApplication;
import com.lorsatix.android.framework.util.ApplicationException;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import app.di6.AppComponent;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import requestutil.RequestBuilderUtils;

import concurrent.RunnableWrapper;

public class AnalyticsInterceptor implements Interceptor
{

    /**
     * Receives each completed payload in processAnalytics; when null, tracking is skipped without
     * error.
     */
    public AnalyticsTracker analytics;
    public AppComponent tracker;

    public AnalyticsInterceptor(AnalyticsTracker analytics,AppComponent tracker)
    {
        this.analytics=analytics;
        this.tracker=tracker;

    }
    /**
     * Reads and closes the body, so the caller must attach a new one. A body that is not a JSON
     * object throws IOException, so the caller keeps the original body.
     */
    public final JsonObject parseResponseBody(ResponseBody responseBody, String serviceId) throws IOException {
        JsonObject jsonObject = new JsonObject();

        try (Reader parser = responseBody.charStream()) {
            // getAsJsonObject throws IllegalStateException when the top level is an array or
            // primitive, so that case reaches the catch and becomes an IOException.
            jsonObject = new JsonParser().parse(parser).getAsJsonObject();
            JsonElement statusCode = jsonObject.get("statusCode");

            // The comparison ignores case, and a missing statusCode leaves the object unchanged.
            // Example: serviceId "ACC01" with {"statusCode":"E1"} gives
            // {"statusCode":"E1","requestServiceID":"ACC01"}.
            if (statusCode != null && !"0000".equalsIgnoreCase(statusCode.getAsString())) {
                Timber.d("intercept:: serviceID: %s, statusCode: %s", serviceId, statusCode.getAsString());
                jsonObject.addProperty("requestServiceID", serviceId);
            }
        } catch (JsonSyntaxException | JsonIOException | IllegalStateException ex) {
            Timber.e(ex, "intercept:: Error while parsing response to JSON");
            throw new IOException(ex);
        }

        return jsonObject;
    }


    public final RequestListener getMonitoringAgent() {
        // The application instance may not be set yet; returning null lets logAppDRequest skip
        // reporting instead of failing.
        FrameworkApplication application = FrameworkApplication.instance;
        if (application != null) {
            return application.getRequestListener();
        } else {
            return null;
        }
    }

    public AppExecutors getComponents() throws NullPointerException {
            return FrameworkApplication.instance.appExecutors;
    }

    public final Response addTrackingToResponse(Request request, Response response) {
        // The service ID comes from the request as the caller passed it in; a request without one
        // leaves its response untouched and unread.
        String serviceId = new ParamsHolder.ParamsBuilder().fromRequest(request).build().getString("serviceID", "");

        if (StringUtils.isEmpty(serviceId)) {
            return response;
        }

        Response.Builder builder = response.newBuilder();
        String contentType = response.header("Content-Type");
        // A response with no Content-Type, or with an octet-stream body, passes through without
        // being buffered.
        if (contentType != null && !contentType.contains("octet-stream")) {
            try {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    MediaType rawType = responseBody.contentType();
                    // string() reads the whole body into memory and consumes the original, so the
                    // next line attaches a fresh copy before parsing can fail; if an exception is
                    // caught, the returned response still has a readable body. Parsing gets a
                    // second copy because parseResponseBody closes the body it is given.
                    String rawBody = responseBody.string();
                    response = builder.body(ResponseBody.create(rawType, rawBody)).build();
                    String trackedResponse = parseResponseBody(ResponseBody.create(rawType, rawBody), serviceId).toString();
                    // MediaType.get throws on a malformed Content-Type. That exception is caught
                    // below, and the response carrying the original body is returned.
                    ResponseBody newResponseBody = ResponseBody.create(MediaType.get(contentType), trackedResponse);
                    response = builder.body(newResponseBody).build();
                    return response;
                }
            } catch (Exception e) {
                Timber.e(e, "intercept:: Error adding tracked information to response");
            }
            Timber.d("intercept:: response body is null, returning the raw response without modification");
        }

        return response;
    }
    public final void runAnalytics(final AnalyticsPayload metric)
    {
                processAnalytics(metric);

        }


    public final void logLatency(@NonNull Response response) {
        Timber.d("logLatency");
        // The payload was attached as a tag in intercept; if it is missing, metric is null and the
        // resulting exception is caught below.
        AnalyticsPayload metric = response.request().tag(AnalyticsPayload.class);
        try {
            metric.setHttpStatusCode(String.valueOf(response.code()))
                    .setEndTime(System.currentTimeMillis())
                    .applyResponse(new ParamsHolder.ParamsBuilder()
                            .fromResponse(response)
                            .build());

            // Tracking is handed to the network I/O executor so the tracker runs off the calling
            // thread; a failure while getting the executor is also caught below.
            getComponents().getNetworkIO().execute(new RunnableWrapper(() -> AnalyticsInterceptor.this.runAnalytics(metric)));
        } catch (Exception e) {
            Timber.e(new ApplicationException("Exception in logging DBSA"));
        }
    }





    public final void logRequestData(@NonNull RequestListener requestListener, @NonNull Request request) {
        Map<String, String> callerInfoMap = new HashMap<>();
        // Caller details come from the current thread's stack, so they describe the code running
        // this interceptor; they are kept only when both class and method names are present.
        Map<String, String> callerInfo = CallerUtils.getCallerInfo();

        if (CallerUtils.hasCallerInfo(callerInfo)) {
            callerInfoMap.putAll(callerInfo);
        }

        // OkHttp header lookup ignores case, so any casing of the correlation header is found; an
        // empty value is not sent.
        String correlationId = request.headers().get("x-CorrelationId");
        if (!StringUtils.isEmpty(correlationId)) {
            callerInfoMap.put("correlationId", correlationId);
        }
        try {
            // Report the request URL together with the caller details
            requestListener.onRequest(request.url().url(), callerInfoMap);
        } catch (Exception e) {
            Timber.e(e, "Error logging AppD request data");
        }

    }

    public final void logAppDRequest(@NonNull Request request) {
        RequestListener iAppDAnalytics = getMonitoringAgent();

        if (iAppDAnalytics != null) {
            logRequestData(iAppDAnalytics, request);
        }
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Timber.d("intercept:: Start ");
        Request request = chain.request();

        // Report the request to AppD
        logAppDRequest(request);

        // The payload is created before proceeding so its timestamp marks the start of the
        // request; logLatency later sets the end time on the same object.
        AnalyticsPayload analyticsPayload = createMetrics(request);
        Request.Builder builder = request.newBuilder().tag(AnalyticsPayload.class, analyticsPayload);
        RequestBuilderUtils.decorate(builder);

        Response response = chain.proceed(builder.build());

        logLatency(response);

        response = addTrackingToResponse(request, response);


        Timber.d("intercept:: End");

        return response;
    }



    public final AnalyticsPayload createMetrics(@NonNull Request request) {
        Timber.d("getServiceId");
        ParamsHolder requestMetaInfo = new ParamsHolder.ParamsBuilder().fromRequest(request).build();
        String serviceId = requestMetaInfo.getString("serviceID", "");
        String subServiceId = requestMetaInfo.getString("subServiceId", "");

        // Example: serviceID "ACC01" with subServiceId "02" gives "ACC01-02"; an empty
        // subServiceId gives "ACC01"; an empty serviceID with subServiceId "02" gives "-02".
        String serviceID = (!subServiceId.isEmpty())
                ? (serviceId + "-" + subServiceId)
                : serviceId;

        AnalyticsPayload analyticsPayload = new AnalyticsPayload();
        analyticsPayload.setTimestamp(System.currentTimeMillis());
        try {

            // When both IDs are empty, the full request URL becomes the event id, so
            // processAnalytics still gets a non-blank id to track.
            if (StringUtils.isEmpty(serviceID)) {
                analyticsPayload.setEventId(request.url().toString());
                Timber.d("serviceID is null");
                return analyticsPayload;
            }

            analyticsPayload.setEventId(serviceID);

        } catch (Exception e) {
            Timber.e(new ApplicationException("Issue in getting service ID, Likely this is not MB request"));
        }
        return analyticsPayload;
    }

    public final void processAnalytics(AnalyticsPayload metric) {
        Timber.d("processAnalytics");
        // A blank event id or a missing tracker drops the payload; nothing is queued or retried.
        if (StringUtils.isBlank(metric.getEventId())) {
            Timber.d("No service Id for this request !");
            return;
        }

        if (analytics == null) {
            Timber.d(" analytics is null");
            return;
        }

        analytics.onTrackEvent(metric);
    }


}
