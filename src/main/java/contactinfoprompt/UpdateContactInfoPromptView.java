package contactinfoprompt;

import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.models.logout.model.response.LogoutResponse;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.marketingpreferences.UpdateCustomerPreferenceRequest;
import com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.response.InitiatePersonalParticularsUpdatedResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

import app.support.DialogData;

/**
 * The prompt to update contact details after login, as its presenter drives it.
 */
public interface UpdateContactInfoPromptView extends AppView {

    void onError(String errorMessage);

    /**
     * The update flow (the particulars micro-front-end).
     */
    void launchUpdateFlow();

    void showPromptDialog(DialogData dialogData);

    void showDefaultDialog();

    void showAlternativeDialog();

    /**
     * The token enquiry is answered: eventName ("UPDATE", "LATER") says what the customer chose.
     */
    void handleTokenEnquiryResponse(String eventName);

    void navigateToDashboard();

    void onLogoutSuccess(LogoutResponse logoutResponse);

    /**
     * The customer's particulars to update are known.
     */
    void onParticularsInitiated(InitiatePersonalParticularsUpdatedResponse response);

    /**
     * The particulars and the marketing preferences to update with them: the update screen.
     */
    void openUpdateContactDetails(InitiatePersonalParticularsUpdatedResponse response,
            UpdateCustomerPreferenceRequest request);

    void onPromptCompleted();

    /**
     * The login request of an update that logs in again; null when the screen sends none.
     */
    String prepareLoginRequest(String url, String email, String actionType, LoginRequest request);

    default void openUpdateContact() {
        launchUpdateFlow();
    }

    default void onParticularsLoaded(InitiatePersonalParticularsUpdatedResponse response) {
        onParticularsInitiated(response);
    }

    default void onCustomerPreferencesLoaded(InitiatePersonalParticularsUpdatedResponse response,
            UpdateCustomerPreferenceRequest request) {
        openUpdateContactDetails(response, request);
    }

    default void onTokenEnquiryCompleted(String eventName) {
        handleTokenEnquiryResponse(eventName);
    }

    /**
     * A banner to show before logging out (its title, text, link and ids).
     */
    default void invokePrelogoutBanner(java.util.List<String> banner) {
        navigateToLogOut();
    }
}
