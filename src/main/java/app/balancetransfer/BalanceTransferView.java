/*
 * Screen-side contract that the presenter drives. Most methods receive text that is already
 * formatted, plus an Android View visibility constant (VISIBLE or GONE). The int label, message,
 * title and button arguments are StringRes identifiers. The presenter calls the setters and show
 * methods while it processes eligibility and selections. It calls showConfirmation after a
 * selection request or a passed amount check, and calls submitBalanceTransfer last with the built
 * request.
 */
package app.balancetransfer;

import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.applyforbalancetransfer.BalanceTransferApplyRequest;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.BalanceTransferEligibilityResponse;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.PelveTiaCardDetail;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.PelveTiaOffer;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.CreditCardDetail;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.CreditCardOffer;
import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.RetailAccountDetail;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.dashboard.more.balancetransfer.selectAccountOrOffer.SimpleSelectionActivity;

public interface BalanceTransferView extends AppView {
    void hideProgress6();

    void resetPelveTiaOfferFields();

    void resetCreditCardOfferFields();

    void setPelveTiaAccountsLabel(int labelRes, int visibility);

    void setPelveTiaContainerVisibility(int visibility);

    void setPelveTiaOfferVisibility(int visibility);

    void setPelveTiaSummaryVisibility(int visibility);

    void setCreditCardAccountsLabel(int labelRes, int visibility);

    void setCreditCardContainerVisibility(int visibility);

    void setCreditCardOfferVisibility(int visibility);

    void setCreditCardSummaryVisibility(int visibility);

    void setRetailAccountsLabel(int labelRes, int visibility);

    /**
     * accountNumber carries the formatted account number of the selected PelveTia detail.
     */
    void showPelveTiaAccount(int labelRes, String accountNumber, int visibility);

    void showPelveTiaAvailableLimit(String availableLimit, String currency);

    void showPelveTiaLimit(String availableLimit, String totalLimit);

    void showPelveTiaOffer(String offer, int visibility);

    void showPelveTiaOfferDetails(String interestRate, String effectiveInterestRate, String serviceFee);

    /**
     * totalAmount arrives grouped and without decimals, as produced by formatAmount.
     */
    void showConfirmDialog(int messageRes, int titleRes, int buttonRes, String totalAmount);

    /**
     * Receives every current selection, any of which may still be null, together with the response
     * and the type that was acted on.
     */
    void showConfirmation(BalanceTransferEligibilityResponse balanceTransferEligibilityResponse, SimpleSelectionActivity.TYPE type, PelveTiaCardDetail pelveTiaCardDetail, PelveTiaOffer pelveTiaOffer, CreditCardDetail creditCardDetail, CreditCardOffer creditCardOffer, RetailAccountDetail retailAccountDetail);

    void showCreditCardAccount(int labelRes, String accountNumber, int visibility);

    void showCreditCardAvailableLimit(String availableLimit, String currency);

    void showCreditCardLimit(String availableLimit, String totalLimit);

    void showCreditCardOffer(String offer, int visibility);

    void showCreditCardOfferDetails(String interestRate, String effectiveInterestRate, String serviceFee);

    void showRetailAccount(int labelRes, String accountDetails, int visibility);

    void showTotalAmount(String totalAmount);

    /**
     * Receives the finished request together with both products' enabled flags, selections and raw
     * typed amounts, plus the disbursement account.
     */
    void submitBalanceTransfer(BalanceTransferApplyRequest balanceTransferApplyRequest, boolean pelveTiaEnabled, PelveTiaCardDetail pelveTiaCardDetail, PelveTiaOffer pelveTiaOffer, String loanAmountPelveTia, boolean creditCardEnabled, CreditCardDetail creditCardDetail, CreditCardOffer creditCardOffer, RetailAccountDetail retailAccountDetail, String loanAmountCreditCard);
}
