package com.adobe.marketing.mobile;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Adobe Edge SDK event (the SDK is not served by a registry): an XDM map.
 * The app sets the XDM data through the builder's b(...), the name its SDK build exposes.
 */
public final class ExperienceEvent {
    private final Map<String, Object> xdm;

    private ExperienceEvent(Map<String, Object> xdm) {
        this.xdm = xdm;
    }

    public Map<String, Object> getXdmSchema() {
        return Collections.unmodifiableMap(xdm);
    }

    public static final class Builder {
        private Map<String, Object> xdm = new HashMap<>();

        /** Sets the XDM data of the event. */
        public Builder b(Map<String, Object> xdmData) {
            this.xdm = xdmData == null ? new HashMap<>() : new HashMap<>(xdmData);
            return this;
        }

        public ExperienceEvent build() {
            return new ExperienceEvent(xdm);
        }
    }
}
