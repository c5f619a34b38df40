/*
 * Supplies SearchProvider values from a SearchModule: get() delegates to the static provide
 * method, which calls the module and passes its result through Checks.checkNotNull before
 * returning it.
 */
package app.di4;

import provision.Checks;
import provision.ValueFactory;
import search.SearchProvider;

public final class SearchProviderFactory implements ValueFactory<SearchProvider> {
    public final SearchModule module;

    public SearchProviderFactory(SearchModule module) {
        this.module = module;
    }

    public static SearchProviderFactory create(SearchModule module) {
        return new SearchProviderFactory(module);
    }

    public static SearchProvider provide(SearchModule module) {
        return Checks.checkNotNull(module.provideSearchProvider());
    }

    @Override
    public SearchProvider get() {
        return SearchProviderFactory.provide(module);
    }
}
