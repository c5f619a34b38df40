package app.inject3;

import config.ConfigSource;

import injection.ModelInjector;

import hj1.a_2;

import pi1.e_2;

import datasource.DataSource;

public final class ModelProvider implements e_2<Model> {
    public final a_2<DataSource> dataProvider;
    public final a_2<ConfigSource> configProvider;

    public ModelProvider(a_2<DataSource> provider, a_2<ConfigSource> provider2) {
        this.dataProvider = provider;
        this.configProvider = provider2;
    }

    public static ModelProvider create(a_2<DataSource> provider, a_2<ConfigSource> provider2) {
        return new ModelProvider(provider, provider2);
    }

    public static Model newInstance() {
        return new Model();
    }

    /**
     * Builds a fresh Model on every call and then sets its data source and config source from the
     * held fields; no instance is cached, so each call gets its own Model.
     */
    @Override
    public Model get() {
        Model newInstance = newInstance();
        ModelInjector.injectDataSource(newInstance, this.dataProvider.get());
        ModelInjector.injectConfigSource(newInstance, this.configProvider.get());
        return newInstance;
    }
}
