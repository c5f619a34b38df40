/*
 * Declares two lookups and a static helper that fills in default filter arguments before calling
 * getContributedDescriptors.
 */
package scope;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface MemberProvider {
	@NotNull
	Collection<hk1.m_2> getContributedDescriptors(@NotNull rl1.d_2 kindFilter, @NotNull Function1<? super gl1.f_2, Boolean> nameFilter);

	hk1.h_2 getContributedClassifier(@NotNull gl1.f_2 name, @NotNull pk1.b_2 location);

	public static final class DefaultImpls {
		/**
		 * Bit 1 of mask replaces kindFilter with its default and bit 2 does the same for
		 * nameFilter; for example, mask 3 replaces both and mask 0 keeps the caller's values. A
		 * non-null paramDefault is rejected with UnsupportedOperationException.
		 */
		public static Collection getContributedDescriptors(MemberProvider provider, rl1.d_2 kindFilter, Function1 nameFilter, int mask, Object paramDefault) {
			if (paramDefault != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContributedDescriptors");
			} else {
				if ((mask & 1) != 0) {
					kindFilter = rl1.d_2.o;
				}
				if ((mask & 2) != 0) {
					nameFilter = rl1.h_2.a_5.a();
				}
				return provider.getContributedDescriptors(kindFilter, nameFilter);
			}
		}
	}
}
