package gj0;

import com.lorsatix.sg.syviro.models.dashboard.base.models.requests.AccountDetailRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.response.initiate.SourceAccount;
import com.lorsatix.sg.syviro.models.fundtransfer.own.model.OwnIntraBankFcyCutoffRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FlexiFXCPRequest;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.requests.FlexiRequest;

import java.util.List;

import presenter.TransferView;
import preview.TransferPreview;

/**
 * Presenter of the own-account transfer entry screen.
 */
public interface ErrorConsumer<V extends OwnTransferView> extends TransferView<V> {

    /**
     * The source accounts a transfer opened with an OET payload may debit.
     */
    List<SourceAccount> filterSourceAccounts(List<SourceAccount> accounts);

    /**
     * Whether the amount may be sent from the source account to a payee of the category; the
     * view is told why not.
     */
    boolean isTransferAllowed(String debitAmount, boolean isSourceCasaOrMca, String payeeCategory);

    /**
     * Whether both sides are the same account in the same currency.
     */
    boolean isSameCurrencyPair(String sourceAccount, String sourceCurrency, String destAccount, String destCurrency);

    /**
     * Asks for the foreign-currency cutoff; the view goes on once it is known.
     */
    void requestCutoff(OwnIntraBankFcyCutoffRequest request);

    /**
     * Stores the transfer for its confirmation; the view opens the confirmation screen.
     */
    void submitTransferPreview(TransferPreview transferPreview, boolean isResilient);

    void requestFlexiFxcp(FlexiFXCPRequest request, boolean isResilient);

    /**
     * Fetches the destination account's details, then requests the quote.
     */
    void requestAccountDetailsThenFxcp(AccountDetailRequest accountDetailRequest, FlexiFXCPRequest request,
                                       boolean isResilient);

    void sendFlexiRequest(FlexiRequest request);

    /**
     * Asks whether MCA transfers of the currency kind ("SGD" or "NONSGD") are open now.
     */
    void fetchMcaStatus(String currencyKind, OwnTransferView view);
}
