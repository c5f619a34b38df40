package rl;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns a request model whose fields carry {@link HeaderName} into a header map.
 */
public final class RequestHeaders {

    private RequestHeaders() {
    }

    /**
     * Every field tagged with {@link HeaderName} and holding a value becomes one header; null
     * fields are left out, since a header cannot carry null.
     */
    public static Map<String, String> toHeaders(Object model) {
        Map<String, String> headers = new HashMap<>();
        if (model == null) {
            return headers;
        }
        for (Class<?> type = model.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                HeaderName headerName = field.getAnnotation(HeaderName.class);
                if (headerName == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(model);
                    if (value != null) {
                        headers.put(headerName.getName(), String.valueOf(value));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Cannot read header field " + field.getName(), e);
                }
            }
        }
        return headers;
    }
}
