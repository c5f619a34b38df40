/*
 * Contract for the add-payee presenter, bound to an AddPayeeView: it starts an adhoc pay transfer,
 * maps a payee name to a type code, and starts adding a payee.
 */
package app.elrinix.addpayee;

import com.lorsatix.sg.syviro.models.elrinix.paynow.paynowtransfer.pojo.request.adhocpay.InitiateAdhocPayTransferRequest;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface AddPayeePresenter<V extends AddPayeeView> extends AppBaseView<V>
{
    void initiateAdhocPayTransfer(InitiateAdhocPayTransferRequest initiateAdhocPayTransferRequest);

    String getPayeeType(String payee);

    void initiateAddPayee(String selectedPayeeType);
}
