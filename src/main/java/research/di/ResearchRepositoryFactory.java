/*
 * Dagger factory that yields the research services object by calling ResearchModule.createServices
 * with a Context and a ResearchBridge. Nothing is cached: each get() reads both providers and
 * calls the module again, and a null result is rejected.
 */
package research.di;

import dagger.internal.Preconditions;

import android.content.Context;

import app.di.ResearchBridge;
import javax.inject.Provider;
import dagger.internal.Factory;
import research.services.ResearchPwebServices;

public final class ResearchRepositoryFactory implements Factory<ResearchPwebServices> {
	
	public final ResearchModule module;
    public final Provider<Context> contextProvider;
    public final Provider<ResearchBridge> dependencyProvider;

    public ResearchRepositoryFactory(final ResearchModule module, final Provider<Context> contextProvider, final Provider<ResearchBridge> dependencyProvider) {
	    this.module = module;
	    this.contextProvider = contextProvider;
	    this.dependencyProvider = dependencyProvider;
    }

	public static ResearchRepositoryFactory create(final ResearchModule module, final Provider<Context> contextProvider, final Provider<ResearchBridge> dependencyProvider) {
		return new ResearchRepositoryFactory(module, contextProvider, dependencyProvider);
	}

	public static ResearchPwebServices provideInstance(final ResearchModule module, final Context context, final ResearchBridge dependency) {
		// checkNotNull throws a NullPointerException with this message if createServices returns
		// null, so callers never receive null.
		return Preconditions.checkNotNull(module.createServices(context, dependency), "Cannot return null from a non-@Nullable @Provides method");
	}

    @Override
    public ResearchPwebServices get() {
	    // The context provider is read before the bridge provider on every call.
	    return provideInstance(module, contextProvider.get(), dependencyProvider.get());
    }
}
