package app.di4;

import android.content.Context;
import hj1.a_2;
import pi1.e_2;
import pi1.i;
import ta1.ContextCache;

public final class ContextCacheProvider implements e_2<ContextCache> {
    public final CacheModule module;
    public final a_2<Context> contextProvider;

    public ContextCacheProvider(CacheModule module, a_2<Context> contextProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ContextCache get() {
        // Context is resolved on every call and nothing is stored here, so any reuse of a cache
        // depends on provideContextCache.
        return provideCache(
                module, contextProvider.get()
        );
    }

    public static ContextCacheProvider create(
            CacheModule module, a_2<Context> contextProvider
    ) {
        return new ContextCacheProvider(module, contextProvider);
    }

    /**
     * Static form for callers that already hold a module and a Context.
     */
    public static ContextCache provideCache(CacheModule instance, Context context) {
        return i.f(instance.provideContextCache(context));
    }
}
