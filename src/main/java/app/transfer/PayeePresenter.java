package app.transfer;

import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model.FastTransferPreviewRequest;

import presenter.TransferView;

/**
 * V must be a PayeeView, so callbacks such as showServiceFee are reachable.
 */
public interface PayeePresenter<V extends PayeeView> extends TransferView<V> {
    boolean isWithinRemainingLimit(String amount, String remainingLimit);
    void loadLimitsAndFee(String sourceAccount, String amount, String payeeAccount);
    void loadServiceFee(Payee payee, String transferMode);

    /**
     * An amount above zero, from an account that may pay the payee's category; the view shows why
     * not.
     */
    boolean validateAmount(String amount, boolean isSourceExpandable, String payeeCategory);

    /**
     * Holds the transfer with the bank; once held, the view gets the details its confirmation
     * shows.
     */
    void showRateDetail(FastTransferPreviewRequest request, boolean isResilient);

}
