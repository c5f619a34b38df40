package app.bralera.presenter;

import com.lorsatix.sg.syviro.models.login.model.response.melvavo.IbBraleRaResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The screen that asks the customer to approve an internet banking sign-in.
 */
public interface BraleRaView extends AppView {

    /**
     * Shows the outcome of the approval.
     */
    void showBraleRa(IbBraleRaResponse response);

    /**
     * Opens the approval of the pulled message; the code tells which step asked for it.
     */
    void navigateToAuth(int code);
}
