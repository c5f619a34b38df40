/*
 * Drives the credit-card payee form. It keeps the bank's card types, the funding accounts of the
 * chosen type, the last chosen card and the entered number as public state, and it sends dropdown
 * items and alerts to the view through its BookmarkResponse interface. setCardList must run before
 * fetchBillOrgs or fetchSelectCardPayee can match a card type; those two then load that type's
 * accounts. submitCardDetails asks the bank for a payee preview and, once the bank accepts it,
 * shows the summary from buildSummary. Errors reach an ErrorConsumer over the view.
 */
package contract;

import androidx.annotation.NonNull;

import callbacks.BookmarkResponse;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.data.network.rx.JsonRequest;
import com.lorsatix.android.framework.data.network.rx.ResponseCallback;
import com.lorsatix.sg.syviro.R;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.base.request.AddPreview;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.base.response.AddPayeePreviewResponse;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.request.InitiateAddPayeeRequest;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.request.InitiateSelectcardAddPayee;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response.InitiateAddPayeeCardResponse;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response.model.AddPayeeCardAccountDetail;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response.model.CardList;
import com.lorsatix.sg.syviro.models.settings.summary.model.SummaryDetail;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.adapters.model.DropDownItem;

import app.api2.ApiDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * The credit-card payee form (CreditCardPayeeFragment): the card types the bank takes, the
 * funding accounts of the chosen card, and the card entered, which the bank previews before the
 * summary to confirm opens.
 */
