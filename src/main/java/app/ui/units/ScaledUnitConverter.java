package app.ui.units;

import app.ui.units.i;
import app.ui.units.n_2;
import app.ui.units.o_2;
import app.ui.units.w_2;
import app.ui.units.x_2;
import app.ui.units.y_2;

public final class ScaledUnitConverter {
    public static float spToPxFontScaled(n_2 numericChecks, long sp) {
        if (y_2.g(w_2.g(sp), y_2.b.b())) {
            q2.b_2 converters = q2.b_2.a;
            // Prefer a registered converter for the current font scale when one applies.
            if (converters.f(numericChecks.R0()) && !o_2.a()) {
                q2.a_2 converter = converters.b(numericChecks.R0());
                // A null lookup falls back to the same linear product used below.
                return converter == null ? i.l(w_2.h(sp) * numericChecks.R0()) : i.l(converter.b(w_2.h(sp)));
            }
            // For example, R0() of 1.5 and 10 sp give 15.
            return i.l(numericChecks.R0() * w_2.h(sp));
        }
        // Any unit other than the one checked throws instead of converting.
        throw new IllegalStateException("Only Sp can convert to Px");
    }

    public static long pxToSpFontScaled(n_2 numericChecks, float px) {
        q2.b_2 converters = q2.b_2.a;
        // Prefer a registered converter for the current font scale when one applies.
        if (converters.f(numericChecks.R0()) && !o_2.a()) {
            q2.a_2 converter = converters.b(numericChecks.R0());
            // Inverse of the sp-to-px path. Without a converter, 32 px at R0() of 2.0 gives 16.
            return x_2.d(converter != null ? converter.a(px) : px / numericChecks.R0());
        }
        // A zero R0() makes this float division give infinity or NaN rather than throwing.
        return x_2.d(px / numericChecks.R0());
    }
}
