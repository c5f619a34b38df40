package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The logged-in customer's cards and their activation, and the starts of the settings changes of
 * user id and PIN:
 * <ul>
 * <li>"cards/activation/list": the customer's cards that are not active yet ("cardList").</li>
 * <li>"cards/activation/submit" ({cadFinInp}): activates that card of the customer; a card the
 * customer doesn't hold is refused with "CARD_NOT_FOUND", an active one with
 * "CARD_ALREADY_ACTIVE". The reply carries the new status and a reference.</li>
 * <li>"settings/change-user-id/initiate": the customer's current user id ("currentUserId").</li>
 * </ul>
 */
public class CardActivationService implements BankServer.Service {

    /** A card as the card service lists it. */
    static class Card {
        final String cadFinInp;
        final String cardDesc;
        final String cardNumberDisplay;
        final String accountDesc;
        final String accountIdDisplay;
        boolean active;

        Card(String cadFinInp, String cardDesc, String cardNumberDisplay, String accountDesc, String accountIdDisplay) {
            this.cadFinInp = cadFinInp;
            this.cardDesc = cardDesc;
            this.cardNumberDisplay = cardNumberDisplay;
            this.accountDesc = accountDesc;
            this.accountIdDisplay = accountIdDisplay;
        }
    }

    /** Each customer's cards, by user id. */
    private final Map<String, List<Card>> cards = new HashMap<>();
    private int nextReference = 1;

    public CardActivationService() {
        List<Card> alice = new ArrayList<>();
        alice.add(new Card("CC0001", "Platinum Credit Card", "4111-XXXX-XXXX-1234", "Credit card account", "XXXX-1234"));
        alice.add(new Card("CC0002", "Rewards Credit Card", "5500-XXXX-XXXX-5678", "Credit card account", "XXXX-5678"));
        cards.put("alice", alice);
        List<Card> bob = new ArrayList<>();
        bob.add(new Card("CC0101", "Platinum Credit Card", "4111-XXXX-XXXX-9012", "Credit card account", "XXXX-9012"));
        cards.put("bob", bob);
    }

    @Override
    public synchronized JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("cards/activation/list") && !path.equals("cards/activation/submit")
                && !path.equals("settings/change-user-id/initiate")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        if (path.equals("settings/change-user-id/initiate")) {
            JsonObject reply = BankServer.status("0000", "Success");
            reply.addProperty("currentUserId", customer.userId);
            return reply;
        }
        List<Card> own = cards.getOrDefault(customer.userId, new ArrayList<>());
        if (path.equals("cards/activation/list")) {
            JsonArray list = new JsonArray();
            for (Card card : own) {
                if (!card.active) {
                    list.add(toJson(card));
                }
            }
            JsonObject reply = BankServer.status("0000", "Success");
            reply.add("cardList", list);
            return reply;
        }
        String cadFinInp = BankServer.text(BankServer.request(body), "cadFinInp");
        for (Card card : own) {
            if (card.cadFinInp.equals(cadFinInp)) {
                if (card.active) {
                    return BankServer.status("CARD_ALREADY_ACTIVE", "This card is already active.");
                }
                card.active = true;
                JsonObject reply = BankServer.status("0000", "Success");
                reply.addProperty("cardStatusDesc", "Active");
                reply.addProperty("hostTransactionId", String.format("ACT%06d", nextReference++));
                return reply;
            }
        }
        return BankServer.status("CARD_NOT_FOUND", "We could not find this card.");
    }

    private static JsonObject toJson(Card card) {
        JsonObject json = new JsonObject();
        json.addProperty("cardType", "CC");
        json.addProperty("cadFinInp", card.cadFinInp);
        json.addProperty("cardDesc", card.cardDesc);
        json.addProperty("cardNumberDisplay", card.cardNumberDisplay);
        json.addProperty("cardStatusDesc", "Inactive");
        json.addProperty("accountDesc", card.accountDesc);
        json.addProperty("accountIdDisplay", card.accountIdDisplay);
        return json;
    }
}
