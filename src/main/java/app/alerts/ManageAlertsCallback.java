package app.alerts;

/**
 * What the Manage Notifications web page asks of its screen through {@link WebBridge}.
 */
public interface ManageAlertsCallback {

    /** Data the page hands back to the app. */
    void showData(String data);

    /** The page shows the customer's contact details for review. */
    void showContactDetails();

    /** The page asks for the device's notification settings (its value names the prompt's button). */
    void showAccountAlert(String aaValue);

    /** The page saves the preferences of a category (the request, as JSON). */
    void updatePreferences(String request);

    /** The page opens a category ("accounts", "cards", ...) and needs its preferences. */
    void loadCategory(String category);

    /** The page's changes were saved. */
    void showRetry();

    /** The page went back to its start. */
    void navigateBack(String back);

    /** The page says whether the screen's back button may be used ("false" disables it). */
    void setBackTarget(String backTarget);

    /** The page asks the app for an action (JSON with "action" and "payload"). */
    void onUpdateRequest(String data);

    /** The page is done: the screen closes. */
    void showSuccess();

    /** The page moves on to the customer's particulars. */
    void showLoading();

    /** The page is back in edit mode. */
    void showEditToolbar();

    /** The page asks to go back to the dashboard. */
    void closeScreen();
}
