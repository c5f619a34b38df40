/*
 * Groups native methods whose bodies live in a native library and return results as ints, byte
 * arrays, booleans, strings or string arrays; the constructor stores nothing, so an instance
 * carries no state of its own.
 */
package com.caldefen.android.internal.vguard.engine;

import android.content.Context;

public class NativeThreatsChecker {

    public NativeThreatsChecker(Context context) {
    }

    public native int dexOptFunction(String stringApkSource, String strDexOptFolder);

    public native byte[] checkForVncSshTelnet();

    public native boolean checkForSuFilesNative(Object[] strings, int length);

    public native String listPortUsing(Context context);

    public native String[] findSuidSgidFiles();

    private static long[] keys = {524534336L, 1269870832L, 1925116743L, 2113558641L, 708360966L,
            1183611173L};
}