public class CreditCardPayeePresenter extends AppBasePresenter<DaasMessage>
        implements ApplyPLWithoutCCCLInputForm1Contract<DaasMessage> {

    /**
     * Card types as the bank sent them; null until setCardList runs. Each card-type dropdown
     * position is an index into this list.
     */
    public List<CardList> cardList;
    /**
     * Funding accounts of the chosen card type; getAccountDetail reads account dropdown positions
     * from this list.
     */
    public List<AddPayeeCardAccountDetail> accountList = new ArrayList<>();
    /**
     * The card whose accounts were fetched last; shown again when the form is back on screen.
     */
    public CardList selectedCard;
    /**
     * The number last typed or scanned, with all whitespace removed; empty rather than null.
     */
    public String cardNumber = "";

    public CreditCardPayeePresenter(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    /**
     * The view must also implement BookmarkResponse, or this cast throws ClassCastException.
     */
    private BookmarkResponse form() {
        return (BookmarkResponse) getView();
    }

    @Override
    public void onPageResumed() {
        // Nothing is shown before a card type has been matched, or while no view is attached.
        if (selectedCard != null && getView() != null) {
            form().showSelectedCard(selectedCard);
        }
    }

    @Override
    public void setCardList(List<CardList> cardList) {
        this.cardList = cardList;
        List<DropDownItem> items = new ArrayList<>();
        if (cardList != null) {
            for (int i = 0; i < cardList.size(); i++) {
                // The card name serves as both key and label, and the position is the card's index
                // in cardList. A null list still sends an empty item list to the view.
                items.add(new DropDownItem(cardList.get(i).getCardName(), cardList.get(i).getCardName(), i));
            }
        }
        form().showCardTypeItems(items);
    }

    @Override
    public void onCardNumberScanned(String cardNumber) {
        onCardNumberChanged(cardNumber);
    }

    @Override
    public void onCardNumberChanged(String cardNumber) {
        // Example: "4111 1111 1111 1111" is stored as "4111111111111111"; null is stored as "".
        this.cardNumber = cardNumber == null ? "" : cardNumber.replaceAll("\\s+", "");
    }

    /**
     * A card number is 14 to 16 digits; the bank checks it against the card type on preview.
     */
    @Override
    public void validateCardNumber(String cardNumber) {
        onCardNumberChanged(cardNumber);
        // An empty number raises no alert. "4111111111111111" (16 digits) passes, while "41111" or
        // "4111-1111-1111-1111" fails, since only whitespace was stripped. The number is stored
        // either way; only the alert depends on the check.
        if (!this.cardNumber.isEmpty() && !this.cardNumber.matches("\\d{14,16}")) {
            form().showErrorAlert(baseContext.getString(R.string.payees2_card_number_invalid));
        }
    }

    @Override
    public AddPayeeCardAccountDetail getAccountDetail(int position) {
        // A position outside the list, such as -1, gives null rather than an exception.
        return position >= 0 && position < accountList.size() ? accountList.get(position) : null;
    }

    @Override
    public void onDropDownResult(DropDownItem item, String type) {
        form().onItemSelected(item.getKey(), item.getValue(), item.getPosition(), type);
    }

    @Override
    public void fetchBillOrgs(InitiateAddPayeeRequest request) {
        // This request exposes cardType as a field, while the select-card request uses a getter;
        // both lead to the same lookup and request.
        fetchAccounts(request, request.cardType);
    }

    @Override
    public void fetchSelectCardPayee(InitiateSelectcardAddPayee request) {
        fetchAccounts(request, request.getCardType());
    }

    /**
     * Asks the bank for the accounts that may fund a card of the chosen type.
     */
    private void fetchAccounts(Object request, String cardType) {
        if (cardList != null) {
            // Every card is checked, so when types repeat the last match wins. With no match,
            // selectedCard keeps its earlier value. Each card's type must be non-null for equals.
            for (CardList card : cardList) {
                if (card.getCardType().equals(cardType)) {
                    selectedCard = card;
                }
            }
        }
        // The request object is posted whatever its class, with progress shown. The answer is
        // parsed as InitiateAddPayeeCardResponse, and only its account list is used.
        invokeRequest(new JsonRequest<InitiateAddPayeeCardResponse>() {
            @Override
            public Class<InitiateAddPayeeCardResponse> getResponseClass() {
                return InitiateAddPayeeCardResponse.class;
            }

            @Override
            public ResponseCallback<InitiateAddPayeeCardResponse> getResponseCallback() {
                return response -> showAccounts(response.accountList);
            }

            @Override
            public boolean showProgress() {
                return true;
            }
        }, request, new ErrorConsumer(getView()));
    }

    public final void showAccounts(List<AddPayeeCardAccountDetail> accounts) {
        // A null list from the bank is stored as an empty one, so getAccountDetail never meets a
        // null list.
        accountList = accounts != null ? accounts : new ArrayList<>();
        List<DropDownItem> items = new ArrayList<>();
        for (int i = 0; i < accountList.size(); i++) {
            AddPayeeCardAccountDetail account = accountList.get(i);
            // The key is the account number; the label joins name and number with a space, e.g.
            // "Savings 123-456". The position is the account's index in accountList.
            items.add(new DropDownItem(account.getAccountNumber(), account.getAccountName() + " " + account.getAccountNumber(), i));
        }
        // The accounts are stored even without a view, so a later getAccountDetail still finds
        // them.
        if (getView() != null) {
            form().showAccountItems(items);
        }
    }

    /**
     * Sends the card to the bank to preview; its summary opens once the bank accepts it.
     */
    @Override
    public void submitCardDetails(String cardNumber, String firstName, String lastName, CardList selectedCard,
                                  AddPayeeCardAccountDetail selectedAccountDetail) {
        // The selectedCard parameter is checked, not the field; without it a missing-card-type
        // alert is shown and no request is sent.
        if (selectedCard == null) {
            form().showErrorAlert(baseContext.getString(R.string.payees2_card_type_missing));
            return;
        }
        // Example: " Tan " and null give "Tan"; two nulls give "", which buildSummary leaves out.
        String name = ((firstName == null ? "" : firstName.trim()) + " " + (lastName == null ? "" : lastName.trim())).trim();
        AddPreview addPreview = new AddPreview();
        // The card goes to the bank as an "APC" payee, with the card type as bank code and the
        // card name as bank name.
        addPreview.setPayeeCategory("APC");
        addPreview.setPayeeBankCode(selectedCard.getCardType());
        addPreview.setPayeeBankName(selectedCard.getCardName());
        addPreview.setPayeeName(name);
        addPreview.setPayeeAccountNumber(cardNumber);
        addDisposable(baseRepository.getAddPayeePreview(addPreview)
                .subscribe(new BaseResponseConsumer<AddPayeePreviewResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull AddPayeePreviewResponse response) throws Exception {
                        // The preview response's contents are not read; the summary is built from
                        // the values captured when the form was submitted.
                        form().showConfirmation(buildSummary(cardNumber, name, selectedCard, selectedAccountDetail), false);
                    }
                }, new ErrorConsumer(getView()) {
                }));
    }

    /**
     * The card type row comes first (the summary leaves it out), then the card, its number, and
     * the name on it or the account that funds it.
     */
    public final List<SummaryDetail> buildSummary(String cardNumber, String name, CardList card,
                                                  AddPayeeCardAccountDetail account) {
        List<SummaryDetail> details = new ArrayList<>();
        // Example: with the name "Tan" and no funding account, four rows result: type, card,
        // number and name. An empty name and a null account leave three.
        details.add(new SummaryDetail(baseContext.getString(R.string.card_type), card.getCardType()));
        details.add(new SummaryDetail(baseContext.getString(R.string.payees2_card), card.getCardName()));
        details.add(new SummaryDetail(baseContext.getString(R.string.payees2_card_number), cardNumber));
        if (!name.isEmpty()) {
            details.add(new SummaryDetail(baseContext.getString(R.string.cul_preview_name_on_card_label), name));
        }
        if (account != null) {
            details.add(new SummaryDetail(baseContext.getString(R.string.addPayee_CreditCard_fund_source),
                    account.getAccountName() + " " + account.getAccountNumber()));
        }
        return details;
    }

    @Override
    public void submitActivation(String regCode, String serialNo, String tokenPin) {
        throw new UnsupportedOperationException("The card payee form activates no device");
    }

    @Override
    public void regenerateSmsCode() {
        throw new UnsupportedOperationException("The card payee form sends no activation code");
    }

    @Override
    public void logout() {
        throw new UnsupportedOperationException("The card payee form signs nobody out");
    }
}
