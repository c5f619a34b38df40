package alralix;

import cardselection.CardSelectionPresenter;

/**
 * Card selection presenter that also selects a card from given data.
 */
public interface AlraLixSelectionPresenter<V extends DebitCardSelectionView> extends CardSelectionPresenter<V> {

    void selectCard(String data);

    /** Loads the cards of the application's reply into the view. */
    void populateCardList();
}
