/*
 * Fixed-size list of negative integer codes in two runs, -1100 to -1111 and -10301 to -10307.
 */
package com.caldefen.android.vtap;

import java.util.Arrays;
import java.util.List;

public final class ErrorCodes {
    public static final List<Integer> values = Arrays.asList(-1100, -1101, -1102, -1103, -1104, -1105, -1106, -1107, -1108, -1109, -1110, -1111, -10301, -10302, -10303, -10304, -10305, -10306, -10307);
}
