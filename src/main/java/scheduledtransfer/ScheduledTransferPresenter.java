package scheduledtransfer;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * Presenter of the scheduled-transfer result screen.
 */
public interface ScheduledTransferPresenter<V extends AppView> extends AppBaseView<V> {

    /**
     * Ends the customer's session from the screen's logout button.
     */
    void logout();
}
