package cardselection;

import app.api2.ApiDelegate;

import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.ApplyCardInitiateServiceResponse;
import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CardDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The card selection step of the credit card application: the cards the started application
 * offers, one check box each; the ticked ones become the application's cards, with the codes the
 * bank gave them.
 */
public class CreditCardSelectionPresenter<V extends CardSelectionView> extends CardSelectionPresenterImpl<V> {

    public CreditCardSelectionPresenter(ApiDelegate baseRepository) {
        super(baseRepository);
    }

    /** The cards of the started application; none without one. */
    public List<CardDetails> offeredCards() {
        if (cardData instanceof ApplyCardInitiateServiceResponse
                && ((ApplyCardInitiateServiceResponse) cardData).cardDetails != null) {
            return ((ApplyCardInitiateServiceResponse) cardData).cardDetails;
        }
        return new ArrayList<>();
    }

    @Override
    public void loadCardList() {
        List<CheckBoxModel> models = new ArrayList<>();
        List<CardDetails> cards = offeredCards();
        for (int i = 0; i < cards.size(); i++) {
            CardDetails card = cards.get(i);
            CheckBoxModel model = new CheckBoxModel();
            model.setTvValue(card.getCardName());
            model.setImgUrl(getImageUrl(card.getCardImageUrl()));
            model.setInfoIconUrl(card.getUrlPweb());
            model.setIdetifier(i + "");
            model.setPinLength(card.getPinLength());
            model.setCardType(card.getCardType());
            model.setCardLogo(card.getCardLogo());
            models.add(model);
        }
        getView().onCardModelsLoaded(models);
    }

    /** The ticked cards are kept with the ORG the bank's card has (the logo tells them apart). */
    @Override
    public void submitSelectedCards(List<CheckBoxModel> selectedCards) {
        super.submitSelectedCards(selectedCards);
        if (applyModelItem == null || applyModelItem.getSelCard() == null) {
            return;
        }
        for (CardDetails chosen : applyModelItem.getSelCard()) {
            for (CardDetails offered : offeredCards()) {
                if (offered.getCardLogo() != null && offered.getCardLogo().equals(chosen.getCardLogo())) {
                    chosen.setCardORG(offered.getCardORG());
                }
            }
        }
    }
}
