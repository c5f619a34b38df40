package com.adobe.marketing.mobile;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Adobe Edge SDK response handle (the SDK is not served by a registry).
 */
public class EdgeEventHandle {
    private final String type;
    private final List<Map<String, Object>> payload;

    public EdgeEventHandle(String type, List<Map<String, Object>> payload) {
        this.type = type;
        this.payload = payload;
    }

    public String getType() {
        return type;
    }

    public List<Map<String, Object>> getPayload() {
        return payload;
    }
}
