/*
 * Each static setter writes one dependency straight into the Model's field, replacing any earlier
 * value; a null argument is stored as given, and the calls may come in either order.
 */
package injection;

import app.inject3.Model;

import config.ConfigSource;

import datasource.DataSource;

/**
 * Sets the injected members of a Model.
 */
public final class ModelInjector {

    private ModelInjector() {
    }

    public static void injectDataSource(Model model, DataSource dataSource) {
        model.dataSource = dataSource;
    }

    public static void injectConfigSource(Model model, ConfigSource configSource) {
        model.configSource = configSource;
    }
}
