package app.remit.overseas;

import com.lorsatix.sg.syviro.models.remittracker.GetSIScheduledTransferListResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * Screen of the scheduled remittances: the whole history, or the transfers of one payee.
 */
public interface ScheduledTransferView extends AppView {
    void showScheduledTransferHistory(GetSIScheduledTransferListResponse response);

    void showScheduledTransfers(GetSIScheduledTransferListResponse response);
}
