package com.caldefen.android.vtap;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers of V-Tap's tasks.
 */
final class ByteUtils {

    private ByteUtils() {
    }

    /** Now, as the diagnostics log writes it ("yyyy-MM-dd HH:mm:ss.SSS"). */
    static String currentTimestamp() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
    }
}
