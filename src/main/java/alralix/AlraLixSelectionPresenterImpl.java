/*
 * Turns a debit-card initiate response into checkbox rows for the selection view, and maps a
 * selected card back to its full details. setData must store the response before selectCard runs,
 * because selectCard reads the response's card list. loadCardList shows an empty list while the
 * response is still null.
 */
package alralix;

import app.api2.ApiDelegate;

import cardselection.CardSelectionPresenterImpl;

import cardtype.CardTypeModel;

import com.lorsatix.javaui.cul.mrktmsgs.cmodels.CheckBoxModel;
import com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.debitcard.CardDetail;
import com.lorsatix.sg.syviro.models.dashboard.more.cul.applycard.debitcard.InitiateDebitCardResponse;

import java.util.ArrayList;
import java.util.List;

public class AlraLixSelectionPresenterImpl extends CardSelectionPresenterImpl<DebitCardSelectionView>
        implements AlraLixSelectionPresenter<DebitCardSelectionView> {

    /**
     * Reply stored by setData; both the card rows and the details a selection resolves to come
     * from it.
     */
    public InitiateDebitCardResponse response;

    public AlraLixSelectionPresenterImpl(ApiDelegate baseRepository) {
        super(baseRepository);
        this.baseRepository = baseRepository;
    }

    @Override
    public void loadCardList() {

        List<CheckBoxModel> listCheckBoxModel = new ArrayList<>();
        if (response != null) {
            int i = 0;
            for (CardDetail cardDetail : response.getCardDetails()) {
                CheckBoxModel checkBoxModelCard = new CheckBoxModel();
                checkBoxModelCard.setTvValue(cardDetail.getCardName());
                checkBoxModelCard.setImgUrl(getImageUrl(cardDetail.getCardImageUrl()));
                checkBoxModelCard.setInfoIconUrl(cardDetail.getUrlPweb());
                checkBoxModelCard.setHtnsSafraFlag(cardDetail.getHtnsOrSafraFlag());
                // The identifier is the card's position in the reply as text, e.g. "0" for the
                // first card and "2" for the third.
                checkBoxModelCard.setIdetifier(i + "");
                checkBoxModelCard.setPinLength(cardDetail.getPinLength());
                checkBoxModelCard.setCardType(cardDetail.getCardType());
                i++;
                listCheckBoxModel.add(checkBoxModelCard);
            }
        }
        getView().showCardList(listCheckBoxModel);
    }

    @Override
    public <B extends Object> void setData(B data) {
        // Unchecked cast: passing anything other than an InitiateDebitCardResponse fails with
        // ClassCastException.
        response = (InitiateDebitCardResponse) data;

    }

    @Override
    public void selectCard(String cardData) {
        final CardTypeModel[] supportedCards
                = gson.fromJson(cardData, CardTypeModel[].class);
        CardTypeModel cardTypeModel = null;
        // Only the first entry of the JSON array is used; a null or empty array leaves no card
        // type, so no details are shown.
        if (supportedCards != null && supportedCards.length > 0) {
            cardTypeModel = supportedCards[0];
        }
        CardDetail cardDetail = null;
        List<CardDetail> list = response.getCardDetails();
        for (int i = 0; i < list.size(); i++) {
            CardDetail candidate = list.get(i);
            // Card types are compared ignoring case, and the first match in reply order wins; null
            // entries are skipped.
            if (candidate != null && cardTypeModel != null && candidate.getCardType().equalsIgnoreCase(cardTypeModel.getCardType())) {
                cardDetail = candidate;
                break;
            }

        }
        if (cardDetail != null) getView().showCardDetail(cardDetail);
    }
}
