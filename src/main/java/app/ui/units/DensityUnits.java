/*
 * Static helpers that convert values through an e_2 density object. Where the arithmetic is shown,
 * px equals getDensity() times dp, and the reverse conversion divides by getDensity().
 */
package app.ui.units;

import app.ui.units.e_2;
import app.ui.units.i;
import app.ui.units.l_2;
import app.ui.units.w_2;
import app.ui.units.y_2;

public final class DensityUnits {
    public static int dpToIntPx(e_2 density, float dp) {
        float px = density.T0(dp);
        // An infinite result is mapped to Integer.MAX_VALUE instead of going through tj1.c_2.d.
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return tj1.c_2.d(px);
    }

    public static float pxToDp(e_2 density, float px) {
        return i.l(px / density.getDensity());
    }

    public static float intPxToDp(e_2 density, int px) {
        return i.l(px / density.getDensity());
    }

    public static float spToPx(e_2 density, long sp) {
        if (y_2.g(w_2.g(sp), y_2.b.b())) {
            return density.T0(density.x(sp));
        }
        throw new IllegalStateException("Only Sp can convert to Px");
    }

    public static float dpToPx(e_2 density, float dp) {
        // For example, with a density of 2.0, 8 dp becomes 16 px.
        return density.getDensity() * dp;
    }

    public static long dpSizeToPxSize(e_2 density, long dpSize) {
        // The l_2.a.a() value bypasses density and maps straight to f1.l_2.b.a().
        if (dpSize == l_2.a.a()) {
            return f1.l_2.b.a();
        }
        return f1.m_2.a(density.T0(l_2.e(dpSize)), density.T0(l_2.d(dpSize)));
    }

    public static long dpToRoundedSp(e_2 density, float dp) {
        return density.l0(density.V(dp));
    }
}
