package com.caldefen.android.vtap;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Receives the setup status V-Tap's background checks report ({@link AdditionalDataStore#notifyStatus})
 * on the setup thread: 40200 means V-Guard, V-OS and the token are ready.
 */
final class SetupHandler extends Handler {
    private final AdditionalDataStore store;

    SetupHandler(AdditionalDataStore store, Looper looper) {
        super(looper);
        this.store = store;
    }

    @Override
    public void handleMessage(Message msg) {
        int status = msg.what;
        store.tokenReady = status == 40200;
        store.setupComplete = status == 40200;
        if (DiagnosticsLogger.instance == null) {
            DiagnosticsLogger.instance = new DiagnosticsLogger(store.context);
        }
        DiagnosticsLogger.instance.writeLogAsync("setup status " + status + " after "
                + (System.currentTimeMillis() - store.setupStartTime) + " ms", false);
    }
}
