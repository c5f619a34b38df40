package contract;

import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.request.InitiateAddPayeeRequest;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.request.InitiateSelectcardAddPayee;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response.model.AddPayeeCardAccountDetail;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response.model.CardList;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.adapters.model.DropDownItem;

import java.util.List;

/**
 * The presenter of the card-payee entry, token activation, FAQ and debit-card screens: the card
 * payee's card, name and funding account, the token activation, and the fraud-prompt offers.
 */
public interface ApplyPLWithoutCCCLInputForm1Contract<V extends AppView> extends AppBaseView<V> {

    void getFraudPromptOfferCodes(String pageName, String offerType);

    void crossSellOffersFPImpressions(String pageName, String offerName);

    void onPageResumed();

    void setCardList(List<CardList> cardList);

    void onCardNumberScanned(String cardNumber);

    void onCardNumberChanged(String cardNumber);

    void validateCardNumber(String cardNumber);

    /**
     * The funding account at this position of the account list.
     */
    AddPayeeCardAccountDetail getAccountDetail(int position);

    void onDropDownResult(DropDownItem item, String type);

    void fetchBillOrgs(InitiateAddPayeeRequest request);

    void fetchSelectCardPayee(InitiateSelectcardAddPayee request);

    void submitCardDetails(String cardNumber, String firstName, String lastName, CardList selectedCard,
                           AddPayeeCardAccountDetail selectedAccountDetail);

    void submitActivation(String regCode, String serialNo, String tokenPin);

    void regenerateSmsCode();

    void logout();
}
