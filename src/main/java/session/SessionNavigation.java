/*
 * A session-wide navigation contract: callers pass the Context to navigate from, and the
 * implementing class chooses the screens. getName is the only member that takes no Context.
 */
package session;

import android.content.Context;

import destination.NavigationTarget;

/**
 * Session-level navigation: logout, the dashboard and its tabs, the session timer and session
 * extension.
 */
public interface SessionNavigation {
    void logoutToPreLogin(Context context);

    void requestLogout(Context context);

    void openContactDetails(Context context);

    void launchInvestmentProfile(Context context, boolean isNRIFlow, String oetFlag, boolean provideAdvice);

    /**
     * The one generic entry, where the destination comes as a NavigationTarget rather than through
     * a dedicated method.
     */
    void navigateTo(NavigationTarget target, Context context);

    void navigateToLogout(Context context);

    void openDashboard(Context context);

    void extendSession(Context context);

    void openUpdateContactDetails(Context context);

    void openInvest(Context context);

    void closeOetNavigation(Context context);

    String getName();

    void resetSessionTimer(Context context);

    void openUpdateMailingAddress(Context context);
}
