/*
 * Gives each visibility an int mask: Invisible always returns 0, while Visible's mask is computed
 * once at class initialization by clearing the d() and i() bits from b(). toString prints the
 * simple class name, such as "Visible".
 */
package scope;

import org.jetbrains.annotations.NotNull;

public abstract class Visibility {
	public abstract int mask();

	@Override
	public String toString() {
		return getClass().getSimpleName();
	}

	public static final class Visible extends Visibility {
		@NotNull
		public static final Visible INSTANCE;

		static {
			INSTANCE = new Visible();
			rl1.d_2.a_2 defaults = rl1.d_2.c;
			int m = defaults.b() & ~(defaults.d() | defaults.i());
			mask = m;
		}

		@Override
		public int mask() {
			return mask;
		}

		public static final int mask;
	}

	public static final class Invisible extends Visibility {
		@NotNull
		public static final Invisible INSTANCE = new Invisible();

		@Override
		public int mask() {
			return 0;
		}
	}
}
