/*
 * A CardSelectionPresenter whose card list comes from the repository's getLinkageCards.
 */
package com.lorsatix.sg.syviro.ui.cardservice.cardlinkage.cardselection;

import app.api2.ApiDelegate;

import com.lorsatix.sg.syviro.models.cardservice.activation.ActivationCardsResponse;
import com.lorsatix.sg.syviro.ui.cardservice.base.cardselection.CardSelectionPresenter;

import io.reactivex.Flowable;

/**
 * Loads the customer's debit cards whose accounts may be linked.
 */
public class CardLinkageSelectionPresenter extends CardSelectionPresenter {

    public CardLinkageSelectionPresenter(ApiDelegate baseRepository) {
        super(baseRepository);
    }

    @Override
    public Flowable<ActivationCardsResponse> cards() {
        // Overriding cards() changes only the source of the cards offered for selection.
        return baseRepository.getLinkageCards();
    }
}
