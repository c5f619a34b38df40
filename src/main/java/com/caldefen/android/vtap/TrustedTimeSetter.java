/*
 * Holds the state the trusted-time tasks share: the AdditionalDataStore, its context, and a
 * running flag that TrustedTimeTask clears when it finishes. logTimeServerUrl writes the
 * server-url result code and the trusted-time value to DiagnosticsLogger and passes flag straight
 * to writeLogAsync.
 */
package com.caldefen.android.vtap;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TrustedTimeSetter
{

    public final Context          context;
    public final AdditionalDataStore    manager;
    public final AtomicBoolean running;

    public TrustedTimeSetter(AdditionalDataStore additionaldatastore)
    {
        running = new AtomicBoolean(false);
        manager = additionaldatastore;
        context = additionaldatastore.context;
    }

    public void logTimeServerUrl(int i, int j, boolean flag)
    {
        if(DiagnosticsLogger.instance == null)
            DiagnosticsLogger.instance = new DiagnosticsLogger(context);
        DiagnosticsLogger.instance.writeLogAsync((new StringBuilder("setTrustedTimeServerUrl : ")).append(i).append(" trustedTime:").append(j).toString(), flag);
    }
}
