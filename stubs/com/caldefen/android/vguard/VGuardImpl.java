package com.caldefen.android.vguard;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.caldefen.android.SecurityListener;
import com.caldefen.android.StatusListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for V-Guard's native runtime (a native device part that no registry serves). Its scan
 * reports what this device shows: USB debugging (the platform's ADB setting) and the enabled
 * accessibility services, each a threat named "adb" or "accessibility:PACKAGE/SERVICE". It scans
 * as it starts and on each resume, and reports to the listeners of the builder it was started
 * with: each threat to the security listener's onWarning (onVerified when there is none), and the
 * scan's end to the status listener's onUpdated, with the threats found. The
 * session's customer id and troubleshooting id are this install's; nothing is encrypted with a
 * customer key here (no key is held), so that call gives null.
 */
public final class VGuardImpl implements VGuard {

    private final Context context;
    private final String troubleshootingId = UUID.randomUUID().toString();
    private boolean destroyed;
    private boolean paused;
    private boolean allowSendStacktraceLog;
    private SecurityListener securityListener;
    private StatusListener statusListener;

    VGuardImpl(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Takes the builder's listeners, tells them V-Guard runs, and scans. */
    void start(VGuardFactory.Builder builder) {
        if (builder != null) {
            securityListener = builder.getSecurityListener();
            statusListener = builder.getStatusListener();
        }
        if (statusListener != null) {
            statusListener.onStarted("V-Guard started");
        }
        if (securityListener != null) {
            securityListener.onStart();
        }
        report();
    }

    /** Scans the device and reports what it found to the listeners. */
    void report() {
        List<String> threats = scan();
        if (securityListener != null) {
            for (String threat : threats) {
                securityListener.onWarning(threat);
            }
            if (threats.isEmpty()) {
                try {
                    securityListener.onVerified("No threat found");
                } catch (VGException e) {
                    if (statusListener != null) {
                        statusListener.onFailed(e.getMessage());
                    }
                }
            }
        }
        if (statusListener != null) {
            statusListener.onUpdated(TextUtils.join(",", threats));
        }
    }

    /** The threats this device shows now. */
    public List<String> scan() {
        List<String> threats = new ArrayList<>();
        if (destroyed) {
            return threats;
        }
        if (Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1) {
            threats.add("adb");
        }
        String services = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0) == 1
                && !TextUtils.isEmpty(services)) {
            for (String service : services.split(":")) {
                if (!service.trim().isEmpty()) {
                    threats.add("accessibility:" + service.trim());
                }
            }
        }
        return threats;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public byte[] encryptUsingCustomerKey(byte[] data) {
        return null;
    }

    @Override
    public String getTroubleshootingId() {
        return troubleshootingId;
    }

    @Override
    public int getCustomerId() {
        return 0;
    }

    @Override
    public void destroy() {
        destroyed = true;
        VGuardFactory.stopped(this);
        if (securityListener != null) {
            securityListener.onStop();
        }
        if (statusListener != null) {
            statusListener.onStopped("V-Guard stopped");
        }
    }

    @Override
    public boolean resetVOSTrustedStorage() {
        return context.getSharedPreferences("vos_trusted_storage", Context.MODE_PRIVATE).edit().clear().commit();
    }

    @Override
    public void setAllowSendStacktraceLog(boolean allow) {
        allowSendStacktraceLog = allow;
    }

    @Override
    public void onPause(int state) {
        paused = true;
    }

    @Override
    public void onResume(int state) {
        paused = false;
        report();
    }
}
