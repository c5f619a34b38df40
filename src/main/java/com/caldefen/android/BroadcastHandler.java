/*
 * Handler bound to a caller-supplied Looper that, for one message code, makes the
 * LocalBroadcastManager run its pending broadcasts on that looper's thread; any other message goes
 * to the default Handler handling.
 */
package com.caldefen.android;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.caldefen.android.vguard.LocalBroadcastManager;

public final class BroadcastHandler extends Handler
{
    private static long[] xorKeys = new long[1];
    private LocalBroadcastManager broadcastManager;

    static {
        xorKeys[0] = 1682729451L;
    }

    public BroadcastHandler(final LocalBroadcastManager mLocalBroadcastManager, final Looper looper) {
        super(looper);
        this.broadcastManager = mLocalBroadcastManager;
    }

    @Override
    public final void handleMessage(@NonNull final Message message) {
        // The expected code is computed at runtime by XORing the stored key with a constant, so
        // changing either one changes which what value triggers the flush.
        if (message.what == ((int)xorKeys[0] ^ 0x644c69ea)) {
            this.broadcastManager.executePendingBroadcasts();
            return;
        }
        super.handleMessage(message);
    }
}
