/*
 * Dagger factory for Model. get() creates a Model with its no-argument constructor, then injects a
 * DataSource and then a ConfigSource through ModelInjector, taking each from its provider on every
 * call.
 */
package app.inject3;

import config.ConfigSource;

import injection.ModelInjector;

import javax.inject.Provider;

import dagger.internal.Factory;

import datasource.DataSource;

public final class ModelProvider implements Factory<Model> {
    public final Provider<DataSource> dataProvider;
    public final Provider<ConfigSource> configProvider;

    public ModelProvider(Provider<DataSource> provider, Provider<ConfigSource> provider2) {
        this.dataProvider = provider;
        this.configProvider = provider2;
    }

    public static ModelProvider create(Provider<DataSource> provider, Provider<ConfigSource> provider2) {
        return new ModelProvider(provider, provider2);
    }

    /**
     * Builds a Model with no injected members.
     */
    public static Model newInstance() {
        return new Model();
    }

    @Override
    public Model get() {
        Model newInstance = newInstance();
        ModelInjector.injectDataSource(newInstance, this.dataProvider.get());
        ModelInjector.injectConfigSource(newInstance, this.configProvider.get());
        return newInstance;
    }
}
