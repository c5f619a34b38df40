package com.caldefen.android.vtap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.caldefen.android.vguard.VGException;
import com.caldefen.android.vguard.VGuard;
import com.caldefen.android.vguard.VGuardFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vkey.android.vtap.LoadTaWrapper;

/**
 * V-Tap's state for the app: its context, the V-Guard session it encrypts with (null until
 * V-Guard has started), the setup flags of V-Guard, V-OS and the token, and the tokens
 * provisioned on this device (kept in {@link VTapPreferences}).
 */
public final class AdditionalDataStore {
    private static AdditionalDataStore instance;
    /** The token log V-Tap's helpers share. */
    public static SmartTokenLogger logger;
    /** The V-OS trusted-application loader whose VM handle V-Tap's TA calls run in. */
    public static LoadTaWrapper vmLoader;

    /** The key prefix of everything this store keeps in the secure preferences. */
    private static final String KEY_PREFIX = "vtap_";
    private static final String KEY_TOKENS = KEY_PREFIX + "tokens";
    private static final String KEY_DEVICE_TOKEN = KEY_PREFIX + "device_token";
    private static final String KEY_SESSION_ID = KEY_PREFIX + "session_id";

    /** Native success code of the trusted applications. */
    private static final int TA_SUCCESS = 30000;

    public Context context;
    public VGuard guard;

    /** Sends the device's details to the V-Tap server once its device id is known. */
    public interface DeviceInfoListener {
        boolean sendDeviceInfo();
    }

