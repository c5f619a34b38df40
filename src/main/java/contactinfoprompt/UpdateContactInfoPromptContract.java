package contactinfoprompt;

import com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.response.InitiatePersonalParticularsUpdatedResponse;

/**
 * What the prompt to update contact details during login asks of its presenter.
 */
public interface UpdateContactInfoPromptContract<V extends UpdateContactInfoPromptView> extends prompt.UpdateContactInfoPresenter<V> {

    V getView();

    void onContinueSelected();

    void onUpdateContactSelected();

    void onLogoutSelected();

    /**
     * The chat reset, the logout tracking and the banner check, then the logout itself.
     */
    void commonLogout();

    /**
     * Sends the logout request.
     */
    void finalLogout();

    /**
     * The marketing preferences to update with the given particulars.
     */
    void fetchCustomerPreferences(InitiatePersonalParticularsUpdatedResponse particularsResponse);

    void invokeForce2FAService();

    /**
     * The customer's profile, mapped into the particulars the update screen expects.
     */
    void fetchCustomerProfile();

    /**
     * The soft-token enquiry that comes before an update.
     */
    void fetchGalneLiaEnquiry();

    /**
     * Later: the login goes on to the dashboard.
     */
    default void continueLogin() {
        getView().navigateToDashboard();
    }

    // What the prompt's screen asks (prompt.UpdateContactInfoPresenter), in this contract's steps.

    @Override
    default void updateSinglePage() {
        fetchCustomerProfile();
    }

    @Override
    default void updateMultiPage() {
        fetchGalneLiaEnquiry();
    }

    @Override
    default void laterSelected() {
        onContinueSelected();
    }

    @Override
    default void logout() {
        onLogoutSelected();
    }

    @Override
    default void submitUpdate(InitiatePersonalParticularsUpdatedResponse response) {
        fetchCustomerPreferences(response);
    }

    /**
     * Whether this session has not yet been elevated automatically ("autoElevated" in the
     * session).
     */
    @Override
    default boolean isNotAutoElevated() {
        return !Boolean.TRUE.equals(com.lorsatix.sg.syviro.MBApplication.getSessionMap().get("autoElevated"));
    }

    @Override
    default void markAutoElevated() {
        com.lorsatix.sg.syviro.MBApplication.getSessionMap().put("autoElevated", Boolean.TRUE);
    }
}
