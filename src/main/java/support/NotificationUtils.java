package support;

/**
 * The uplift dashboard's banner and notification helper. Only its type is used (a field that
 * DashboardReactActivityInjector fills); nothing calls a member of it.
 */
public class NotificationUtils {
}
