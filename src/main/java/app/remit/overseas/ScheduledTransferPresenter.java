package app.remit.overseas;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * Loads the scheduled remittances for ScheduledTransferView.
 */
public interface ScheduledTransferPresenter<V extends AppView> extends AppBaseView<V> {

    /**
     * Loads the scheduled transfers of the given payee, or the whole history when it is blank.
     */
    void loadScheduledTransfers(String text);
}
