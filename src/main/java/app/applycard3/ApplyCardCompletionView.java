/*
 * Presenter contract for the card completion screen, adding card loading, the credit/debit enquiry
 * step and logout to the base view and ApplyCardPresenter contracts.
 */
package app.applycard3;

import app.applycard2.ApplyCardPresenter;

import com.lorsatix.cards_seltedex_extn.models.enquiry.EnquiryCCExtResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.addcardtowallet.Card;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface ApplyCardCompletionView<V extends ApplyCardResultView> extends AppBaseView<V>, ApplyCardPresenter {
    void loadCardDetails();

    void processCardEnquiry(int dccCurrencyRate, Card debitCard, Card creditCard, EnquiryCCExtResponse ccResponse);

    void logoutUser();
}
