package com.lorsatix.sg.syviro.ui.cardservice.base.cardselection;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.cardservice.activation.ActivationCardsResponse;
import com.lorsatix.sg.syviro.models.cardservice.responce.CardList;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.cardservice.base.models.ReviewModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import selection.CardSelectionView;

/**
 * Loads the cards that wait to be activated and turns the chosen one into the review rows of the
 * activation screen.
 */
public class CardSelectionPresenter extends AppBasePresenter<CardSelectionView> {

    public CardSelectionPresenter(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    /**
     * The cards the flow offers: those that wait to be activated.
     */
    public Flowable<ActivationCardsResponse> cards() {
        return baseRepository.getActivationCards();
    }

    public void loadCards() {
        addDisposable(cards().subscribe(
                new BaseResponseConsumer<ActivationCardsResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull ActivationCardsResponse response) {
                        // A reply without a list is shown as no cards.
                        getView().showCards(response.getCardList() == null
                                ? new ArrayList<>() : response.getCardList());
                    }
                }, new ErrorConsumer(getView()) {
                }));
    }

    /**
     * The rows are the card (description and number) and the account it is linked to; the list is
     * an ArrayList, as the screens pass it on in a Bundle.
     */
    public void selectCard(CardList card, String cardLabel, String accountLabel, String notes) {
        List<ReviewModel> rows = new ArrayList<>();
        rows.add(new ReviewModel(cardLabel, card.getCardDesc(), card.getCardNumberDisplay(), null));
        rows.add(new ReviewModel(accountLabel, card.getAccountDesc(), card.getAccountIdDisplay(), null));
        getView().openReviewScreen(rows, notes, card);
    }
}
