package prompt;

import com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.response.InitiatePersonalParticularsUpdatedResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

import contactinfoprompt.UpdateContactInfoPromptView;

/**
 * What the prompt to update contact details asks of its presenter.
 */
public interface UpdateContactInfoPresenter<V extends UpdateContactInfoPromptView> extends AppBaseView<V> {

    /**
     * Update, with the single-page particulars update: the customer's profile is fetched first.
     */
    void updateSinglePage();

    /**
     * Update, with the multi-page particulars update: the token enquiry comes first.
     */
    void updateMultiPage();

    /**
     * Later: the login goes on.
     */
    void laterSelected();

    void logout();

    /**
     * The particulars to update are known: the marketing preferences go with them.
     */
    void submitUpdate(InitiatePersonalParticularsUpdatedResponse response);

    boolean isNotAutoElevated();

    void markAutoElevated();

    void invokeForce2FAService();
}
