package util;

import java.util.Map;

import app.notice.HeaderUtils;

import service.ServiceIdProvider;

/**
 * Request headers for a named service.
 */
public final class RequestHeaderUtils {

    private RequestHeaderUtils() {
    }

    /**
     * The basic headers plus the service the provider names.
     */
    public static Map<String, String> buildHeaders(ServiceIdProvider serviceIdProvider) {
        return HeaderUtils.buildHeaders(serviceIdProvider.setServiceID());
    }
}
