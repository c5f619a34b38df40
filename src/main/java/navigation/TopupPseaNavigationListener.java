package navigation;

import com.lorsatix.sg.syviro.models.dashboard.paytransfer.topup.psea.model.PseaPojo;

/**
 * Implemented by the activity that hosts the PSEA top-up steps: it moves the top-up on from one
 * step to the next and out of the flow.
 */
public interface TopupPseaNavigationListener {

    /** The top-up has been submitted (the pojo carries its reference): show its completion. */
    void onPseaTopupConfirmed(PseaPojo pojo);

    void navigateToHome();

    void startAnotherTopup();

    void updateTopupFlow(boolean inProgress);

    void logout();
}
