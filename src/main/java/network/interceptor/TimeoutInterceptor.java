/*
 * Extends timeouts for selected calls. When the configuration marks a request's path segments as
 * exempt, the request is decorated again and sent with the configured read, connect and write
 * timeouts in seconds; all other requests proceed unchanged.
 */
package network.interceptor;

import timber.log.Timber;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.service.OperationConfig;

import requestutil.RequestBuilderUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TimeoutInterceptor implements Interceptor {

    public final OperationConfig timeoutConfig;

    public TimeoutInterceptor(OperationConfig timeoutConfig) {
        this.timeoutConfig = timeoutConfig;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Timber.d("CustomTimeoutInterceptor %s", "CustomTimeoutInterceptor Starts here   ");
        Request request = chain.request();
        Timber.d("CustomTimeoutInterceptor %s", request.url().toString());

        if (timeoutConfig.isExempt(request.url().pathSegments())) {
            Timber.d("CustomTimeoutInterceptor %s", "Matching path segment found with configured service ID, modifying timeout");
            Request.Builder updatedRequestBuilder = request.newBuilder().url(request.url());
            RequestBuilderUtils.decorate(updatedRequestBuilder);
            // Read uses getLogoutTimeout, connect uses getLockTimeout and write uses
            // getPromptTimeout; these override the client defaults for this call only.
            Request updatedRequest = updatedRequestBuilder.build();


            // Extend timeout only for matched requests
            return chain.withReadTimeout(timeoutConfig.getLogoutTimeout(), TimeUnit.SECONDS).withConnectTimeout(timeoutConfig.getLockTimeout(), TimeUnit.SECONDS).withWriteTimeout(timeoutConfig.getPromptTimeout(), TimeUnit.SECONDS).proceed(updatedRequest);
        }


        // Otherwise, proceed with the default timeout
        return chain.proceed(request);
    }
}
