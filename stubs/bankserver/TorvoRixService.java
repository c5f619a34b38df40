package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The e-advice (TorvoRix) services: a customer's corporate actions and their elections, and the
 * advice documents.
 * - "torvorix/corporate-actions/{tranRef}" reads an action on one of the customer's holdings: the
 *   holding's quantity is the portfolio service's, and once an election is made the chosen option
 *   is marked, its values and the decision (medium, time) filled, and "selectionStatus" is
 *   "completed".
 * - "torvorix/corporate-actions/{tranRef}/election" takes the customer's election: an option of the
 *   action, with the quantity it asks for (1 to the holding); one election an action.
 * - "torvorix/accounts/{portfolio}/addresses" gives the mailing address an advice on the customer's
 *   portfolio went to, with its PDF; "torvorix/advices/pdf-url" the address of such a PDF.
 */
public class TorvoRixService implements BankServer.Service {

    /** A tender offer (to_block_lot) for the shares of one holding. */
    public static class Action {
        public final String userId;
        public final String tranRef;
        public final String portfolioId;
        public final String securityCode;
        /** The election once made: the option's key and its values, by name. */
        public String optionKey;
        public final Map<String, String> values = new LinkedHashMap<>();
        public String decisionTime;

        Action(String userId, String tranRef, String portfolioId, String securityCode) {
            this.userId = userId;
            this.tranRef = tranRef;
            this.portfolioId = portfolioId;
            this.securityCode = securityCode;
        }
    }

    public final Map<String, Action> actions = new LinkedHashMap<>();

    public TorvoRixService() {
        Action offer = new Action("alice", "CA240117", "P-100231", "Z74");
        actions.put(offer.tranRef, offer);
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.startsWith("torvorix/")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        String[] parts = path.split("/");
        JsonObject request = BankServer.request(body);
        if (parts[1].equals("corporate-actions")) {
            Action action = actions.get(parts[2]);
            if (action == null || !action.userId.equals(customer.userId)) {
                throw new BankServer.Refused(404, "EA404", "This corporate action is not found.");
            }
            if (parts.length == 4) {
                elect(bank, action, request);
                return BankServer.status("0000", "Your election has been submitted.");
            }
            return details(bank, action);
        }
        if (parts[1].equals("accounts") && parts.length == 4) {
            holding(bank, customer.userId, parts[2], null);
            JsonObject reply = BankServer.status("0000", "Success");
            JsonArray addresses = new JsonArray();
            JsonObject address = new JsonObject();
            address.addProperty("address", "Blk 12 Marine Parade Road, #08-21, Singapore 440012");
            address.addProperty("origPdfFileName", BankServer.text(request, "modifiedFileName"));
            address.addProperty("modifiedFileName", parts[2] + "_" + BankServer.text(request, "modifiedFileName"));
            addresses.add(address);
            reply.add("userAddress", addresses);
            return reply;
        }
        if (path.equals("torvorix/advices/pdf-url")) {
            if (!request.has("files") || request.getAsJsonArray("files").isEmpty()) {
                throw new BankServer.Refused(400, "EA006", "No advice file is named.");
            }
            JsonObject file = request.getAsJsonArray("files").get(0).getAsJsonObject();
            String modified = BankServer.text(file, "modifiedFileName");
            holding(bank, customer.userId, modified.substring(0, modified.indexOf('_')), null);
            JsonObject reply = BankServer.status("0000", "Success");
            reply.addProperty("url", bank.url() + "torvorix/documents/" + modified);
            return reply;
        }
        throw new IllegalArgumentException("no service " + path);
    }

    /** The customer's holding of the security in the portfolio (any, when code is null); refused when none. */
    static PortfolioService.Holding holding(BankServer bank, String userId, String portfolioId, String code) {
        for (PortfolioService.Portfolio portfolio : PriceAlertService.portfolios(bank).portfolios.getOrDefault(userId, java.util.List.of())) {
            if (portfolio.id.equals(portfolioId)) {
                for (PortfolioService.Holding holding : portfolio.holdings) {
                    if (code == null || holding.security.code.equals(code)) {
                        return holding;
                    }
                }
            }
        }
        throw new BankServer.Refused(404, "EA405", "This portfolio holds no such security.");
    }

