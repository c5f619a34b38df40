/*
 * Rewrites API responses after the call returns. Octet-stream bodies pass through. For other
 * bodies the whole content is peeked, and if it parses to a JSON object, values from response and
 * request headers are copied into it, a malware flag can override statusCode, and the body is
 * replaced with the enriched JSON. Responses that carry messageCode are forced to status 200, and
 * some codes also store the request in sessionManager. A failure in this step is logged and the
 * response is returned as it stood; for logout URLs the JSESSIONID cookies are then removed.
 */
package network.interceptor;

import timber.log.Timber;

import session.AppSession;
import common.StringUtils;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.service.RequestHolder;

import app.info.MalwareScanner;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.json.JSONTokener;

import core.ComponentRegistry;

public class SgApiResponseInterceptor implements Interceptor {
    /**
     * Receives the request when messageCode is 4931 or 4031, or 4032 with a transactionsignature
     * header.
     */
    public RequestHolder sessionManager;

    public CookieManager cookieManager;

    /**
     * Optional; when null, statusCode is never overridden.
     */
    public MalwareScanner malwareScanner;

    public SgApiResponseInterceptor(ComponentRegistry component) {
        // Fills the three public fields; intercept dereferences sessionManager and cookieManager,
        // so injection must finish before the first call.
        component.inject(this);
    }

    public final void recordTimestamps(final Request request, final JSONObject responseJSONObject) {
        String url = request.url().toString();
        // Each tracked endpoint whose key ends the URL adds one entry. Example: key "/getBalance",
        // value "BAL" and requestTimeStamp "T1" on ".../getBalance" add "BAL||T1". A response
        // without requestTimeStamp adds nothing.
        for (Map.Entry<String, String> element : AppSession.getInstance().getTrackedEndpoints().entrySet()) {
            if (url.endsWith(element.getKey()) && responseJSONObject.has("requestTimeStamp")) {
                AppSession.getInstance().getRequestTimestamps().add(element.getValue() + "||" + responseJSONObject.optString("requestTimeStamp"));
            }
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        Response response = chain.proceed(request);
        try {
            // A missing body makes requireNonNull throw, and the catch below returns the response
            // unchanged.
            MediaType contentType = Objects.requireNonNull(response.body()).contentType();
            if (contentType != null && contentType.toString().contains("octet-stream")) {
                Timber.d("smart ins octect stream sgapi ");
                response = response.newBuilder()
                        .body(response.body())
                        .build();
            } else {
                Timber.d("ins json sgapi ");
                // peekBody copies the content without consuming the original body, so if parsing
                // or enrichment throws, the returned response is still readable.
                String responseBody = response.peekBody(Long.MAX_VALUE).string();
                // nextValue may yield an array, string or number; only a top-level object is
                // rewritten, and anything else passes through as it came. An empty or malformed
                // body throws into the catch.
                Object json = new JSONTokener(responseBody).nextValue();

                if (json instanceof JSONObject) {
                    JSONObject responseJSONObject = (JSONObject) json;
                    JSONObject eapiHeader = new JSONObject();

                    if (response.headers().toMultimap().containsKey("transactionid")) {
                        responseJSONObject.put("transSignInTransactionId", response.header("transactionid"));
                    }

                    if (StringUtils.isNotEmpty(response.header("Serverdatetime"))) {
                        eapiHeader.put("Serverdatetime", response.header("Serverdatetime"));
                    }

                    if (request.headers().toMultimap().containsKey("X-CorrelationID")) {
                        responseJSONObject.put("clientCorrelationId", request.header("X-CorrelationID"));
                    } else if (request.headers().toMultimap().containsKey("X-CorrelationId")) {
                        responseJSONObject.put("clientCorrelationId", request.header("X-CorrelationId"));
                        eapiHeader.put("clientCorrelationId", request.header("X-CorrelationId"));
                    }

                    Timber.d("SgApiResponseInterceptor x-request-ref-id " + response.header("x-request-ref-id"));

                    if (response.headers().toMultimap().containsKey("x-request-ref-id")) {
                        if (StringUtils.isNotEmpty(response.header("x-request-ref-id"))) {
                            responseJSONObject.put("transactionId", response.header("x-request-ref-id"));
                        }
                    }

                    if (response.headers().toMultimap().containsKey("x-dbs-callback-id")) {
                        if (StringUtils.isNotEmpty(response.header("x-dbs-callback-id"))) {
                            responseJSONObject.put("entryPoint", response.header("x-dbs-callback-id"));
                        }
                    }

                    // eapiHeader is always added, as an empty object when neither server time nor
                    // correlation id was found.
                    responseJSONObject.put("eapiHeader", eapiHeader);

                    if(malwareScanner != null){
                        if(malwareScanner.isMalwareDetected()){
                            // Set after the header copies, so it replaces whatever statusCode the
                            // server sent.
                            responseJSONObject.put("statusCode", "MALWARE_DETECTED");
                        }
                    }

                    if (responseJSONObject.has("messageCode")) {
                        if (responseJSONObject.getString("messageCode") != null
                                && ("4931".equalsIgnoreCase(responseJSONObject.getString("messageCode")) || "4031".equalsIgnoreCase(responseJSONObject.getString("messageCode"))
                                || ("4032".equalsIgnoreCase(responseJSONObject.getString("messageCode")) && response.headers().toMultimap().containsKey("transactionsignature")))) {
                            sessionManager.setRequest(request);
                        }

                        // Only a 4032 code that comes with the transactionsignature header copies
                        // that header into the body.
                        if ("4032".equalsIgnoreCase(responseJSONObject.getString("messageCode")) && (response.headers().toMultimap().containsKey("transactionsignature"))) {
                            responseJSONObject.put("transSignInTransactionSignature", response.header("transactionsignature"));
                        }

                        ResponseBody responseBody2 = ResponseBody.create(contentType, String.valueOf(responseJSONObject));

                        // Any response with messageCode is forced to 200. Example: a 401 carrying
                        // messageCode 4031 reaches callers as 200 with the enriched body.
                        response = response.newBuilder()
                                .code(200)
                                .body(responseBody2)
                                .build();
                    } else {
                        ResponseBody responseBody2 = ResponseBody.create(contentType, String.valueOf(responseJSONObject));
                        response = response.newBuilder()
                                .body(responseBody2)
                                .build();
                    }

                    // Runs on the enriched object after the body was replaced, so it happens only
                    // for JSON-object bodies.
                    recordTimestamps(request, responseJSONObject);
                }
            }
        } catch (Exception e) {
            Timber.e(e, "exception in SgApiResponseInterceptor");
        }

        // Clear session cookies after a logout call
        if (request.url().toString().endsWith("/Logout")) {
            CookieStore cookieStore = cookieManager.getCookieStore();
            List<HttpCookie> cookies = cookieStore.getCookies();

            try {
                // A URL that java.net.URI rejects throws here, and then no cookies are removed.
                URI uri = new URI(request.url().toString());

                // Remove every JSESSIONID cookie for the request URI, iterating over a copy
                List<HttpCookie> allCookies = new ArrayList<>(cookies);
                for (HttpCookie cookie : allCookies) {
                    if (cookie.getName().equalsIgnoreCase("JSESSIONID")) {
                        Timber.d("Removing JSESSIONID cookie from " + uri.getHost());
                        boolean removalResult = cookieStore.remove(uri, cookie);
                        Timber.d("Cookie removal result: " + removalResult);
                    }
                }

            } catch (Exception e) {
                Timber.d(e, "Error removing JSESSIONID cookies");
            }
        }
        return response;
    }
}
