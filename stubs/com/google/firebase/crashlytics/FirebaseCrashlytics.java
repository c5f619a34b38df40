package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Crashlytics (firebase-crashlytics is not served by the registry). Keys
 * and recorded exceptions are kept in memory instead of being uploaded.
 */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private final Map<String, String> customKeys = Collections.synchronizedMap(new HashMap<>());
    private final List<Throwable> recorded = Collections.synchronizedList(new ArrayList<>());

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public void setCustomKey(String key, boolean value) {
        customKeys.put(key, String.valueOf(value));
    }

    public void setUserId(String userId) {
        // The user id is stored among the custom keys under "userId", while Crashlytics keeps the
        // user identifier apart from custom keys.
        customKeys.put("userId", userId);
    }

    public void recordException(Throwable throwable) {
        if (throwable != null) {
            recorded.add(throwable);
        }
    }

    public Map<String, String> getCustomKeys() {
        return new HashMap<>(customKeys);
    }
}
