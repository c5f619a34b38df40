/*
 * Dagger factory that makes a new SourcePresenter on each get() from the Source its one provider
 * returns. createPresenter builds one from a Source the caller already has.
 */
package app.provider;

import javax.inject.Provider;

import dagger.internal.Factory;

import datasource.Source;

public final class PresenterProvider implements Factory<SourcePresenter> {
    public final Provider<Source> sourceProvider;

    public PresenterProvider(Provider<Source> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    public static PresenterProvider create(Provider<Source> sourceProvider) {
        return new PresenterProvider(sourceProvider);
    }

    public static SourcePresenter createPresenter(Source source) {
        return new SourcePresenter(source);
    }

    @Override
    public SourcePresenter get() {
        return createPresenter(sourceProvider.get());
    }
}
