/*
 * Dagger factory that yields a FilterRepository by calling FilterModule.createFilters with a
 * services object and a Context. Nothing is cached: each get() reads both providers and calls the
 * module again, and a null result is rejected.
 */
package research.di;

import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;
import research.filters.FilterRepository;
import research.services.ResearchPwebServices;

public final class FilterModuleFactory implements Factory<FilterRepository> {
	
	public final FilterModule module;
    public final Provider<ResearchPwebServices> repositoryProvider;
    public final Provider<Context> contextProvider;

    public FilterModuleFactory(final FilterModule module, final Provider<ResearchPwebServices> repositoryProvider, final Provider<Context> contextProvider) {
	    this.module = module;
	    this.repositoryProvider = repositoryProvider;
	    this.contextProvider = contextProvider;
    }

	public static FilterModuleFactory create(final FilterModule module, final Provider<ResearchPwebServices> repositoryProvider, final Provider<Context> contextProvider) {
		return new FilterModuleFactory(module, repositoryProvider, contextProvider);
	}

	public static FilterRepository provideInstance(final FilterModule module, final ResearchPwebServices repository, final Context context) {
		// checkNotNull throws a NullPointerException with this message if createFilters returns
		// null, so callers never receive null.
		return Preconditions.checkNotNull(module.createFilters(repository, context), "Cannot return null from a non-@Nullable @Provides method");
	}

    @Override
    public FilterRepository get() {
	    // Both providers are read on every call, services first, then context.
	    return provideInstance(module, repositoryProvider.get(), contextProvider.get());
    }
}
