package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The funds service's regular savings plans (the fund details screen's calls):
 * "investment/mutualfunds/isinDbs/{isin}/rsp-details" answers whether the fund takes regular
 * savings plans (an unknown ISIN is refused); "investments/mutualfunds/systematic-investments-plans/inquiry"
 * lists the customer's plans in the portfolio its "portfolioId" header names, each with its
 * fund, status, amount and frequency. The hybrid layer's funds services ("wealth/funds/service",
 * form fields, the service named by "serviceId"): "FundSearch" lists the funds of the asset class
 * its "tabId" names, with the customer's funds account; "GetFundNames" and "GetFundHouses" list
 * the fund names or fund houses that contain its "searchString", joined by "@#@#".
 */
public class FundService implements BankServer.Service {

    /** A fund the bank distributes. */
    public static class Fund {
        public final String isin;
        public final String name;
        public final String currency;
        public final boolean rspEligible;
        public final String house;
        public final String assetClass;

        Fund(String isin, String name, String currency, boolean rspEligible, String house, String assetClass) {
            this.isin = isin;
            this.name = name;
            this.currency = currency;
            this.rspEligible = rspEligible;
            this.house = house;
            this.assetClass = assetClass;
        }
    }

    /** A customer's regular savings plan in a fund. */
    public static class Plan {
        public final String id;
        public final String portfolioId;
        public final Fund fund;
        public String status;
        public final String amount;
        public final String frequency;
        public final String startDate;

        Plan(String id, String portfolioId, Fund fund, String status, String amount, String frequency, String startDate) {
            this.id = id;
            this.portfolioId = portfolioId;
            this.fund = fund;
            this.status = status;
            this.amount = amount;
            this.frequency = frequency;
            this.startDate = startDate;
        }
    }

    /** The funds by ISIN. */
    public final Map<String, Fund> funds = new LinkedHashMap<>();
    /** Each customer's plans by user id. */
    public final Map<String, List<Plan>> plans = new LinkedHashMap<>();

    public FundService() {
        fund(new Fund("SG9999001234", "Asia Growth Fund", "SGD", true, "Meridian Asset Management", "EQUITY"));
        fund(new Fund("LU0123456789", "Asia Pacific Income Fund", "USD", true, "Harbour Investors", "FIXED_INCOME"));
        fund(new Fund("IE00B4L5Y983", "Global Equity Index Fund", "USD", true, "Harbour Investors", "EQUITY"));
        fund(new Fund("SG9999005678", "Singapore Bond Fund", "SGD", false, "Meridian Asset Management", "FIXED_INCOME"));
        List<Plan> alice = new ArrayList<>();
        alice.add(new Plan("RSP-0001", "P-100231", funds.get("SG9999001234"), "ACTIVE", "500.00", "MONTHLY", "2026-01-05"));
        alice.add(new Plan("RSP-0002", "P-100231", funds.get("LU0123456789"), "TERMINATED", "300.00", "MONTHLY", "2025-03-10"));
        plans.put("alice", alice);
    }

    private void fund(Fund fund) {
        funds.put(fund.isin, fund);
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (path.equals("wealth/funds/service")) {
            return hybridService(bank, headers, form(body));
        }
        int details = path.indexOf("investment/mutualfunds/isinDbs/");
        if (details >= 0 && path.endsWith("/rsp-details")) {
            String isin = path.substring(details + "investment/mutualfunds/isinDbs/".length(), path.length() - "/rsp-details".length());
            Fund fund = funds.get(isin);
            if (fund == null) {
                throw new BankServer.Refused(404, "FUND_NOT_FOUND", "We could not find the fund " + isin + ".");
            }
            JsonObject reply = BankServer.status("0000", "Success");
            reply.addProperty("rspEligible", String.valueOf(fund.rspEligible));
            return reply;
        }
        if (!path.endsWith("investments/mutualfunds/systematic-investments-plans/inquiry")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        String portfolioId = headers.get("portfolioid");
        JsonArray list = new JsonArray();
        for (Plan plan : plans.getOrDefault(customer.userId, new ArrayList<>())) {
            if (portfolioId != null && !portfolioId.equals(plan.portfolioId)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("sysPlanId", plan.id);
            item.addProperty("productCode", plan.fund.isin);
            item.addProperty("isin", plan.fund.isin);
            item.addProperty("status", plan.status);
            item.addProperty("productCurrency", plan.fund.currency);
            item.addProperty("planDescription", plan.fund.name);
            item.addProperty("frequencyType", plan.frequency);
            item.addProperty("startDate", plan.startDate);
            item.addProperty("investmentId", plan.portfolioId);
            JsonObject amount = new JsonObject();
            amount.addProperty("currency", plan.fund.currency);
            amount.addProperty("balance", plan.amount);
            item.add("transactionAmount", amount);
            list.add(item);
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("regularSavingPlans", list);
        return reply;
    }

    /** A hybrid funds service's answer: valid when "opstatus" is 0 and the status "0000". */
    private JsonObject hybridService(BankServer bank, Map<String, String> headers, Map<String, String> request) {
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            JsonObject reply = BankServer.sessionExpired();
            reply.addProperty("opstatus", 0);
            return reply;
        }
        String service = request.getOrDefault("serviceId", "");
        String search = request.getOrDefault("searchString", "").trim().toLowerCase();
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("opstatus", 0);
        switch (service) {
            case "FundSearch": {
                String assetClass = request.get("tabId");
                JsonArray list = new JsonArray();
                for (Fund fund : funds.values()) {
                    if (assetClass == null || assetClass.equals(fund.assetClass)) {
                        JsonObject item = new JsonObject();
                        item.addProperty("isin", fund.isin);
                        item.addProperty("fundName", fund.name);
                        item.addProperty("fundHouse", fund.house);
                        item.addProperty("currency", fund.currency);
                        list.add(item);
                    }
                }
                reply.add("fundList", list);
                reply.addProperty("accountId", plans.containsKey(customer.userId) ? plans.get(customer.userId).get(0).portfolioId : "");
                return reply;
            }
            case "GetFundNames":
            case "GetFundHouses": {
                boolean houses = service.equals("GetFundHouses");
                List<String> found = new ArrayList<>();
                for (Fund fund : funds.values()) {
                    String value = houses ? fund.house : fund.name;
                    if (!search.isEmpty() && value.toLowerCase().contains(search) && !found.contains(value)) {
                        found.add(value);
                    }
                }
                reply.addProperty(houses ? "fundHouses" : "fundNames", String.join("@#@#", found));
                return reply;
            }
            default:
                JsonObject refused = BankServer.status("FUNDS_SERVICE", "This service is not available.");
                refused.addProperty("opstatus", 0);
                return refused;
        }
    }

    /** A form body's fields. */
    static Map<String, String> form(String body) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body == null ? new String[0] : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(java.net.URLDecoder.decode(pair.substring(0, eq), java.nio.charset.StandardCharsets.UTF_8),
                        java.net.URLDecoder.decode(pair.substring(eq + 1), java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}
