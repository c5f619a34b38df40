package app.inject3;

import config.ConfigSource;

import datasource.DataSource;

/**
 * A model over a data source and a configuration, both set by injection after it is built.
 */
public class Model {

    public DataSource dataSource;

    public ConfigSource configSource;
}
