package storage;

/**
 * The uplift dashboard's secure key store, handed over lazily. Only its type is used (a field that
 * DashboardReactActivityInjector fills); nothing calls a member of it.
 */
public class SecureStorage {
}
