package common;

import java.util.Map;

import app.notice.HeaderUtils;
import okhttp3.Request;

/**
 * The headers every request carries.
 */
public final class RequestHeaders {

    private RequestHeaders() {
    }

    /**
     * The request with the common headers (content type, a fresh correlation id) added where it
     * has none of its own.
     */
    public static Request apply(Request request) {
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> header : HeaderUtils.getBasicHeaders().entrySet()) {
            if (request.header(header.getKey()) == null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return builder.build();
    }
}
