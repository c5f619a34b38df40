package app.api3;

/**
 * The bank's wealth services (funds, trades, portfolios, alerts), beside {@link app.api2.ApiDelegate}.
 * Retrofit implements it like ApiDelegate; the wealth presenters hold it next to the app's
 * services. Its calls are declared as the wealth screens that make them come into the build.
 */
public interface WealthRepository {
}
