package app.alerts;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Presenter contract of the Manage Notifications screen.
 */
public interface MnpView extends AppBaseView<MnpDataView> {

    /** Fetches the customer's preferences of the category. */
    void retrieveAccounts(String category);

    /** Saves the preferences the page sends (JSON with "category" and its "alerts"). */
    void updateAccounts(String request);

    /** The customer is done with the screen. */
    void onBackPressed();

    /** The environment the page works against, from the URL picked on a UAT build. */
    String resolveEnvironment(String uatUrl);

    /** The page moves on to the particulars: the customer's soft token is enquired first. */
    void onNavigateComplete();

    /** The session is over. */
    void onSessionInactive();
}
