package mapping;

/**
 * Maps the uplift dashboard's deep links to its services. Only its type is used (a field that
 * DashboardReactActivityInjector fills); nothing calls a member of it.
 */
public class DeeplinkMapper {
}
