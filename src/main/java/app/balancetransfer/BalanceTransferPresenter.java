/*
 * Contract between the balance transfer screen and its presenter. The view forwards user input
 * such as amounts, selections, toggles and the promo code, and asks which mode applies. The
 * presenter validates that input, keeps the selections and pushes results back through
 * BalanceTransferView.
 */
package app.balancetransfer;

import com.lorsatix.sg.syviro.models.dashboard.balancetransfer.checkeligibility.BalanceTransferEligibilityResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.dashboard.more.balancetransfer.selectAccountOrOffer.SimpleSelectionActivity;

public interface BalanceTransferPresenter<V extends BalanceTransferView> extends AppBaseView<V> {
    void clearPelveTiaOffer();

    boolean hasCreditCardAccounts();

    void submitApplication(String loanAmountPelveTia, String loanAmountCreditCard, String promoCode);

    boolean isCreditCardOnly();

    boolean hasPelveTiaOffers();

    String calculateInterest(String amount, String interest);

    boolean hasPelveTiaAccounts();

    /**
     * The presenter picks the limit by viewType and alerts on the first amount check that fails.
     * It opens the confirmation only when every check passes.
     */
    void validateLoanAmount(BalanceTransferEligibilityResponse response, String loanAmount, SimpleSelectionActivity.TYPE viewType);

    void updateTotalAmount(String pelveTiaAmount, String creditCardAmount);

    void trackPageView();

    void setPelveTiaEnabled(boolean enabled);

    boolean hasRetailAccounts();

    boolean isPelveTiaOnly();

    void clearCreditCardOffer();

    void setCreditCardEnabled(boolean enabled);

    void showEligibility(BalanceTransferEligibilityResponse balanceTransferEligibilityResponse);

    void openSelection(BalanceTransferEligibilityResponse balanceTransferEligibilityResponse, SimpleSelectionActivity.TYPE type);

    boolean hasCreditCardOffers();

    /**
     * position indexes the response list that matches type, and the chosen item replaces the
     * stored selection for that type.
     */
    void onSelectionChanged(int position, SimpleSelectionActivity.TYPE type, BalanceTransferEligibilityResponse balanceTransferEligibilityResponse);
}
