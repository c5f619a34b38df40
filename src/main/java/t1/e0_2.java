/*
 * Forwards i, i2 and function1 unchanged to layoutBuilder.F0 and throws if the marker argument is
 * non-null. The map is replaced by s0_2.h() when the mask has the 4 bit set: for example, ise 4 or
 * 6 replaces it, while ise 3 keeps the caller's map.
 */
package t1;

import java.util.Map;

import app.util.lists.s0_2;

import kotlin.jvm.functions.Function1;

public final class e0_2 {

    public static d0_2 a(f0_2 layoutBuilder, int i, int i2, Map map, Function1 function1, int ise, Object DEFAULT_CONSTRUCTOR_MARKER){
        if (DEFAULT_CONSTRUCTOR_MARKER != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: layout");
        }
        // Bit 4 of the mask means the map argument was omitted
        if ((ise & 4) != 0) {
            map = s0_2.h();
        }

        return layoutBuilder.F0(i, i2, map, function1);
    }
}
