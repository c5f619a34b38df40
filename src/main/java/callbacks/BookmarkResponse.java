package callbacks;

import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response.model.CardList;
import com.lorsatix.sg.syviro.models.settings.summary.model.SummaryDetail;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.adapters.model.DropDownItem;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.base.listselection.ListSelectionFragment;

import java.util.List;

/**
 * The credit-card payee form as its presenter drives it: the card types and funding accounts to
 * choose from, the chosen card, which fields show, and the summary to confirm.
 */
public interface BookmarkResponse extends ListSelectionFragment.SelectionListener {

    void setArrowVisible(boolean isVisible);

    void applyCardTypeVisibility(String cardType);

    void setCardFieldsVisible(Boolean holderAndSourceIsVisible);

    void setSelectedCardIndex(int selectedCardIndex);

    void showCardTypeItems(List<DropDownItem> cardTypeItems);

    void showAccountItems(List<DropDownItem> accountItems);

    void showSelectedCard(CardList cardList);

    void onItemSelected(String selectedKey, String selectedValue, int position, String dropDownType);

    List<CardList> getCardList();

    void showConfirmation(List<SummaryDetail> details, boolean fromBillPayMore);

    void showErrorAlert(String message);
}