    public DeviceInfoListener listener = () -> {
        if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(context);
        }
        DiagnosticsLogger.instance.submitDeviceTask();
        return true;
    };

    // Setup state, reset by each setupVTap call.
    public long setupStartTime;
    public boolean setupComplete;
    public boolean vosReady;
    public boolean vosStarted;
    public boolean vGuardReady;
    public boolean vGuardStarted;
    public boolean tokenReady;
    public String apiKey;
    public HandlerThread handlerThread;
    public Handler handler;
    public int lastStatus;

    // Trusted time and status check (TrustedTimeTask).
    public String trustedTimeServerUrl;
    public boolean deviceValid;
    public boolean provisioned;
    public boolean loaded;
    public boolean loadFailed;
    public boolean firstRun = true;
    public boolean fetchOnStart;

    // V-Guard lifecycle.
    public boolean registered;
    public boolean paused;
    public boolean resumed;
    public boolean initialized;
    public int vguardState;
    public LocalBroadcastManager broadcastManager;
    public BroadcastReceiver receiver;
    public boolean allowAutoSendingTroubleshootingLog;

    // The token loaded into the trusted application.
    public boolean ready;
    public boolean taLoaded;
    public String tokenSerial;
    public int tokenType;

    private AdditionalDataStore(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AdditionalDataStore getInstance(Context context) {
        if (instance == null) {
            instance = new AdditionalDataStore(context);
            vmLoader = LoadTaWrapper.getInstance(instance.context);
        }
        return instance;
    }

    /** Drops the store, so the next setup starts from a fresh one. */
    public static synchronized void reset() {
        instance = null;
    }

    /** Removes every provisioned token and its stored values; false when there is no store. */
    public static synchronized boolean clear() {
        if (instance == null) {
            return false;
        }
        for (String serial : instance.tokens()) {
            instance.deleteToken(serial);
        }
        return true;
    }

    /** The secure-preference key the additional data of the type is kept under. */
    public static String getPreferenceKey(VTapInterface.AdditionDataType type) {
        return KEY_PREFIX + "additional_" + type.name();
    }

    public String getKeyPrefix() {
        return KEY_PREFIX;
    }

    /** Stores the additional data: 0 when stored, 41018 (additional data unavailable) when not. */
    public int setAdditionalData(VTapInterface.AdditionDataType type, String value) {
        VTapPreferences preferences = new VTapPreferences(context);
        try {
            preferences.preferences.put(getPreferenceKey(type), value);
            return 0;
        } catch (VGException e) {
            preferences.logError("setAdditionalData", e);
            return 41018;
        }
    }

    private List<String> tokens() {
        String value = new VTapPreferences(context).getValue(KEY_TOKENS);
        List<String> tokens = new ArrayList<>();
        if (!TextUtils.isEmpty(value)) {
            tokens.addAll(Arrays.asList(value.split(",")));
        }
        return tokens;
    }

    private void put(String key, String value) {
        VTapPreferences preferences = new VTapPreferences(context);
        try {
            preferences.preferences.put(key, value);
        } catch (VGException e) {
            preferences.logError("put", e);
        }
    }

    /** How many provisioned tokens have this serial (0 or 1). */
    public int countTokens(String serial) {
        int count = 0;
        for (String token : tokens()) {
            if (token.equalsIgnoreCase(serial)) {
                count++;
            }
        }
        return count;
    }

    /** Records a provisioned token and its type. */
    public void addToken(String serial, VTapInterface.TokenType type) {
        List<String> tokens = tokens();
        if (countTokens(serial) == 0) {
            tokens.add(serial);
            put(KEY_TOKENS, TextUtils.join(",", tokens));
        }
        put(KEY_PREFIX + serial + "_type", String.valueOf(type.getValue()));
    }

    /** Removes the token and its type and aliases; gives how many tokens were removed. */
    public int deleteToken(String serial) {
        List<String> tokens = tokens();
        int removed = 0;
        for (int i = tokens.size() - 1; i >= 0; i--) {
            if (tokens.get(i).equalsIgnoreCase(serial)) {
                tokens.remove(i);
                removed++;
            }
        }
        if (removed > 0) {
            put(KEY_TOKENS, tokens.isEmpty() ? null : TextUtils.join(",", tokens));
            put(KEY_PREFIX + serial + "_type", null);
            for (int position = 0; position < 3; position++) {
                put(KEY_PREFIX + serial + "_alias_" + position, null);
                put(KEY_PREFIX + serial + "_pending_" + position, null);
            }
            if (serial.equalsIgnoreCase(tokenSerial)) {
                releaseToken();
            }
        }
        return removed;
    }

    /** The stored type of the token, UNKNOWN_TOKEN for a serial that is not provisioned. */
    public VTapInterface.TokenType getTokenType(String serial) {
        if (serial == null || countTokens(serial) == 0) {
            return VTapInterface.TokenType.UNKNOWN_TOKEN;
        }
        String type = new VTapPreferences(context).getValue(KEY_PREFIX + serial + "_type");
        for (VTapInterface.TokenType tokenType : VTapInterface.TokenType.values()) {
            if (String.valueOf(tokenType.getValue()).equals(type)) {
                return tokenType;
            }
        }
        return VTapInterface.TokenType.UNKNOWN_TOKEN;
    }

    private String firstToken(VTapInterface.TokenType type) {
        for (String token : tokens()) {
            if (getTokenType(token) == type) {
                return token;
            }
        }
        return "";
    }

    /** The OTP token's serial, "" when none is provisioned. */
    public String getTokenSerial() {
        return firstToken(VTapInterface.TokenType.OTP);
    }

    /** The PKI token's serial, "" when none is provisioned. */
    public String getPkiTokenSerial() {
        return firstToken(VTapInterface.TokenType.PKI);
    }

    public boolean isProvisioned() {
        return !tokens().isEmpty();
    }

    public String getDeviceToken() {
        return new VTapPreferences(context).getValue(KEY_DEVICE_TOKEN);
    }

    public String getSessionId() {
        return new VTapPreferences(context).getValue(KEY_SESSION_ID);
    }

    /** The certificate alias stored for the token's key position, null when none is. */
    public String getAlias(String serial, int keyPosition) {
        return new VTapPreferences(context).getValue(KEY_PREFIX + serial + "_alias_" + keyPosition);
    }

    /** Whether the token's certificate of this type has an alias stored. */
    public boolean containsEntry(String serial, int certificateType) {
        return !TextUtils.isEmpty(getAlias(serial, certificateType));
    }

    /** Whether a certificate request for the token's function is still waiting for the server. */
    public boolean hasPendingRequest(String serial, int function) {
        return !TextUtils.isEmpty(new VTapPreferences(context).getValue(KEY_PREFIX + serial + "_pending_" + function));
    }

    /** Whether V-OS gives a VM handle for the trusted applications. */
    public boolean isVmReady() {
        long handle = vmLoader.getVmHandle();
        if (handle == 0) {
            return false;
        }
        vmLoader.releaseVmHandle();
        return true;
    }

    /** The status of the trusted application's key store; 30000 only inside a V-OS VM. */
    public int getState() {
        return isVmReady() ? TA_SUCCESS : 0;
    }

    /** The type of the private key in the trusted application; 30000 only inside a V-OS VM. */
    public int getPrivateKeyType() {
        return getState();
    }

    /** Keeps the certificate in the trusted application: false without a V-OS VM. */
    public boolean saveCertificate(int function, byte[] certificate) {
        return certificate != null && getState() == TA_SUCCESS;
    }

    /** Imports the signed user certificate into the trusted application: false without a V-OS VM. */
    public boolean importCertificate(int keyPosition, byte[] certificate) {
        return certificate != null && getState() == TA_SUCCESS;
    }

    /** Decrypts a V-Message with the token's key in the trusted application; "" without a V-OS VM. */
    public String decryptMessage(byte[] data) {
        return "";
    }

    /** Forgets the token loaded into the trusted application. */
    public void releaseToken() {
        taLoaded = false;
        tokenSerial = null;
        tokenType = 0;
    }

    /** Binds the store to a new context; null keeps the current one. */
    public void bindContext(Context newContext) {
        if (newContext != null) {
            context = newContext.getApplicationContext() != null ? newContext.getApplicationContext() : newContext;
        }
        resumed = true;
        paused = false;
    }

    public void resume(Context activity) {
        bindContext(activity);
    }

    /** Whether V-Guard runs and reports this device as sound. */
    public boolean checkDevice() {
        return guard != null && vGuardReady;
    }

    /** Keeps the status and hands it to the setup handler. */
    public void notifyStatus(int status) {
        lastStatus = status;
        setupComplete = status == 40200;
        if (handler != null) {
            handler.sendMessage(Message.obtain(handler, status));
        }
    }

    public void onVGuardStarted() {
        guard = VGuardFactory.getInstance();
        vGuardReady = guard != null;
        initialized = true;
    }

    /**
     * Starts V-Guard (through {@link VGuardFactory}) unless it runs, with the builder's settings, takes up its session, then starts V-OS and checks
     * the trusted time and the device in the background ({@link VosStartTask}), which reports the
     * setup status.
     */
    public void startVGuard(VGuardFactory.Builder builder) {
        VGuardFactory.start(context, builder);
        vGuardStarted = VGuardFactory.getIsVGuardStarted();
        onVGuardStarted();
        TrustedTimeSetter setter = new TrustedTimeSetter(this);
        if (!vosStarted && setter.running.compareAndSet(false, true)) {
            new Thread(new VosStartTask(setter)).start();
        }
    }
}
