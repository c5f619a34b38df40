package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The customer's GiveBetter contributions (gifts to charities and campaigns made through the Be
 * Better page), for "bebetter/contributions": its requestType picks the answer, the total of all
 * gifts (GIVEBETTER_ALL_CONTRIBUTIONS), the sums by charity or by campaign, or the gifts one by
 * one, newest first (GIVEBETTER_CONTRIBUTIONS_HISTORY). Any other requestType is refused.
 */
public class BeBetterService implements BankServer.Service {

    /** One gift: to a charity, or to a campaign of one, on a date. */
    public static class Gift {
        public final String charity;
        public final String campaign;
        public final BigDecimal amount;
        public final String date;

        public Gift(String charity, String campaign, String amount, String date) {
            this.charity = charity;
            this.campaign = campaign;
            this.amount = new BigDecimal(amount);
            this.date = date;
        }
    }

    /** Each customer's gifts, oldest first. */
    public final Map<String, List<Gift>> gifts = new HashMap<>();

    public BeBetterService() {
        List<Gift> alice = new ArrayList<>();
        alice.add(new Gift("Community Chest", null, "50.00", "2026-09-14"));
        alice.add(new Gift("SPCA", null, "25.50", "2026-10-03"));
        alice.add(new Gift("Community Chest", "Meals for Seniors", "30.00", "2026-11-20"));
        gifts.put("alice", alice);
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("bebetter/contributions")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        String requestType = JsonParser.parseString(body).getAsJsonObject().has("requestType")
                ? JsonParser.parseString(body).getAsJsonObject().get("requestType").getAsString() : "";
        List<Gift> given = gifts.getOrDefault(customer.userId, new ArrayList<>());
        JsonObject reply = BankServer.status("0000", "Success");
        switch (requestType) {
            case "GIVEBETTER_ALL_CONTRIBUTIONS": {
                BigDecimal total = BigDecimal.ZERO;
                for (Gift gift : given) {
                    total = total.add(gift.amount);
                }
                reply.addProperty("totalContributions", total.setScale(2).toPlainString());
                return reply;
            }
            case "GIVEBETTER_CHARITY_CONTRIBUTIONS":
                reply.add("giveBetterCharityContributions", sums(given, false));
                return reply;
            case "GIVEBETTER_CAMPAIGN_CONTRIBUTIONS":
                reply.add("giveBetterCampaignContributions", sums(given, true));
                return reply;
            case "GIVEBETTER_CONTRIBUTIONS_HISTORY": {
                JsonArray history = new JsonArray();
                for (int i = given.size() - 1; i >= 0; i--) {
                    Gift gift = given.get(i);
                    JsonObject row = new JsonObject();
                    row.addProperty("charityName", gift.charity);
                    if (gift.campaign != null) {
                        row.addProperty("campaignName", gift.campaign);
                    }
                    row.addProperty("amount", gift.amount.toPlainString());
                    row.addProperty("transactionDate", gift.date);
                    history.add(row);
                }
                reply.add("totalGiveBetterContributionsHistory", history);
                return reply;
            }
            default:
                return BankServer.status("BB001", "This contribution request is not recognised.");
        }
    }

    /** The gifts summed by charity, or by campaign (gifts to no campaign left out). */
    private static JsonArray sums(List<Gift> given, boolean byCampaign) {
        Map<String, BigDecimal> sums = new LinkedHashMap<>();
        for (Gift gift : given) {
            String key = byCampaign ? gift.campaign : gift.charity;
            if (key != null) {
                sums.merge(key, gift.amount, BigDecimal::add);
            }
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, BigDecimal> sum : sums.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty(byCampaign ? "campaignName" : "charityName", sum.getKey());
            row.addProperty("totalAmount", sum.getValue().toPlainString());
            rows.add(row);
        }
        return rows;
    }
}
