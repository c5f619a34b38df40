package cardbase;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.cardservice.responce.CardList;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter of a card services screen (activation, review): it knows the cards the flow
 * loaded and the customer who is logged in.
 */
public abstract class BasePresenter<V> extends AppBasePresenter<V> {

    /** The cards the flow loaded; getCardById looks the chosen one up here. */
    public List<CardList> cards = new ArrayList<>();

    public void setCards(List<CardList> cards) {
        this.cards = cards == null ? new ArrayList<>() : cards;
    }

    /**
     * The logged-in customer's login reply, or null before login (or after logout).
     */
    public LoginResponse getSession() {
        Object loginResponse = MBApplication.getSettings().get("appDataLoginResponse");
        return loginResponse instanceof LoginResponse ? (LoginResponse) loginResponse : null;
    }

    /**
     * The loaded card whose displayed number is the given id; null when none matches.
     */
    public CardList getCardById(String cardId) {
        for (CardList card : cards) {
            if (card != null && cardId != null && cardId.equals(card.getCardNumberDisplay())) {
                return card;
            }
        }
        return null;
    }
}
