package datasource;

/**
 * Where a SourcePresenter takes its data from; the Dagger graph supplies the one in use.
 */
public interface Source {
}
