package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The accounts linked to the logged-in customer's debit cards:
 * <ul>
 * <li>"cards/linkage/list": the customer's debit cards ("cardList").</li>
 * <li>"cards/linkage/accounts" ({cadFinInp}): the customer's accounts ("accountsList"), each with
 * the slot it is linked to that card in ("primary", "secondary", "others1" to "others6"; empty
 * when it isn't).</li>
 * <li>"cards/linkage/submit" ({cardId, debitCard: {linkedAccounts}}): applies the entries in
 * order: one with an account number puts that account in its slot (PRIMARY, SECONDARY, or OTHER
 * at its otherIndex), out of any other slot; one without unlinks its slot if it still holds the
 * previously linked account. A card or account the customer doesn't hold is refused, and so is a
 * primary and secondary of one category (savings "SA" or not); a refused change stores nothing.</li>
 * </ul>
 */
public class CardLinkageService implements BankServer.Service {

    /** A debit card: its id (cadFinInp), name and number as shown, and its slots' account ids. */
    static class Card {
        final String cadFinInp;
        final String cardDesc;
        final String cardNumberDisplay;
        Map<String, String> links = new LinkedHashMap<>();

        Card(String cadFinInp, String cardDesc, String cardNumberDisplay) {
            this.cadFinInp = cadFinInp;
            this.cardDesc = cardDesc;
            this.cardNumberDisplay = cardNumberDisplay;
        }
    }

    /** Each customer's debit cards, by user id. */
    private final Map<String, List<Card>> cards = new HashMap<>();

    public CardLinkageService() {
        List<Card> alice = new ArrayList<>();
        Card visa = new Card("DC0001", "Visa Debit Card", "4026-XXXX-XXXX-3456");
        visa.links.put("primary", "0011234567");
        alice.add(visa);
        alice.add(new Card("DC0002", "Multi-Currency Debit Card", "4026-XXXX-XXXX-7788"));
        cards.put("alice", alice);
        List<Card> bob = new ArrayList<>();
        bob.add(new Card("DC0101", "Visa Debit Card", "4026-XXXX-XXXX-9012"));
        cards.put("bob", bob);
    }

    @Override
    public synchronized JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.startsWith("cards/linkage/")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        List<Card> own = cards.getOrDefault(customer.userId, new ArrayList<>());
        JsonObject reply = BankServer.status("0000", "Success");
        if (path.equals("cards/linkage/list")) {
            JsonArray list = new JsonArray();
            for (Card card : own) {
                JsonObject json = new JsonObject();
                json.addProperty("cardType", "DC");
                json.addProperty("cadFinInp", card.cadFinInp);
                json.addProperty("cardDesc", card.cardDesc);
                json.addProperty("prodDescription", card.cardDesc);
                json.addProperty("cardNumberDisplay", card.cardNumberDisplay);
                json.addProperty("formattedCardNumber", card.cardNumberDisplay);
                json.addProperty("cardStatusDesc", "Active");
                list.add(json);
            }
            reply.add("cardList", list);
            return reply;
        }
        JsonObject request = BankServer.request(body);
        Card card = find(own, BankServer.text(request, path.equals("cards/linkage/accounts") ? "cadFinInp" : "cardId"));
        if (card == null) {
            return BankServer.status("CARD_NOT_FOUND", "We could not find this card.");
        }
        if (path.equals("cards/linkage/accounts")) {
            JsonArray list = new JsonArray();
            for (BankServer.Account account : customer.accounts) {
                JsonObject json = new JsonObject();
                String slot = "";
                for (Map.Entry<String, String> link : card.links.entrySet()) {
                    if (link.getValue().equals(account.id)) {
                        slot = link.getKey();
                    }
                }
                json.addProperty("accountDisplayName", account.name);
                json.addProperty("accountNumber", account.id);
                json.addProperty("unFormattedAccountNumber", account.id);
                json.addProperty("globalAccountID", account.id);
                json.addProperty("linckageType", slot);
                json.addProperty("accountCategory", account.type);
                json.addProperty("accountType", account.name);
                json.addProperty("productCode", account.type);
                json.addProperty("prodBrand", customer.brand);
                list.add(json);
            }
            reply.add("accountsList", list);
            return reply;
        }
        if (!path.equals("cards/linkage/submit")) {
            return null;
        }
        Map<String, String> links = new LinkedHashMap<>(card.links);
        JsonObject debitCard = request.has("debitCard") ? request.getAsJsonObject("debitCard") : new JsonObject();
        JsonArray entries = debitCard.has("linkedAccounts") ? debitCard.getAsJsonArray("linkedAccounts") : new JsonArray();
        for (JsonElement element : entries) {
            JsonObject entry = element.getAsJsonObject();
            String type = BankServer.text(entry, "linkageType");
            String slot = "OTHER".equals(type) ? "others" + BankServer.text(entry, "otherIndex")
                    : String.valueOf(type).toLowerCase();
            String number = BankServer.text(entry, "accountNumber");
            if (number == null || number.isEmpty()) {
                links.remove(slot, BankServer.text(entry, "previouslyLinkedAccountNumber"));
                continue;
            }
            if (category(customer, number) == null) {
                return BankServer.status("ACCOUNT_NOT_FOUND", "We could not find this account.");
            }
            links.values().remove(number);
            links.put(slot, number);
        }
        String primary = category(customer, links.get("primary"));
        if (primary != null && primary.equals("SA") == "SA".equals(category(customer, links.get("secondary")))
                && links.containsKey("secondary")) {
            return BankServer.status("SAME_ACCOUNT_TYPE", "The primary and secondary accounts must be of different types.");
        }
        card.links = links;
        return reply;
    }

    private static Card find(List<Card> own, String cadFinInp) {
        for (Card card : own) {
            if (card.cadFinInp.equals(cadFinInp)) {
                return card;
            }
        }
        return null;
    }

    /** The category of the customer's account with this id, or null when they hold none. */
    private static String category(BankServer.Customer customer, String id) {
        for (BankServer.Account account : customer.accounts) {
            if (account.id.equals(id)) {
                return account.type;
            }
        }
        return null;
    }
}
