/*
 * Dagger factory for a ContextCache: each get call takes a Context from the injected provider and
 * passes it to CacheModule.provideContextCache, and a null result is rejected.
 */
package app.di4;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ta1.ContextCache;

public final class ContextCacheProvider implements Factory<ContextCache> {
    public final CacheModule module;
    public final Provider<Context> contextProvider;

    public ContextCacheProvider(CacheModule module, Provider<Context> contextProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ContextCache get() {
        // The Context is fetched when the cache is requested, not when the factory is built.
        return provideCache(
                module, contextProvider.get()
        );
    }

    public static ContextCacheProvider create(
            CacheModule module, Provider<Context> contextProvider
    ) {
        return new ContextCacheProvider(module, contextProvider);
    }

    public static ContextCache provideCache(CacheModule instance, Context context) {
        // checkNotNullFromProvides throws if the module returns null, so callers never receive a
        // null cache.
        return Preconditions.checkNotNullFromProvides(instance.provideContextCache(context));
    }
}
