package impl;

import config.OtherRepositoryConfig;

import repository.OtherRepository;

/**
 * The OtherRepository RepositoryModule provides, holding the configuration it was built with.
 */
public class OtherRepositoryImpl implements OtherRepository {

    public final OtherRepositoryConfig config;

    public OtherRepositoryImpl(OtherRepositoryConfig config) {
        this.config = config;
    }
}
