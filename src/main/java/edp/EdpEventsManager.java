package edp;

/**
 * The uplift dashboard's tracker of the EDP transfer page's events. Only its type is used (a field that
 * DashboardReactActivityInjector fills); nothing calls a member of it.
 */
public class EdpEventsManager {
}
