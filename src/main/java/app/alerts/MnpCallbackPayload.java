package app.alerts;

/**
 * A request of the Manage Notifications page ({@link ManageAlertsCallback#onUpdateRequest}): its
 * action; the payload stays in the JSON.
 */
public class MnpCallbackPayload {

    public String action;

    public String getAction() {
        return action;
    }
}
