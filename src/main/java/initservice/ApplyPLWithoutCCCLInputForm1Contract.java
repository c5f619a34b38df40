package initservice;

import com.lorsatix.sg.syviro.models.elrinix.paynow.paynowtransfer.pojo.request.adhocpay.InitiateAdhocPayTransferRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Presenter that initiates an adhoc pay transfer and hands the response to its view.
 */
public interface ApplyPLWithoutCCCLInputForm1Contract<V extends DaasMessage> extends AppBaseView<V> {

    void initiateAdhocPayTransfer(InitiateAdhocPayTransferRequest request);
}
