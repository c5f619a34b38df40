package requestutil;

import java.util.UUID;

import okhttp3.Request;

/**
 * Last touch the interceptors give a request builder before they build it.
 */
public final class RequestBuilderUtils {

    private RequestBuilderUtils() {
    }

    /**
     * Gives the request a correlation id unless it carries one already, so that the server's logs,
     * the analytics report and the response (which echoes it as clientCorrelationId) can be
     * matched. The builder must already hold a URL.
     */
    public static void decorate(Request.Builder builder) {
        if (builder.build().header("X-CorrelationId") == null) {
            builder.header("X-CorrelationId", UUID.randomUUID().toString());
        }
    }
}
