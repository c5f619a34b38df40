package cardselection;

import android.os.Bundle;

import app.api2.ApiDelegate;
import app.support.FeatureFlags2;

import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CardDetails;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.dashboard.more.applycard.data.ApplyModelItem;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import logging.Logger;

/**
 * The card selection step's presenter: it keeps the application's model and the reply the cards
 * come from, shows the cards when the page is shown and saves the ticked ones into the model.
 * Subclasses build the cards from their own reply (loadCardList).
 */
public class CardSelectionPresenterImpl<V extends CardSelectionView> extends AppBasePresenter<V>
        implements CardSelectionPresenter<V> {

    public ApplyModelItem applyModelItem;

    /** The reply the cards come from, as setData was given it; null when there is none. */
    public Object cardData;

    public CardSelectionPresenterImpl(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    /** Shows the cards of the reply; this base knows no reply, so it shows none. */
    public void loadCardList() {
        getView().onCardModelsLoaded(new ArrayList<>());
    }

    /** Takes the reply the cards come from. */
    public <B extends Object> void setData(B data) {
        cardData = data;
    }

    public void populateCardList() {
        loadCardList();
    }

    /**
     * The card picture's address: a full address stays as it is, a path is taken from the bank's
     * server.
     */
    public String getImageUrl(String imageUrl) {
        if (imageUrl == null || imageUrl.isEmpty() || imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) {
            return imageUrl;
        }
        try {
            return new URL(FeatureFlags2.getBaseUrl(), imageUrl).toString();
        } catch (Exception e) {
            Logger.error(e);
            return imageUrl;
        }
    }

    @Override
    public void notifyPageShown() {
        loadCardList();
    }

    /**
     * The ticked cards become the application's chosen cards and the input step follows; with
     * none ticked the choice is cleared.
     */
    @Override
    public void submitSelectedCards(List<CheckBoxModel> selectedCards) {
        Bundle arguments = new Bundle();
        if (selectedCards == null || selectedCards.isEmpty()) {
            getView().onCardsCleared(arguments);
            return;
        }
        List<CardDetails> cards = new ArrayList<>();
        for (CheckBoxModel model : selectedCards) {
            CardDetails card = new CardDetails();
            card.setCardName(model.getTvValue());
            card.setCardImageUrl(model.getImgUrl());
            card.setUrlPweb(model.getInfoIconUrl());
            card.setPinLength(model.getPinLength());
            card.setCardType(model.getCardType());
            card.setCardLogo(model.getCardLogo());
            cards.add(card);
        }
        if (applyModelItem == null) {
            applyModelItem = new ApplyModelItem();
        }
        applyModelItem.setSelCard(cards);
        getView().navigateToInput(arguments);
    }

    @Override
    public void setApplyModelItem(ApplyModelItem applyModelItem) {
        this.applyModelItem = applyModelItem;
    }

    @Override
    public void setCardResponse(Object cardResponse) {
        setData(cardResponse);
    }
}
