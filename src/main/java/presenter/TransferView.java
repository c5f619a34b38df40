package presenter;

import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Presenter of a transfer entry screen.
 */
public interface TransferView<V extends TransferDetailView> extends AppBaseView<V> {

    /**
     * Starts a transfer to payee; the view receives the server's answer in onTransferInitiated.
     */
    void initiatePayTransfer(Payee payee);
}
