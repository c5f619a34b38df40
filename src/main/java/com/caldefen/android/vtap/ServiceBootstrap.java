/*
 * Sets up the shared SmartTokenLogger for a context by binding its VosWrapper, and keeps the
 * context and logger in public fields; a static block fills a six-entry key table when the class
 * loads.
 */
package com.caldefen.android.vtap;

import android.content.Context;

import vkey.android.vos.VosWrapper;

public final class ServiceBootstrap
{

    private static long[] keyTable;
    public Context           context;
    public SmartTokenLogger logger;

    public ServiceBootstrap(Context context1)
    {
        context = context1;
        if(SmartTokenLogger.instance == null)
            SmartTokenLogger.instance = new SmartTokenLogger();
        SmartTokenLogger.vosWrapper = VosWrapper.getInstance(context1);
        logger = SmartTokenLogger.instance;
    }

    static 
    {
        long al[] = new long[6];
        al[0] = 150835972L;
        al[1] = 450311896L;
        al[2] = 2006911115L;
        al[3] = 778535087L;
        al[4] = 2055870299L;
        al[5] = 1585454414L;
        keyTable = al;
    }
}
