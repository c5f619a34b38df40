package alralix;

import cardselection.CardSelectionView;

import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;

import com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.debitcard.CardDetail;

import java.util.List;

/**
 * Card selection view that can also show one card's details.
 */
public interface DebitCardSelectionView extends CardSelectionView {

    void showCardDetail(CardDetail cardDetail);

    /** Shows the debit cards the customer may apply for. */
    void showCardList(List<CheckBoxModel> cardList);
}
