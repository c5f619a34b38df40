package app.cardservice;

import com.lorsatix.sg.syviro.models.cardservice.balancerefund.Pelvetia;
import com.lorsatix.sg.syviro.models.dashboard.base.models.AccountDetails;
import com.lorsatix.sg.syviro.models.dashboard.more.mp3.casa.response.filters.Filters;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.cardservice.balancerefund.models.CBRefundCard;

import java.util.List;

/**
 * The cash line settings screen as its refund presenter drives it: the footer of the brand, the
 * steps of a credit balance refund and its errors.
 */
public interface RefundView extends AppView {

    void showPosbFooterIcon();

    void showDefaultFooterIcon();

    /** The refund may start: the screen asks for the refund's details. */
    void proceedToRefund();

    void onAccountDetailsLoaded(List<AccountDetails> accountDetails, List<Filters> filters);

    void onCashlinesLoaded(List<Pelvetia> pelvetiaList);

    /** The card the refund comes from; null when the selected account has none. */
    void setCreditRefundCard(CBRefundCard cbRefundCard);

    /** The step the screen asked for succeeded. */
    void onSuccess();

    void navigateToMoreActivity();

    void showRefundError();

    void showGenericError();
}
