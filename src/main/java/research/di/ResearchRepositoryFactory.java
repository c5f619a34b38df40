package research.di;

import android.content.Context;

import app.di.ResearchBridge;
import hj1.a_2;
import pi1.e_2;
import research.services.ResearchPwebServices;

public final class ResearchRepositoryFactory implements e_2<ResearchPwebServices> {
	
	public final ResearchModule module;
    public final a_2<Context> contextProvider;
    public final a_2<ResearchBridge> dependencyProvider;

    public ResearchRepositoryFactory(final ResearchModule module, final a_2<Context> contextProvider, final a_2<ResearchBridge> dependencyProvider) {
	    this.module = module;
	    this.contextProvider = contextProvider;
	    this.dependencyProvider = dependencyProvider;
    }

	/**
	 * Only stores the arguments; no provider is read until get is called.
	 */
	public static ResearchRepositoryFactory create(final ResearchModule module, final a_2<Context> contextProvider, final a_2<ResearchBridge> dependencyProvider) {
		return new ResearchRepositoryFactory(module, contextProvider, dependencyProvider);
	}

	public static ResearchPwebServices provideInstance(final ResearchModule module, final Context context, final ResearchBridge dependency) {
		return pi1.i.c(module.createServices(context, dependency), "Cannot return null from a non-@Nullable @Provides method");
	}

    @Override
    public ResearchPwebServices get() {
	    // Nothing is cached here; every get reads both providers and calls module.createServices
	    // again. Argument order is context, then dependency.
	    return provideInstance(module, contextProvider.get(), dependencyProvider.get());
    }
}
