/*
 * Static entry points whose results never depend on their arguments. a and c forward to e and f,
 * which return z_2.b applied to z_2.b.a(), and b and d return f1.f_2.b.c(). The continuation
 * arguments are passed along but never read or resumed.
 */
package p1;

import org.jetbrains.annotations.NotNull;

import app.ui.units.z_2;

public final class a_2 {

    public static Object a(b_2 connection, long first, long second, @NotNull nj1.a_2 continuation) {
        return e(connection, first, second, continuation);
    }

    public static long b(b_2 connection, long first, long second, int source) {
        return f1.f_2.b.c();
    }

    public static Object c(b_2 connection, long value, @NotNull nj1.a_2 continuation) {
        return f(connection, value, continuation);
    }

    public static long d(b_2 connection, long value, int source) {
        return f1.f_2.b.c();
    }

    // Consumes nothing: always yields the zero value.
    public static Object e(b_2 connection, long first, long second, nj1.a_2<? super z_2> continuation) {
        return z_2.b(z_2.b.a());
    }

    // Consumes nothing: always yields the zero value.
    public static Object f(b_2 connection, long value, nj1.a_2<? super z_2> continuation) {
        return z_2.b(z_2.b.a());
    }
}
