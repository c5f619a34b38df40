package elevation;

import com.lorsatix.sg.syviro.models.settings.updatepersonaldetails.request.PersonalDetailsUpdateRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface ElevationPresenter<V extends ElevationView> extends AppBaseView<V> {

    /**
     * Submits the update; the response goes to onPersonalDetailsSubmitted, or to the 2FA screen
     * when the bank asks for elevation first.
     */
    void updatePersonalDetails(PersonalDetailsUpdateRequest personalDetailsUpdateRequest);
}
