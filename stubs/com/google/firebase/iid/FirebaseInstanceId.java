package com.google.firebase.iid;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Firebase Instance ID (firebase-iid is served, but the firebase-common it needs is
 * not). Tokens are made on the device, one per sender id and scope, and kept for the process.
 */
public final class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);
    private final Map<String, String> tokens = new HashMap<>();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getId() {
        return id;
    }

    /**
     * The token of the app's own sender for all scopes.
     */
    public String getToken() {
        return getToken("default", "*");
    }

    public synchronized String getToken(String senderId, String scope) {
        String key = senderId + "|" + scope;
        String token = tokens.get(key);
        if (token == null) {
            token = id + ":" + UUID.nameUUIDFromBytes(key.getBytes()).toString().replace("-", "");
            tokens.put(key, token);
        }
        return token;
    }
}
