package com.lorsatix.auto_tagging;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the auto-tagging analytics SDK (the SDK is not served by a registry). Page and
 * button tags are kept in memory, with the extra params set before them, while tagging is
 * enabled; nothing is sent to an analytics vendor.
 */
public final class AutoTaggingAnalyticsHelper {
    private static final AutoTaggingAnalyticsHelper INSTANCE = new AutoTaggingAnalyticsHelper();

    /** Set by unnamed.AutoTaggingAnalyticsHelperInjector. */
    public AutoTaggingConfig autoTaggingConfig;
    public AutoTaggingData autoTaggingData;
    public AutoTaggingAdobeEventHelper autoTaggingAdobeEventHelper;
    public AutoTaggingAnalyticsManager analyticsManager;
    public app.analytics4.AdobeEvent adobeEvent;

    private final List<Map<String, Object>> tags = Collections.synchronizedList(new ArrayList<>());
    private Map<String, Object> extraParams = new HashMap<>();
    private boolean enabled;
    private String configFile;
    private String country;
    private AutoTaggingConfigListener configListener;
    private AutoTaggingCallbackListener callbackListener;

    private AutoTaggingAnalyticsHelper() {
    }

    public static AutoTaggingAnalyticsHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void setExtraParams(Map<String, ?> params) {
        extraParams = params == null ? new HashMap<>() : new HashMap<>(params);
    }

    public void trackPage(String identifier) {
        record("page", identifier);
    }

    public void trackButton(String identifier) {
        record("button", identifier);
    }

    private synchronized void record(String type, String identifier) {
        if (!enabled || identifier == null) {
            return;
        }
        Map<String, Object> tag = new HashMap<>(extraParams);
        tag.put("type", type);
        tag.put("identifier", identifier);
        tags.add(tag);
    }

    /** Tags recorded so far, oldest first. */
    public List<Map<String, Object>> getTags() {
        synchronized (tags) {
            return new ArrayList<>(tags);
        }
    }

    public static final class Builder {
        private final String configFile;
        private final String country;
        private final AutoTaggingConfigListener configListener;
        private final AutoTaggingCallbackListener callbackListener;
        private boolean enableAATagging;

        public Builder(Context context, String configFile, String country,
                       AutoTaggingConfigListener configListener, AutoTaggingCallbackListener callbackListener) {
            this.configFile = configFile;
            this.country = country;
            this.configListener = configListener;
            this.callbackListener = callbackListener;
        }

        public Builder enableAATagging(boolean enable) {
            this.enableAATagging = enable;
            return this;
        }

        public AutoTaggingAnalyticsHelper build() {
            synchronized (INSTANCE) {
                INSTANCE.configFile = configFile;
                INSTANCE.country = country;
                INSTANCE.configListener = configListener;
                INSTANCE.callbackListener = callbackListener;
                INSTANCE.enabled = enableAATagging;
            }
            return INSTANCE;
        }
    }
}
