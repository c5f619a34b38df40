package alralix;

import cardselection.CardSelectionView;

import com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.debitcard.CardDetail;

/**
 * Card selection view that can also show one card's details.
 */
public interface DebitCardSelectionView extends CardSelectionView {

    void showCardDetail(CardDetail cardDetail);
}
