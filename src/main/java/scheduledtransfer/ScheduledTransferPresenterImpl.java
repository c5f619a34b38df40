/*
 * Presents the scheduled-transfer result screen. Its one action of its own, logout, passes
 * straight to the base presenter's common logout.
 */
package scheduledtransfer;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * Presenter of the scheduled-transfer result screen.
 */
public class ScheduledTransferPresenterImpl extends AppBasePresenter<AppView>
        implements ScheduledTransferPresenter<AppView> {

    @Override
    public void logout() {
        commonLogout();
    }
}
