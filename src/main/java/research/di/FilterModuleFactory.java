package research.di;

import android.content.Context;

import hj1.a_2;
import pi1.e_2;
import research.filters.FilterRepository;
import research.services.ResearchPwebServices;

public final class FilterModuleFactory implements e_2<FilterRepository> {
	
	public final FilterModule module;
    public final a_2<ResearchPwebServices> repositoryProvider;
    public final a_2<Context> contextProvider;

    public FilterModuleFactory(final FilterModule module, final a_2<ResearchPwebServices> repositoryProvider, final a_2<Context> contextProvider) {
	    this.module = module;
	    this.repositoryProvider = repositoryProvider;
	    this.contextProvider = contextProvider;
    }

	/**
	 * Only stores the arguments; no provider is read until get is called.
	 */
	public static FilterModuleFactory create(final FilterModule module, final a_2<ResearchPwebServices> repositoryProvider, final a_2<Context> contextProvider) {
		return new FilterModuleFactory(module, repositoryProvider, contextProvider);
	}

	public static FilterRepository provideInstance(final FilterModule module, final ResearchPwebServices repository, final Context context) {
		return pi1.i.c(module.createFilters(repository, context), "Cannot return null from a non-@Nullable @Provides method");
	}

    @Override
    public FilterRepository get() {
	    // Nothing is cached here; every get reads both providers again. Services must come before
	    // context to match createFilters.
	    return provideInstance(module, repositoryProvider.get(), contextProvider.get());
    }
}
