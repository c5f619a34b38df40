package datasource;

/**
 * The data source the virtual-banking onboarding steps are injected with.
 */
public interface DataSource2 {
}
