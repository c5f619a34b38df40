package app.transfer;

import com.lorsatix.sg.syviro.models.elrinix.response.Payee;

import presenter.TransferView;

/**
 * V must be a PayeeView, so callbacks such as showServiceFee are reachable.
 */
public interface PayeePresenter<V extends PayeeView> extends TransferView<V> {
    boolean isPayeeValid(String payeeName, String paynowMobileNumber);
    void savePayee(String payeeName, String accountNumber, String payeeType);
    void showPayee(Payee payee, String toPayAccount);

}
