package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The payment controls of the logged-in customer's credit cards (the app's card control service,
 * app.cards.control.CardControlApi, whose client puts its calls under "services/IWSGService0/"):
 * <ul>
 * <li>"cards/controls/enquiry": the customer's credit cards, each with its card limit (ASSIGNED),
 * its monthly spending limit (SPENDING, when one was set), the amount spent this month and its
 * controls (MONTHLY_SPEND on or off).</li>
 * <li>"services/IWSGService0/cards/controls/limit" ({cardId, limit {limitType SPENDING, limitAmount
 * {value}}}): sets the card's monthly spending limit and turns MONTHLY_SPEND on. The limit must be
 * more than 0 and at most the card's limit; else it is refused ("dbs.custom..." code, title and
 * message) and the card keeps the limit it had.</li>
 * <li>"services/IWSGService0/cards/controls/channel" ({cardId, cardControls [{controlType,
 * enabled}]}): turns the card's controls on or off and answers all its controls.</li>
 * </ul>
 * Answers carry "code" "200" when done.
 */
public class CardControlsService implements BankServer.Service {

    static final String SERVICE_PATH = "services/IWSGService0/";

    /** A credit card: its limit, monthly spending limit (null until set), spent amount and controls. */
    static class Card {
        final String gaid;
        final String number;
        final String description;
        final BigDecimal cardLimit;
        BigDecimal spendingLimit;
        final BigDecimal spent;
        final Map<String, Boolean> controls = new LinkedHashMap<>();

        Card(String gaid, String number, String description, String cardLimit, String spendingLimit, String spent) {
            this.gaid = gaid;
            this.number = number;
            this.description = description;
            this.cardLimit = new BigDecimal(cardLimit);
            this.spendingLimit = spendingLimit == null ? null : new BigDecimal(spendingLimit);
            this.spent = new BigDecimal(spent);
            controls.put("MONTHLY_SPEND", spendingLimit != null);
        }
    }

    private final Map<String, List<Card>> cards = new LinkedHashMap<>();

    private List<Card> cardsOf(BankServer.Customer customer) {
        return cards.computeIfAbsent(customer.userId, id -> {
            List<Card> list = new ArrayList<>();
            if (id.equals("alice")) {
                list.add(new Card("CG00000001", "4119110012345678", "Live Fresh Card", "8000", null, "1250.40"));
                list.add(new Card("CG00000002", "4628450098761234", "Altitude Visa Card", "15000", "3000", "820.00"));
            }
            return list;
        });
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("cards/controls/enquiry") && !path.equals(SERVICE_PATH + "cards/controls/limit")
                && !path.equals(SERVICE_PATH + "cards/controls/channel")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            JsonObject expired = code("401");
            expired.addProperty("messageCode", "1011");
            return expired;
        }
        if (path.equals("cards/controls/enquiry")) {
            JsonObject reply = code("200");
            JsonArray list = new JsonArray();
            for (Card card : cardsOf(customer)) {
                list.add(detail(card));
            }
            reply.add("creditCards", list);
            return reply;
        }
        JsonObject request = BankServer.request(body);
        Card card = null;
        for (Card each : cardsOf(customer)) {
            if (each.gaid.equals(BankServer.text(request, "cardId"))) {
                card = each;
            }
        }
        if (card == null) {
            return refused("Card not found", "We could not find this card. Please try again.");
        }
        if (path.endsWith("limit")) {
            BigDecimal limit;
            try {
                limit = new BigDecimal(request.getAsJsonObject("limit").getAsJsonObject("limitAmount").get("value").getAsString());
            } catch (RuntimeException e) {
                return refused("Limit not set", "Please enter a valid amount.");
            }
            if (limit.signum() <= 0 || limit.compareTo(card.cardLimit) > 0) {
                return refused("Limit not set", String.format("The monthly spending limit must be more than SGD 0 and at most your card limit of SGD %,.2f.", card.cardLimit));
            }
            card.spendingLimit = limit;
            card.controls.put("MONTHLY_SPEND", true);
            return code("200");
        }
        for (JsonElement element : request.getAsJsonArray("cardControls")) {
            JsonObject control = element.getAsJsonObject();
            String type = BankServer.text(control, "controlType");
            if (!card.controls.containsKey(type)) {
                return refused("Control not changed", "This control is not available for this card.");
            }
            card.controls.put(type, control.get("enabled").getAsBoolean());
        }
        JsonObject reply = code("200");
        reply.add("cardControls", controls(card));
        return reply;
    }

    private static JsonObject detail(Card card) {
        JsonObject detail = new JsonObject();
        detail.addProperty("cardNumber", card.number);
        detail.addProperty("displayCardNumber", card.number);
        detail.addProperty("cardDescription", card.description);
        detail.addProperty("cardGAID", card.gaid);
        detail.addProperty("isPrimaryCard", true);
        detail.addProperty("cardType", "VISA");
        detail.add("monthlySpentAmount", amount(card.spent));
        JsonArray limits = new JsonArray();
        limits.add(limit("ASSIGNED", card.cardLimit));
        if (card.spendingLimit != null) {
            limits.add(limit("SPENDING", card.spendingLimit));
        }
        detail.add("limit", limits);
        detail.add("cardControls", controls(card));
        return detail;
    }

    private static JsonArray controls(Card card) {
        JsonArray controls = new JsonArray();
        card.controls.forEach((type, enabled) -> {
            JsonObject control = new JsonObject();
            control.addProperty("controlType", type);
            control.addProperty("enabled", enabled);
            controls.add(control);
        });
        return controls;
    }

    private static JsonObject limit(String type, BigDecimal value) {
        JsonObject limit = new JsonObject();
        limit.addProperty("limitType", type);
        limit.addProperty("spendFrequency", "MONTHLY");
        limit.add("limitAmount", amount(value));
        return limit;
    }

    private static JsonObject amount(BigDecimal value) {
        JsonObject amount = new JsonObject();
        amount.addProperty("currency", "SGD");
        amount.addProperty("value", value.setScale(2).toPlainString());
        return amount;
    }

    private static JsonObject code(String code) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        return reply;
    }

    private static JsonObject refused(String title, String message) {
        JsonObject reply = code("dbs.custom.cards.control");
        reply.addProperty("title", title);
        reply.addProperty("message", message);
        return reply;
    }
}
