package app.cardservice;

import com.lorsatix.sg.syviro.models.cardservice.balancerefund.Pelvetia;
import com.lorsatix.sg.syviro.models.dashboard.base.models.AccountDetails;
import com.lorsatix.sg.syviro.models.dashboard.more.mp3.casa.response.filters.Filters;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.dashboard.more.MoreType;

import java.util.List;

/**
 * The presenter of the cash line settings screen: it starts a credit balance refund and finds the
 * card and accounts the refund uses.
 */
public interface PelvetiaRefundView<V extends RefundView> extends AppBaseView<V> {

    /** Shows the footer of the brand the app runs as. */
    void updateFooterIcon();

    void initiateBalanceRefund(LoginResponse loginResponse);

    /** Loads the accounts and the cash lines the refund may use. */
    void fetchRefundDetails();

    void setAccountDetails(List<AccountDetails> accountDetails, List<Filters> filters);

    /** Hands the view the card of the selected account among the cash lines, or null. */
    void findRefundCard(String selectedAccountNumber, List<Pelvetia> pelvetiaList);

    void continueWithRefundCard();

    void handleMoreType(MoreType moreType);

    /** The accounts the refund may be paid into. */
    List<AccountDetails> getAccountDetailsForRefund();
}
