/*
 * Contract the add-payee presenter offers its view: turn banks into dropdown items, validate and
 * preview a payee entry, hold one pending string between calls, and send an initiate request whose
 * flag comes back unchanged.
 */
package addpayee.presenter;

import com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.model.PayeeUserEntry;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.request.InitiateSGPayeeRequest;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.response.Bank;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

import java.util.List;

public interface SGAddPayeeMvpPresenter<V extends SGAddPayeeMvpView> extends AppBaseView<V> {

    public void showBankList(List<Bank> bankList);
    public void submitPreview(PayeeUserEntry payeeUserEntry);
    public void setPendingInput (String value);
    public String getPendingInput();
    public void initiatePayee(InitiateSGPayeeRequest initiateSGPayeeRequest, boolean from18);

}
