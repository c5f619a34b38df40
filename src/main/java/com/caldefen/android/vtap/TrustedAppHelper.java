/*
 * Holds a context, the shared SmartTokenLogger and a LoadTaWrapper for that context, and offers a
 * string decoder driven by a static key table. The static initializer fills that table and then
 * uses decode to build TAG, so the order of its steps matters.
 */
package com.caldefen.android.vtap;

import android.content.Context;

import vkey.android.vos.VosWrapper;
import vkey.android.vtap.LoadTaWrapper;

public class TrustedAppHelper
{

    public Context           context;
    private static SmartTokenLogger logger;
    private static long[] keyTable;
    public LoadTaWrapper loader;
    private static final String TAG;

    public TrustedAppHelper(Context context1)
    {
        context = context1;
        if(SmartTokenLogger.instance == null)
            SmartTokenLogger.instance = new SmartTokenLogger();
        SmartTokenLogger.vosWrapper = VosWrapper.getInstance(context1);
        logger = SmartTokenLogger.instance;
        loader = LoadTaWrapper.getInstance(context1);
    }

    // XOR-decodes an obfuscated string with a key derived from keyTable
    public static String decode(String s)
    {
        StringBuilder stringbuilder = new StringBuilder();
        // Both the loop's start index and the XOR key come from keyTable entries XORed with fixed
        // constants, so editing keyTable changes where decoding starts and which key is used.
        int j = (int)keyTable[0];
        for(int i = 0x2811f7aa ^ j; i < s.length(); i++)
            stringbuilder.append((char)(s.charAt(i) ^ (0x2fbc9628 ^ (int)keyTable[1])));

        return stringbuilder.toString();
    }

    static 
    {
        // keyTable must be assigned before TAG is built, because decode reads it; with the order
        // reversed, class initialization would fail with a NullPointerException.
        long al[] = new long[2];
        al[0] = 672266154L;
        al[1] = 800857794L;
        keyTable = al;
        TAG = (new StringBuilder(decode(""))).append(TrustedAppHelper.class.getName()).toString();
    }
}
