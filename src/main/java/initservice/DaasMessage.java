package initservice;

import com.lorsatix.sg.syviro.models.fundtransfer.adhoc.initial.InitiateAdhocApcPayTransferResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * Screen that starts an adhoc pay transfer and waits for the server's answer.
 */
public interface DaasMessage extends AppView {

    void onAdhocTransferInitiated(InitiateAdhocApcPayTransferResponse response);
}
