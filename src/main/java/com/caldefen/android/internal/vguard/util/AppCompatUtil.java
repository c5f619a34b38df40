package com.caldefen.android.internal.vguard.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class AppCompatUtil {


    // XOR-encoded values: the first decodes to 1 (true / ApplicationInfo.FLAG_SYSTEM), the second to 0 (false)
    private static long[] flagMasks;


    static {
        flagMasks = new long[]{
                200952267,
               1960033011,
                222668114
        };
    }


    private native boolean drawingOverOtherAppsStatus(Context context);


    // true when no info is given or the application carries the system flag
    public static boolean isFlagged(ApplicationInfo applicationInfo) {

        // A null input returns the same result as flags that match the mask.
        if (applicationInfo == null) return ((((int) flagMasks[0] ^ 0xbfa49ca) & 1) != 0);

        // Only the low 32 bits of the stored value survive the int cast.
        int systemFlag = (int) flagMasks[0] ^ 0xbfa49ca;
        if ((applicationInfo.flags & systemFlag) != 0) return ((systemFlag & 1) != 0);
        // Reached only when the flags share no bit with the mask.
        return ((((int) flagMasks[1] ^ 0x74d3baf3) & 1) != 0);

    }

}
