package mailingnotes;

import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.UpdateMailingAddressResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The mailing address notes screen as its presenter updates it.
 */
public interface UpdateMailingNotesView extends AppView {

    void showNotes(MailingNotesAdapter mailingNotesAdapter);

    /**
     * The answer to starting the update: "0000" opens the address input, any other status shows
     * its message.
     */
    void handleUpdateResponse(UpdateMailingAddressResponse response);

    void onUpdateMailingFailed();
}
