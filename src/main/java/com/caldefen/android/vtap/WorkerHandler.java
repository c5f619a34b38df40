/*
 * Android Handler bound to the given Looper, with no behaviour of its own.
 */
package com.caldefen.android.vtap;

import android.os.Handler;
import android.os.Looper;

public class WorkerHandler extends Handler
{

    public WorkerHandler(Looper looper)
    {
        super(looper);
    }
}
