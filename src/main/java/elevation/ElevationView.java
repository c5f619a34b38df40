package elevation;

import com.lorsatix.sg.syviro.models.settings.personalparticulars.completion.response.PersonalParticularsSubmitUpdatedResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The screen that submits updated personal particulars and carries the customer through the 2FA
 * step the bank asks for.
 */
public interface ElevationView extends AppView {

    /**
     * The update could not be sent; errorCode says why (the screen shows one generic message).
     */
    void showError(int errorCode);

    void onUpdateError(String msg);

    void onPersonalDetailsSubmitted(PersonalParticularsSubmitUpdatedResponse personalDetailsUpdateResponse);
}