    private void elect(BankServer bank, Action action, JsonObject request) {
        if (action.optionKey != null) {
            throw new BankServer.Refused(400, "EA001", "You have already made your election for this corporate action.");
        }
        String key = BankServer.text(request, "optionKey");
        if (!"FR".equals(key) && !"AP".equals(key) && !"AA".equals(key)) {
            throw new BankServer.Refused(400, "EA002", "Please select an option.");
        }
        if (key.equals("AP")) {
            String quantity = BankServer.text(request, "value0");
            BigDecimal held = holding(bank, action.userId, action.portfolioId, action.securityCode).quantity;
            if (quantity == null || !quantity.matches("\\d+") || new BigDecimal(quantity).signum() == 0
                    || new BigDecimal(quantity).compareTo(held) > 0) {
                throw new BankServer.Refused(400, "EA003", "The quantity must be from 1 to your holding.");
            }
            action.values.put("value0", quantity);
        }
        action.optionKey = key;
        action.decisionTime = java.time.LocalDate.now().toString();
    }

    /** The action as the e-selection form reads it, with the election when made. */
    public JsonObject details(BankServer bank, Action action) {
        PortfolioService.Holding holding = holding(bank, action.userId, action.portfolioId, action.securityCode);
        JsonObject details = BankServer.status("0000", "Success");
        details.addProperty("aft", "to_block_lot");
        details.addProperty("prodDesc", holding.security.name);
        details.addProperty("securityCode", holding.security.code);
        details.addProperty("portfolioId", action.portfolioId);
        details.addProperty("tranRef", action.tranRef);
        details.addProperty("formattedQty", new DecimalFormat("#,##0").format(holding.quantity));
        details.addProperty("deadline", "29 Jan 2027");
        details.addProperty("paymentDate", "12 Feb 2027");
        details.addProperty("additionalInformation", "null");
        details.addProperty("selectionStatus", action.optionKey == null ? "pending" : "completed");
        JsonArray options = new JsonArray();
        options.add(option(action, "FR", "Do not accept the offer", null));
        options.add(option(action, "AP", "Accept for part of my holding", "Quantity"));
        options.add(option(action, "AA", "Accept for all my holding", null));
        details.add("options", options);
        JsonObject decision = new JsonObject();
        decision.addProperty("medium", action.optionKey == null ? "null" : "Mobile banking");
        decision.addProperty("decisionTime", action.optionKey == null ? "null" : action.decisionTime);
        details.add("clientDecision", decision);
        JsonObject offer = new JsonObject();
        offer.addProperty("offeror", "Harbour Bidco Pte Ltd");
        offer.addProperty("offerPrice", "3.45");
        offer.addProperty("limitReached", "false");
        offer.addProperty("unconditional", "false");
        JsonObject type = new JsonObject();
        type.add("tenderOffer", offer);
        details.add("eVCAType", type);
        JsonArray notes = new JsonArray();
        JsonObject note = new JsonObject();
        note.addProperty("note", "Shares tendered are held until the offer closes.");
        notes.add(note);
        details.add("notes", notes);
        return details;
    }

    private static JsonObject option(Action action, String key, String desc, String subOptionLabel) {
        JsonObject option = new JsonObject();
        option.addProperty("optionKey", key);
        option.addProperty("optionDesc", desc);
        option.addProperty("selected", key.equals(action.optionKey));
        if (subOptionLabel != null) {
            JsonObject subOption = new JsonObject();
            subOption.addProperty("label", subOptionLabel);
            subOption.addProperty("value", action.values.get("value0"));
            JsonArray subOptions = new JsonArray();
            subOptions.add(subOption);
            option.add("subOptions", subOptions);
        }
        return option;
    }
}
